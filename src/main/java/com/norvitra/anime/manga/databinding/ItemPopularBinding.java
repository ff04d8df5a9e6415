package com.norvitra.anime.manga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitra.anime.manga.R;

/**
 * Typed references to the views of item_popular.
 */
public abstract class ItemPopularBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llVote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVote;

  // The view parameters are in field order; the subclass passes them by slot index.
  protected ItemPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView iv, LinearLayout llMain, LinearLayout llVote, TextView tvTitle,
      TextView tvVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.iv = iv;
    this.llMain = llMain;
    this.llVote = llVote;
    this.tvTitle = tvTitle;
    this.tvVote = tvVote;
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemPopularBinding>inflateInternal(inflater, R.layout.item_popular, null, false, DataBindingUtil.getDefaultComponent());
  }
}
