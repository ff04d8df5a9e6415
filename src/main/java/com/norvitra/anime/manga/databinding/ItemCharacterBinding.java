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
 * Typed references to the views of item_character.
 */
public abstract class ItemCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btLike;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  // The view parameters are in field order; the subclass passes them by slot index.
  protected ItemCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btLike, ImageView iv, TextView tvName, TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLike = btLike;
    this.iv = iv;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemCharacterBinding>inflateInternal(inflater, R.layout.item_character, null, false, DataBindingUtil.getDefaultComponent());
  }
}
