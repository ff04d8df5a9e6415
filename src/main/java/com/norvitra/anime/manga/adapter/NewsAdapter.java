/*
 * Binds a list of News items to RecyclerView rows through ItemNewsBinding. onCreateViewHolder
 * inflates one binding per holder. onBindViewHolder copies the title, date and a plain-text
 * description into that holder and sets a click listener that starts an ACTION_VIEW intent built
 * from the item's link.
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.databinding.ItemNewsBinding;
import com.norvitra.anime.manga.model.News;

import java.util.ArrayList;

/**
 * News feed rows. A tap opens the item's link in the browser.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, and getItemCount and onBindViewHolder
     * read it on every call.
     */
    ArrayList<News> list;
    Context context;

    public NewsAdapter(ArrayList<News> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public NewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemNewsBinding binding = ItemNewsBinding.inflate(layoutInflater);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsAdapter.ViewHolder holder, int position) {
        News news = list.get(position);
        holder.binding.tvTitle.setText(news.getTitle());
        holder.binding.tvDate.setText(news.getPubDate());
        // The feed's description may hold HTML; only its text is shown.
        String des = news.getDescription() == null ? "" : news.getDescription();
        // Worked example: a description of <p>Hi &amp; bye</p> becomes "Hi & bye" after fromHtml,
        // toString and trim.
        holder.binding.tvDes.setText(HtmlCompat.fromHtml(des, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim());
        // The listener is set again on every bind, so a recycled row opens the link of the item it
        // now shows.
        holder.itemView.setOnClickListener(v -> {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(news.getLink())));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemNewsBinding binding;

        public ViewHolder(@NonNull ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
