/*
 * Declares the home screen's three views as public final fields: a BottomNavigationView, a
 * FrameLayout and a RelativeLayout. ActivityHomeBindingImpl finds these views and passes them in
 * through the protected constructor.
 */
package com.norvitra.anime.manga.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * This class holds typed references to the views of activity_home.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomBar, FrameLayout flMain, RelativeLayout rlAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.flMain = flMain;
    this.rlAds = rlAds;
  }
}
