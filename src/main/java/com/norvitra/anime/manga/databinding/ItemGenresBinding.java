package com.norvitra.anime.manga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitra.anime.manga.R;

/**
 * Typed references to the views of item_genres.
 */
public abstract class ItemGenresBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMain;

  // The view parameters are in field order; the subclass passes them by slot index.
  protected ItemGenresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv, TextView tvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvMain = tvMain;
  }

  @NonNull
  public static ItemGenresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemGenresBinding>inflateInternal(inflater, R.layout.item_genres, null, false, DataBindingUtil.getDefaultComponent());
  }
}
