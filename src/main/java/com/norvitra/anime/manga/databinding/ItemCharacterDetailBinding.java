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
 * Typed references to the views of item_character_detail.
 */
public abstract class ItemCharacterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  // The view parameters are in field order; the subclass passes them by slot index.
  protected ItemCharacterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCharacterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemCharacterDetailBinding>inflateInternal(inflater, R.layout.item_character_detail, null, false, DataBindingUtil.getDefaultComponent());
  }
}
