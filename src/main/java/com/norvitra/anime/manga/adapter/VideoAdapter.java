/*
 * Shows video thumbnails with titles in a RecyclerView and plays the tapped one in a full-screen
 * dialog. onBindViewHolder hands the item's YouTube id to watchVideo. watchVideo builds a dialog
 * around a YouTube player view, initializes the player, and loads the video only once the player
 * reports ready. Dismissing the dialog releases the player, so each tap creates and tears down its
 * own player instance.
 */
package com.norvitra.anime.manga.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.databinding.ItemVideoBinding;
import com.norvitra.anime.manga.databinding.PopupViewVideoBinding;
import com.norvitra.anime.manga.model.Video;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder>{
    ArrayList<Video> list;
    Context context;
    public VideoAdapter(ArrayList<Video> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoBinding binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Video video = list.get(position);
        holder.binding.tv.setText(video.getTitle());
        Picasso.get().load(video.getImg()).fit().into(holder.binding.iv);
        holder.itemView.setOnClickListener(v -> {
            // The id is captured per bind, so a recycled row plays its current item, not the one
            // it showed before.
            watchVideo(video.getYtId());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemVideoBinding binding;
        public ViewHolder(@NonNull ItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void watchVideo(String id){
        Dialog dialog = new Dialog(context);
        // The cast requires the adapter's context to be an Activity; any other context throws
        // ClassCastException when a row is tapped.
        PopupViewVideoBinding binding = PopupViewVideoBinding.inflate(((Activity)context).getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Sizing the window to match the parent and giving it a transparent background removes the
        // default dialog frame around the player. Both calls come after setContentView, on the
        // dialog's window.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Loading waits for onReady because the player cannot take commands before it is
                // initialized. The custom UI controller is built here too, because it needs the
                // ready YouTubePlayer instance.
                DefaultPlayerUiController defaultPlayerUiController = new DefaultPlayerUiController(binding.ytPlayer, youTubePlayer);
                binding.ytPlayer.setCustomPlayerUi(defaultPlayerUiController.getRootView());
                // Starts at 0 seconds; loadVideo begins playback right away instead of only cueing
                // the video.
                youTubePlayer.loadVideo(id, 0);
                binding.ytPlayer.setVisibility(View.VISIBLE);
                binding.ytPlayer.enterFullScreen();
            }
        };

        // controls(0) hides the iframe's own controls, leaving the DefaultPlayerUiController set
        // in onReady. rel, ivLoadPolicy and ccLoadPolicy are passed through as the matching iframe
        // player parameters.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0).rel(0).ivLoadPolicy(1).ccLoadPolicy(1)
                .build();

        // Initialization is asynchronous: the video is loaded later, from the listener's onReady,
        // not here.
        binding.ytPlayer.initialize(listener, options);
        // Dismissing is the only way out that this code wires up; it releases the player.
        binding.btBack.setOnClickListener(v -> dialog.dismiss());
        // The dismiss listener fires however the dialog closes, including a back-press cancel, so
        // the player is released on every exit path.
        dialog.setOnDismissListener(d -> binding.ytPlayer.release());

        dialog.show();

    }

}
