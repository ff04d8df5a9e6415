/*
 * Shows a ranked character list for the home screen with name, favourite count, image and a
 * numbered badge, and opens CharacterDetail with the id on tap. The rank is the adapter position
 * plus one, so the incoming list order is the ranking. Only the first badge is yellow; every other
 * badge is gray.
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
import com.norvitra.anime.manga.databinding.ItemCharacterHomeBinding;
import com.norvitra.anime.manga.model.Character;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HomeCharacterAdapter extends RecyclerView.Adapter<HomeCharacterAdapter.ViewHolder> {
    ArrayList<Character> list;
    Context context;

    public HomeCharacterAdapter(ArrayList<Character> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public HomeCharacterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCharacterHomeBinding binding = ItemCharacterHomeBinding.inflate(layoutInflater);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCharacterAdapter.ViewHolder holder, int position) {
        Character character = list.get(position);
        holder.binding.tvName.setText(character.getName());
        // Groups digits by thousands with the default locale's separator, e.g. 45210 becomes
        // "45,210".
        DecimalFormat formatter = new DecimalFormat("#,###,###");
        holder.binding.tvLiked.setText(formatter.format(character.getFavourite()) + " Favourites");
        Picasso.get().load(character.getImg()).centerCrop().fit().into(holder.binding.iv);
        // The badge is 1-based: position 2 shows "3".
        holder.binding.tvPos.setText(String.valueOf(position + 1));
        // The else branch resets recycled holders to gray; without it a badge that once showed
        // rank 1 could stay yellow.
        if ((position + 1) == 1) {
            holder.binding.tvPos.setBackground(context.getDrawable(R.drawable.bg_circle_yellow));
        } else {
            holder.binding.tvPos.setBackground(context.getDrawable(R.drawable.bg_circle_gray));
        }
        holder.itemView.setOnClickListener((v) -> {
            // Starts from the stored adapter context, which must be able to start activities.
            context.startActivity(new Intent(context, CharacterDetail.class)
                    .putExtra("id", character.getId()));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCharacterHomeBinding binding;

        public ViewHolder(@NonNull ItemCharacterHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
