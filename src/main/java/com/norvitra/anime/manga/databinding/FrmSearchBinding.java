/*
 * Holds the search screen's seven views as public final fields: an EditText and an ImageView for
 * the query, a LinearLayout and a RecyclerView for history, and a LinearLayout, a TabLayout and a
 * ViewPager for results. FrmSearchBindingImpl supplies them through the protected constructor.
 */
package com.norvitra.anime.manga.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the views of frm_search: the query bar, the history section and the
 * result tabs.
 */
public abstract class FrmSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The order is btSearch before edSearch and llHistory before llResult, which is not the layout
   * order. Swapping the two LinearLayout arguments would compile but bind the history and result
   * sections to each other's fields.
   */
  protected FrmSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btSearch, EditText edSearch, LinearLayout llHistory, LinearLayout llResult,
      RecyclerView rcvHistory, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.edSearch = edSearch;
    this.llHistory = llHistory;
    this.llResult = llResult;
    this.rcvHistory = rcvHistory;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
