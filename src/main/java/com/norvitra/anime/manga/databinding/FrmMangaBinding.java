/*
 * Declares nine views of the manga screen for callers to reach by field: a NestedScrollView, four
 * RecyclerViews and four RelativeLayouts, named for favorite, manhwa, novel and top sections.
 * FrmMangaBindingImpl locates these views in the inflated layout and passes them to the protected
 * constructor.
 */
package com.norvitra.anime.manga.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class holds typed references to the views of frm_manga. Each field is final and assigned
 * once in the constructor.
 */
public abstract class FrmMangaBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final RecyclerView rcvFavorite;

  @NonNull
  public final RecyclerView rcvManhwa;

  @NonNull
  public final RecyclerView rcvNovel;

  @NonNull
  public final RecyclerView rcvTop;

  @NonNull
  public final RelativeLayout rlMoreFavorite;

  @NonNull
  public final RelativeLayout rlMoreManhwa;

  @NonNull
  public final RelativeLayout rlMoreNovel;

  @NonNull
  public final RelativeLayout rlMoreTop;

  /**
   * Expects all four RecyclerViews first, then all four RelativeLayouts, each group in favorite,
   * manhwa, novel, top order. A swap inside a group still compiles but binds the wrong list.
   */
  protected FrmMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView mainView, RecyclerView rcvFavorite, RecyclerView rcvManhwa,
      RecyclerView rcvNovel, RecyclerView rcvTop, RelativeLayout rlMoreFavorite,
      RelativeLayout rlMoreManhwa, RelativeLayout rlMoreNovel, RelativeLayout rlMoreTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.rcvFavorite = rcvFavorite;
    this.rcvManhwa = rcvManhwa;
    this.rcvNovel = rcvNovel;
    this.rcvTop = rcvTop;
    this.rlMoreFavorite = rlMoreFavorite;
    this.rlMoreManhwa = rlMoreManhwa;
    this.rlMoreNovel = rlMoreNovel;
    this.rlMoreTop = rlMoreTop;
  }
}
