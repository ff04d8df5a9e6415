package com.norvitra.anime.manga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitra.anime.manga.R;

/**
 * Typed references to the views of item_all_character.
 */
public abstract class ItemAllCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvLiked;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  // The view parameters are in field order; the subclass passes them by slot index.
  protected ItemAllCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RelativeLayout rlItem, TextView tvLiked, TextView tvName, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rlItem = rlItem;
    this.tvLiked = tvLiked;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @NonNull
  public static ItemAllCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemAllCharacterBinding>inflateInternal(inflater, R.layout.item_all_character, null, false, DataBindingUtil.getDefaultComponent());
  }
}
