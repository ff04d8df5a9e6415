/*
 * Lists saved favourite manga with name and image. Tapping a row opens AnimeDetail with the id and
 * type "manga", so one detail screen serves both kinds. Tapping the heart removes the entry from
 * the caller's list, saves it as the manga favourites, refreshes every row, and toggles
 * FrmMangaFvr's static empty label. The list is changed in place.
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
import com.norvitra.anime.manga.fragment.FrmMangaFvr;
import com.norvitra.anime.manga.helper.MySharedPreferences;
import com.norvitra.anime.manga.model.Manga;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FvrMangaAdapter extends RecyclerView.Adapter<FvrMangaAdapter.ViewHolder> {
    ArrayList<Manga> list;
    Context context;
    MySharedPreferences pref;

    public FvrMangaAdapter(Context context, ArrayList<Manga> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public FvrMangaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemFavouritesBinding binding = ItemFavouritesBinding.inflate(layoutInflater);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FvrMangaAdapter.ViewHolder holder, int position) {
        // Recreated per bind and used only when the heart is tapped.
        pref = new MySharedPreferences(context);
        Manga manga = list.get(position);
        holder.binding.tvTitle.setText(manga.getName());
        // fit without centerCrop resizes to the view bounds without cropping.
        Picasso.get().load(manga.getImg()).fit().into(holder.binding.iv);
        holder.itemView.setOnClickListener((v) -> {
            // The "manga" type tells AnimeDetail which kind of id it received.
            v.getContext().startActivity(new Intent(v.getContext(), AnimeDetail.class)
                    .putExtra("id", manga.getId())
                    .putExtra("type", "manga"));
        });
        holder.binding.btLike.setOnClickListener((v) -> {
            // Removes by the bound index, then saves the remaining list as the manga favourites.
            list.remove(position);
            pref.setFavouriteManga(list);
            // A full refresh rebinds all rows so later heart taps use their updated indices.
            notifyDataSetChanged();
            // FrmMangaFvr.tvNoData is static, so the fragment must have set it before a heart tap.
            if (list.size() == 0)
                FrmMangaFvr.tvNoData.setVisibility(View.VISIBLE);
            else
                FrmMangaFvr.tvNoData.setVisibility(View.GONE);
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
