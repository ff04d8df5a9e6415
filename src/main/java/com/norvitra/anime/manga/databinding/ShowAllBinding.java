/*
 * Exposes the five views of show_all that have ids as final fields: back button, scroll container,
 * list, empty-data text and title, each filled once by the subclass.
 */
package com.norvitra.anime.manga.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class holds typed references to the views of show_all.
 */
public abstract class ShowAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final NestedScrollView nestScr;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in field order, so the subclass passes slot 4 as rcv and slot 2 as tvTitle.
   */
  protected ShowAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, NestedScrollView nestScr, RecyclerView rcv, TextView tvNoData,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.nestScr = nestScr;
    this.rcv = rcv;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }
}
