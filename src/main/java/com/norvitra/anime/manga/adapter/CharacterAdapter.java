/*
 * Lists characters with name, role and image, and shows a heart that reflects and toggles
 * favourite status stored through MySharedPreferences. On bind, the saved favourites are copied
 * into fvrList and the icon is chosen by matching ids. Tapping the heart re-checks the saved list,
 * adds or removes the character in fvrList and writes that whole list back. Tapping the row opens
 * CharacterDetail with the id.
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.activities.CharacterDetail;
import com.norvitra.anime.manga.databinding.ItemCharacterBinding;
import com.norvitra.anime.manga.helper.MySharedPreferences;
import com.norvitra.anime.manga.model.Character;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CharacterAdapter extends RecyclerView.Adapter<CharacterAdapter.ViewHolder> {
    /**
     * fvrList is the favourites copy built in the most recent bind, and it is the list a heart tap
     * writes back to preferences.
     */
    ArrayList<Character> list, fvrList;
    Context context;
    MySharedPreferences pref;

    public CharacterAdapter(ArrayList<Character> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public CharacterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCharacterBinding binding = ItemCharacterBinding.inflate(layoutInflater);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CharacterAdapter.ViewHolder holder, int position) {
        fvrList = new ArrayList<>();
        pref = new MySharedPreferences(context);
        Character character = list.get(position);
        // When nothing is stored, the heart icon is not set here and fvrList stays empty, so a tap
        // adds this character as the only favourite.
        if (pref.getCharacterFavourites() != null) {
            fvrList.addAll(pref.getCharacterFavourites());
            // Favourites match by id, not by object identity, because saved entries are separate
            // objects from the list items.
            boolean checkCharacter = pref.getCharacterFavourites().stream().anyMatch((f) -> f.getId() == character.getId());
            if (checkCharacter) {
                holder.binding.btLike.setImageResource(R.mipmap.ic_liked);
            } else {
                holder.binding.btLike.setImageResource(R.mipmap.ic_heart);
            }
        }
        holder.binding.tvName.setText(character.getName());
        holder.binding.tvRole.setText(character.getRole());
        Picasso.get().load(character.getImg()).centerCrop().fit().into(holder.binding.iv);
        holder.itemView.setOnClickListener((v) -> {
            context.startActivity(new Intent(context, CharacterDetail.class)
                    .putExtra("id", character.getId()));
        });
        holder.binding.btLike.setOnClickListener((v) -> {
            // Checks the saved favourites at click time rather than reusing the bind-time flag, so
            // a second tap on the same row toggles back.
            if (pref.getCharacterFavourites() != null && pref.getCharacterFavourites().stream().anyMatch((f) -> f.getId() == character.getId())) {
                holder.binding.btLike.setImageResource(R.mipmap.ic_heart);
                // removeIf drops every entry with this id, so duplicates are cleared too.
                fvrList.removeIf((f) -> f.getId() == character.getId());
            } else {
                holder.binding.btLike.setImageResource(R.mipmap.ic_liked);
                fvrList.add(character);
            }
            // Saves the whole list after each toggle, replacing the stored character favourites.
            pref.setFavouriteCharacter(fvrList);

        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCharacterBinding binding;

        public ViewHolder(@NonNull ItemCharacterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
