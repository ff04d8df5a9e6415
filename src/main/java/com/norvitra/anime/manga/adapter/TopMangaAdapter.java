/*
 * Binds a ranked list of Manga to RecyclerView rows. Each row shows the name, cover, chapter,
 * status and demographic, a rank number of position + 1, and a tinted icon that is highlighted for
 * the first row only. Tapping a row opens AnimeDetail with the manga's id and the type "manga".
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.AnimeDetail;
import com.norvitra.anime.manga.databinding.ItemTopMangaBinding;
import com.norvitra.anime.manga.model.Manga;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TopMangaAdapter extends RecyclerView.Adapter<TopMangaAdapter.ViewHolder>{
    Context context;
    ArrayList<Manga> list;

    public TopMangaAdapter(Context context, ArrayList<Manga> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout width and height attributes are not
        // turned into RecyclerView layout params.
        ItemTopMangaBinding binding = ItemTopMangaBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TopMangaAdapter.ViewHolder holder, int position) {
        Manga manga = list.get(position);
        holder.binding.tvName.setText(manga.getName());
        // fit() waits until the ImageView is measured and resizes the image to its bounds, and
        // centerCrop() fills those bounds by cropping the excess.
        Picasso.get().load(manga.getImg()).centerCrop().fit().into(holder.binding.iv);
        holder.binding.tvChp.setText("CHP: "+manga.getChap());
        // The rank comes from the adapter position, so index 0 reads "1"; the list must already be
        // in rank order.
        holder.binding.tvNo.setText(String.valueOf(position+1));
        // Both branches set a filter because rows are recycled. Without the else, a reused row
        // from position 0 would keep the yellow tint.
        if (position == 0){
            holder.binding.ivPint.setColorFilter(context.getResources().getColor(R.color.yellow2));
        }
        else {
            holder.binding.ivPint.setColorFilter(context.getResources().getColor(R.color.gray1));
        }

        holder.binding.tvStatus.setText("Status: "+ manga.getStatus());
        holder.binding.tvDemo.setText("Demographic: "+ manga.getDemo());

        // The lambda captures this row's manga, so rebinding a recycled holder replaces the
        // listener with one for the new item.
        holder.itemView.setOnClickListener(view -> {
            context.startActivity(new Intent(context, AnimeDetail.class).putExtra("id",manga.getId()).putExtra("type","manga"));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ItemTopMangaBinding binding;
        public ViewHolder(@NonNull ItemTopMangaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
