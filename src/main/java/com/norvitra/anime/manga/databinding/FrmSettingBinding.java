package com.norvitra.anime.manga.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds typed references to the views of frm_setting. Each field is final and assigned
 * once in the constructor.
 */
public abstract class FrmSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RelativeLayout rlPrivacy;

  protected FrmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, RelativeLayout rlPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.rlPrivacy = rlPrivacy;
  }
}
