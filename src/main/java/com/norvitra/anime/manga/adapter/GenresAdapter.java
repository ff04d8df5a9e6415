/*
 * Shows each Genres entry's name, writing the same name into two text views of the row. Rows are
 * display-only: no click handling is attached.
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.databinding.ItemGenresBinding;
import com.norvitra.anime.manga.model.Genres;

import java.util.ArrayList;

public class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.ViewHolder> {
    ArrayList<Genres> list;
    Context context;

    public GenresAdapter(Context context, ArrayList<Genres> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public GenresAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemGenresBinding binding = ItemGenresBinding.inflate(layoutInflater);
        // Inflated without a parent, so the root gets no layout params from the RecyclerView at
        // this point.
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GenresAdapter.ViewHolder holder, int position) {
        Genres genres = list.get(position);
        // Both text views receive the same name, so they always show the same text.
        holder.binding.tv.setText(genres.getName());
        holder.binding.tvMain.setText(genres.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemGenresBinding binding;

        public ViewHolder(@NonNull ItemGenresBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
