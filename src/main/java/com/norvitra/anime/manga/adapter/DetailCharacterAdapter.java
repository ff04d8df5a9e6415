/*
 * Shows characters as name plus image. Rows open CharacterDetail only when the constructor's type
 * is "character"; with any other type the rows get no click listener here. The list and type are
 * only read, never changed.
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.activities.CharacterDetail;
import com.norvitra.anime.manga.databinding.ItemCharacterDetailBinding;
import com.norvitra.anime.manga.model.Character;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DetailCharacterAdapter extends RecyclerView.Adapter<DetailCharacterAdapter.ViewHolder> {
    ArrayList<Character> list;
    Context context;
    /**
     * Must be non-null: bind calls type.equals, which throws on null.
     */
    String type;

    public DetailCharacterAdapter(ArrayList<Character> list, Context context, String type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public DetailCharacterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCharacterDetailBinding binding = ItemCharacterDetailBinding.inflate(layoutInflater);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailCharacterAdapter.ViewHolder holder, int position) {
        Character character = list.get(position);
        holder.binding.tvName.setText(character.getName());
        // centerCrop with fit fills the image view and crops the excess.
        Picasso.get().load(character.getImg()).centerCrop().fit().into(holder.binding.iv);
        // Exact, case-sensitive match, e.g. "Character" leaves the row without a listener.
        if (type.equals("character")) {
            holder.itemView.setOnClickListener((v) -> {
                context.startActivity(new Intent(context, CharacterDetail.class)
                        .putExtra("id", character.getId()));
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCharacterDetailBinding binding;

        public ViewHolder(@NonNull ItemCharacterDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
