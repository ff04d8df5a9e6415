/*
 * Shows search history strings and passes the tapped string to the OnClickItemSearch callback from
 * the constructor. A null list is treated as empty, so the adapter shows zero rows instead of
 * failing.
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.databinding.ItemHistoryBinding;
import com.norvitra.anime.manga.onClickItem.OnClickItemSearch;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    ArrayList<String> list;
    Context context;
    /**
     * Receives the tapped text; the adapter itself does nothing else on click.
     */
    OnClickItemSearch onClickItemSearch;

    public HistoryAdapter(ArrayList<String> list, Context context, OnClickItemSearch onClickItemSearch) {
        this.list = list;
        this.context = context;
        this.onClickItemSearch = onClickItemSearch;
    }

    @NonNull
    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemHistoryBinding binding = ItemHistoryBinding.inflate(layoutInflater);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.ViewHolder holder, int position) {
        holder.binding.tv.setText(list.get(position));
        holder.itemView.setOnClickListener((v) -> {
            // Reads the string from the list when clicked, using the position captured at bind
            // time.
            onClickItemSearch.clickItem(list.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // With a null list this returns 0, so onBindViewHolder never runs and list.get is never
        // reached.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryBinding binding;

        public ViewHolder(@NonNull ItemHistoryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
