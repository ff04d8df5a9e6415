/*
 * Lists saved favourite anime with title and image. Tapping a row opens AnimeDetail with the id
 * and type "anime". Tapping the heart removes that entry from the list passed to the constructor,
 * saves the shortened list through MySharedPreferences, refreshes every row, and shows or hides
 * FrmAnimeFvr's static empty label. The adapter edits the caller's list in place, so the caller
 * sees the removal too.
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.activities.AnimeDetail;
import com.norvitra.anime.manga.databinding.ItemFavouritesBinding;
import com.norvitra.anime.manga.fragment.FrmAnimeFvr;
import com.norvitra.anime.manga.helper.MySharedPreferences;
import com.norvitra.anime.manga.model.Anime;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FvrAnimeAdapter extends RecyclerView.Adapter<FvrAnimeAdapter.ViewHolder> {
    ArrayList<Anime> list;
    Context context;
    MySharedPreferences pref;

    public FvrAnimeAdapter(Context context, ArrayList<Anime> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public FvrAnimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemFavouritesBinding binding = ItemFavouritesBinding.inflate(layoutInflater);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FvrAnimeAdapter.ViewHolder holder, int position) {
        // Recreated on each bind; only the heart listener uses it.
        pref = new MySharedPreferences(context);
        Anime anime = list.get(position);
        holder.binding.tvTitle.setText(anime.getTitle());
        // Uses fit without centerCrop, so the image is resized to the view bounds without
        // cropping.
        Picasso.get().load(anime.getImage()).fit().into(holder.binding.iv);
        holder.itemView.setOnClickListener((v) -> {
            v.getContext().startActivity(new Intent(v.getContext(), AnimeDetail.class)
                    .putExtra("id", anime.getId())
                    .putExtra("type", "anime"));
        });
        holder.binding.btLike.setOnClickListener((v) -> {
            // Removes the entry at the position this row was bound with. The list then goes
            // straight to preferences as the new anime favourites.
            list.remove(position);
            pref.setFavouriteAnime(list);
            // A full refresh rebinds every row, so each heart listener captures its row's new
            // index after the shift.
            notifyDataSetChanged();
            // FrmAnimeFvr.tvNoData is static and must already be set by the fragment before any
            // heart tap, or this line throws.
            if (list.size() == 0)
                FrmAnimeFvr.tvNoData.setVisibility(View.VISIBLE);
            else
                FrmAnimeFvr.tvNoData.setVisibility(View.GONE);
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
