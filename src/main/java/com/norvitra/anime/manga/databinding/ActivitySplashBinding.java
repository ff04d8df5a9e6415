/*
 * Gives typed, non-null references to the splash layout's text button, tab strip and view pager.
 * Only a subclass can create it, since the class is abstract with a protected constructor, and
 * each final view field is set once there.
 */
package com.norvitra.anime.manga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * This class holds typed references to the views of activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNext;

  @NonNull
  public final TabLayout tabSlider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The caller passes the three views in field order after the three base arguments.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btNext, TabLayout tabSlider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.tabSlider = tabSlider;
    this.viewPager = viewPager;
  }
}
