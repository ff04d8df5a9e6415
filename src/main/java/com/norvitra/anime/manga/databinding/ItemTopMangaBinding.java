package com.norvitra.anime.manga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitra.anime.manga.R;

/**
 * Typed references to the views of item_top_manga.
 */
public abstract class ItemTopMangaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPint;

  @NonNull
  public final TextView tvChp;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStatus;

  // The view parameters are in field order; the subclass passes them by slot index.
  protected ItemTopMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivPint, TextView tvChp, TextView tvDemo, TextView tvName,
      TextView tvNo, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivPint = ivPint;
    this.tvChp = tvChp;
    this.tvDemo = tvDemo;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemTopMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemTopMangaBinding>inflateInternal(inflater, R.layout.item_top_manga, null, false, DataBindingUtil.getDefaultComponent());
  }
}
