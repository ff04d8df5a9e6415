/*
 * Holds the tab strip and pager views of a tab screen layout. A generated subclass finds both
 * views, passes them to this constructor, and they stay fixed after that.
 */
package com.norvitra.anime.manga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the views of frm_tab, a tab strip over a pager.
 */
public abstract class FrmTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view parameters follow field order, and the subclass passes them by slot index.
   */
  protected FrmTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
