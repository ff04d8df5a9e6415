/*
 * Binds a list of Anime items to cards that show the score, title and cover image, opening
 * AnimeDetail when a card is tapped. The list, context and type string come in through the
 * constructor and are only read here. onBindViewHolder sizes each card from the screen dimensions,
 * and the type string is passed unchanged into the detail Intent next to the anime id.
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.activities.AnimeDetail;
import com.norvitra.anime.manga.databinding.ItemAnimeAiringBinding;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Anime;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AiringAdapter extends RecyclerView.Adapter<AiringAdapter.ViewHolder> {
    ArrayList<Anime> list;
    Context context;
    Tool tool;
    /**
     * Passed straight through as the "type" extra, so the detail screen gets whatever the caller
     * gave the constructor.
     */
    String type;

    public AiringAdapter(ArrayList<Anime> list, Context context, String type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public AiringAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent view, so the card's size is set in code at bind time rather than
        // coming from the parent.
        ItemAnimeAiringBinding binding = ItemAnimeAiringBinding.inflate(layoutInflater);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AiringAdapter.ViewHolder holder, int position) {
        // Rebuilt from the stored context on every bind and only used to read the screen size for
        // the card layout params below.
        tool = new Tool(context);
        Anime anime = list.get(position);
        // One decimal place with HALF_UP rounding in the default locale, e.g. a score of 8.456
        // shows as "8.5".
        holder.binding.tvVote.setText(String.format("%.1f", anime.getScore()));
        holder.binding.tvTitle.setText(anime.getTitle());
        // centerCrop with fit scales the cover to the ImageView's measured bounds and crops the
        // overflow instead of stretching it.
        Picasso.get().load(anime.getImage()).centerCrop().fit().into(holder.binding.iv);
        // Width is getWidthScreen() minus 50 px. Height is getHeightScreen() / 2.5 truncated, e.g.
        // 2000 gives 800.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tool.getWidthScreen() - 50, (int) (tool.getHeightScreen() / 2.5));
        holder.binding.cv.setLayoutParams(layoutParams);
        holder.itemView.setOnClickListener((v) -> {
            // Starts the activity from the tapped view's context; the captured anime supplies the
            // id for this row.
            v.getContext().startActivity(new Intent(v.getContext(), AnimeDetail.class)
                    .putExtra("id", anime.getId())
                    .putExtra("type", type));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the generated binding so bind code can reach child views directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAnimeAiringBinding binding;

        public ViewHolder(@NonNull ItemAnimeAiringBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
