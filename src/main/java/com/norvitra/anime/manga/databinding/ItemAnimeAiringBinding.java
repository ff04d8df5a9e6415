package com.norvitra.anime.manga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitra.anime.manga.R;

/**
 * Typed references to the views of item_anime_airing.
 */
public abstract class ItemAnimeAiringBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVote;

  // The view parameters are in field order; the subclass passes them by slot index.
  protected ItemAnimeAiringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView iv, TextView tvTitle, TextView tvVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.iv = iv;
    this.tvTitle = tvTitle;
    this.tvVote = tvVote;
  }

  @NonNull
  public static ItemAnimeAiringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemAnimeAiringBinding>inflateInternal(inflater, R.layout.item_anime_airing, null, false, DataBindingUtil.getDefaultComponent());
  }
}
