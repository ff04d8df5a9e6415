/*
 * Lists saved favourite characters with name and image. Tapping a row opens CharacterDetail with
 * the id. Tapping the heart removes the entry from the caller's list, saves that list as the
 * character favourites, refreshes every row, and toggles FrmCharacterFvr's static empty label. The
 * list is edited in place and shared with the caller.
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.activities.CharacterDetail;
import com.norvitra.anime.manga.databinding.ItemFavouritesBinding;
import com.norvitra.anime.manga.fragment.FrmCharacterFvr;
import com.norvitra.anime.manga.helper.MySharedPreferences;
import com.norvitra.anime.manga.model.Character;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FvrCharacterAdapter extends RecyclerView.Adapter<FvrCharacterAdapter.ViewHolder> {
    ArrayList<Character> list;
    Context context;
    MySharedPreferences pref;

    public FvrCharacterAdapter(Context context, ArrayList<Character> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public FvrCharacterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemFavouritesBinding binding = ItemFavouritesBinding.inflate(layoutInflater);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FvrCharacterAdapter.ViewHolder holder, int position) {
        // Rebuilt on each bind; only the heart listener reads it.
        pref = new MySharedPreferences(context);
        Character character = list.get(position);
        holder.binding.tvTitle.setText(character.getName());
        // fit alone resizes the image to the view bounds; no crop is applied.
        Picasso.get().load(character.getImg()).fit().into(holder.binding.iv);
        holder.itemView.setOnClickListener((v) -> {
            // Starts from the adapter's stored context, so that context must be able to launch
            // activities.
            context.startActivity(new Intent(context, CharacterDetail.class)
                    .putExtra("id", character.getId()));
        });
        holder.binding.btLike.setOnClickListener((v) -> {
            // Drops the entry at the bound position; the same list object is then stored as the
            // full favourites set.
            list.remove(position);
            pref.setFavouriteCharacter(list);
            // Rebinding every row refreshes each captured position after the indices shift down.
            notifyDataSetChanged();
            // A list that becomes empty shows the fragment's static empty label; otherwise the
            // label is hidden.
            if (list.size() == 0)
                FrmCharacterFvr.tvNoData.setVisibility(View.VISIBLE);
            else
                FrmCharacterFvr.tvNoData.setVisibility(View.GONE);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFavouritesBinding binding;

        public ViewHolder(@NonNull ItemFavouritesBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
