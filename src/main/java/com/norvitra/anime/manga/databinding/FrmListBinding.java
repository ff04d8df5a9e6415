/*
 * Declares the list screen's three views as public final fields: a NestedScrollView, a
 * RecyclerView and a TextView named tvNoData. FrmListBindingImpl finds them and supplies them
 * through the protected constructor.
 */
package com.norvitra.anime.manga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class holds typed references to the views of frm_list.
 */
public abstract class FrmListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestScr;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvNoData;

  protected FrmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestScr, RecyclerView rcv, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestScr = nestScr;
    this.rcv = rcv;
    this.tvNoData = tvNoData;
  }
}
