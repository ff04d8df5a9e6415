/*
 * Declares ten views of the anime screen as public final fields: a settings ImageView, a
 * FrameLayout, four RecyclerViews and four RelativeLayouts, with the lists and layouts named for
 * airing, upcoming, popular and character sections. FrmAnimeBindingImpl locates the views and
 * passes them in through the protected constructor.
 */
package com.norvitra.anime.manga.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class holds typed references to the views of frm_anime.
 */
public abstract class FrmAnimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btSetting;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final RecyclerView rcvAiring;

  @NonNull
  public final RecyclerView rcvCharacter;

  @NonNull
  public final RecyclerView rcvPopular;

  @NonNull
  public final RecyclerView rcvUpcoming;

  @NonNull
  public final RelativeLayout rlMoreAiring;

  @NonNull
  public final RelativeLayout rlMoreCharater;

  @NonNull
  public final RelativeLayout rlMorePopular;

  @NonNull
  public final RelativeLayout rlMoreUpcoming;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout. Two
   * RecyclerViews or two RelativeLayouts passed in swapped order would still compile but would
   * bind the wrong view to each field.
   */
  protected FrmAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btSetting, FrameLayout mainView, RecyclerView rcvAiring, RecyclerView rcvCharacter,
      RecyclerView rcvPopular, RecyclerView rcvUpcoming, RelativeLayout rlMoreAiring,
      RelativeLayout rlMoreCharater, RelativeLayout rlMorePopular, RelativeLayout rlMoreUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetting = btSetting;
    this.mainView = mainView;
    this.rcvAiring = rcvAiring;
    this.rcvCharacter = rcvCharacter;
    this.rcvPopular = rcvPopular;
    this.rcvUpcoming = rcvUpcoming;
    this.rlMoreAiring = rlMoreAiring;
    this.rlMoreCharater = rlMoreCharater;
    this.rlMorePopular = rlMorePopular;
    this.rlMoreUpcoming = rlMoreUpcoming;
  }
}
