/*
 * Binds Anime items to poster cards in a RecyclerView, with the layout chosen by showIn. "home"
 * sizes each card from the screen width and shows a score. "detail" uses the same sizing without
 * the score. Any other value keeps the layout's own size and hides the score. Each card shows a
 * title and an image and opens AnimeDetail with the anime's id and the type string given to the
 * constructor.
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.AnimeDetail;
import com.norvitra.anime.manga.databinding.ItemPopularBinding;
import com.norvitra.anime.manga.helper.Tool;
import com.norvitra.anime.manga.model.Anime;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.ViewHolder>{
    ArrayList<Anime> list;
    Context context;
    String showIn;
    String type;

    Tool tool;

    public UpcomingAdapter(ArrayList<Anime> list, Context context, String showIn, String type) {
        this.list = list;
        this.context = context;
        this.showIn = showIn;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPopularBinding binding = ItemPopularBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Recreated from the adapter's context on every bind, before the screen width is read from
        // it.
        tool = new Tool(context);

        Anime anime = list.get(position);

        // Cards take a third of tool.getWidthScreen() and are 1.5 times as tall, e.g. 1080 px gives
        // 360 × 540.
        int itemWidth  = tool.getWidthScreen() / 3;

        // showIn is dereferenced here, so a null showIn throws NullPointerException on the first
        // bind. Because showIn is fixed for the adapter, every row takes the same branch, and
        // recycled rows never carry another branch's sizing.
        if(showIn.equals("home")) {
            // Right padding of dp_10 leaves a gap after each card.
            holder.binding.llMain.setPadding(0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp_10), 0);
            holder.binding.cv.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth*1.5))) ;
            holder.binding.tvTitle.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.binding.llVote.setVisibility(View.VISIBLE);

            // A NaN score or exactly 0.0 counts as unrated and shows "N/A". Otherwise the score is
            // shown with one decimal in the default locale, so 8.456 becomes "8.5".
            if (!Double.isNaN(anime.getScore()) && anime.getScore() != 0.0) {
                holder.binding.tvVote.setText(String.format("%.1f", anime.getScore()));
            }
            else{
                holder.binding.tvVote.setText("N/A");
            }
        }

        else if(showIn.equals("detail")){
            holder.binding.llMain.setPadding(0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp_10), 0);
            holder.binding.cv.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth*1.5))) ;
            holder.binding.tvTitle.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.binding.llVote.setVisibility(View.GONE);
        }
        else {
            // Only the score is hidden here; the card keeps the size and padding defined in the
            // item layout.
            holder.binding.llVote.setVisibility(View.GONE);
        }

        holder.binding.tvTitle.setText(anime.getTitle());
        Picasso.get().load(anime.getImage()).into(holder.binding.iv);
        holder.itemView.setOnClickListener(v -> {
            // The activity is started from the clicked view's context. The constructor's type is
            // passed on unchanged.
            v.getContext().startActivity(new Intent(v.getContext(), AnimeDetail.class).putExtra("id", anime.getId()).putExtra("type",type));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPopularBinding binding;
        public ViewHolder(@NonNull ItemPopularBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
