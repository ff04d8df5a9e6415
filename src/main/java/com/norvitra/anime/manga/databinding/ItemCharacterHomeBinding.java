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
 * Typed references to the views of item_character_home.
 */
public abstract class ItemCharacterHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvLiked;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  // The view parameters are in field order; the subclass passes them by slot index.
  protected ItemCharacterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvLiked, TextView tvName, TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvLiked = tvLiked;
    this.tvName = tvName;
    this.tvPos = tvPos;
  }

  @NonNull
  public static ItemCharacterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemCharacterHomeBinding>inflateInternal(inflater, R.layout.item_character_home, null, false, DataBindingUtil.getDefaultComponent());
  }
}
