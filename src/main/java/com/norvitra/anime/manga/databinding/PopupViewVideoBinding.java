/*
 * Holds the back button and the YouTubePlayerView of popup_view_video and builds the binding from
 * that layout; the subclass supplies both views once, and callers reach them through the two final
 * fields.
 */
package com.norvitra.anime.manga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitra.anime.manga.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * This class holds typed references to the views of popup_view_video.
 */
public abstract class PopupViewVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final YouTubePlayerView ytPlayer;

  /**
   * Arguments follow field order, not slot order: the subclass passes slot 2 as btBack and slot 1
   * as ytPlayer.
   */
  protected PopupViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, YouTubePlayerView ytPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.ytPlayer = ytPlayer;
  }

  @NonNull
  public static PopupViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<PopupViewVideoBinding>inflateInternal(inflater, R.layout.popup_view_video, null, false, DataBindingUtil.getDefaultComponent());
  }
}
