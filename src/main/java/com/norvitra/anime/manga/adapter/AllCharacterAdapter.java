/*
 * Shows a ranked list of characters with name, favourite count and image, and opens
 * CharacterDetail with the character id on tap. The rank shown is the adapter position plus one,
 * so the order of the list passed in is the ranking. Only the top row gets a distinct background.
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.CharacterDetail;
import com.norvitra.anime.manga.databinding.ItemAllCharacterBinding;
import com.norvitra.anime.manga.model.Character;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AllCharacterAdapter extends RecyclerView.Adapter<AllCharacterAdapter.ViewHolder> {
    ArrayList<Character> list;
    Context context;

    public AllCharacterAdapter(Context context, ArrayList<Character> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AllCharacterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemAllCharacterBinding binding = ItemAllCharacterBinding.inflate(layoutInflater);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AllCharacterAdapter.ViewHolder holder, int position) {
        Character character = list.get(position);
        holder.binding.tvName.setText(character.getName());
        // Groups digits in threes with the default locale's separator, e.g. 1234567 becomes
        // "1,234,567".
        DecimalFormat formatter = new DecimalFormat("#,###,###");
        holder.binding.tvLiked.setText(formatter.format(character.getFavourite()) + " Favourites");
        Picasso.get().load(character.getImg()).centerCrop().fit().into(holder.binding.iv);
        // Rank is 1-based: position 0 is shown as "1".
        holder.binding.tvNo.setText(String.valueOf(position + 1));
        // Only the first row is orange. The else branch is needed because recycled holders would
        // otherwise keep the orange background from an earlier bind.
        if ((position + 1) == 1) {
            holder.binding.rlItem.setBackground(context.getDrawable(R.drawable.bg_orange));
        } else {
            holder.binding.rlItem.setBackground(context.getDrawable(R.drawable.bg_black));
        }
        holder.itemView.setOnClickListener((v) -> {
            // Uses the adapter's stored context, so that context must be able to start activities.
            context.startActivity(new Intent(context, CharacterDetail.class)
                    .putExtra("id", character.getId()));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAllCharacterBinding binding;

        public ViewHolder(@NonNull ItemAllCharacterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
