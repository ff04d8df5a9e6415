/*
 * Holds typed references to the views of the activity_character_detail layout and offers static
 * factories that either inflate that layout or attach to one already inflated. Each inflate or
 * bind overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, which does the work through ViewDataBinding. The fields are
 * final and set once in the constructor. A subclass must pass views in the constructor's parameter
 * order, and swapping two parameters of the same type would silently point a field at the wrong
 * view.
 */
package com.norvitra.anime.manga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.R;

public abstract class ActivityCharacterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btLike;

  @NonNull
  public final ImageView btMore;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rcvActor;

  @NonNull
  public final RecyclerView rcvGraphy;

  @NonNull
  public final RecyclerView rcvManga;

  @NonNull
  public final RelativeLayout rlBlur;

  @NonNull
  public final RelativeLayout rlMoreGraphy;

  @NonNull
  public final RelativeLayout rlMoreManga;

  @NonNull
  public final RelativeLayout rlOpt;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLiked;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding. The view parameters follow in alphabetical order of field name.
   */
  protected ActivityCharacterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, ImageView btLike, ImageView btMore, CardView cv, ImageView imgBlur,
      ImageView iv, LinearLayout llMain, RecyclerView rcvActor, RecyclerView rcvGraphy,
      RecyclerView rcvManga, RelativeLayout rlBlur, RelativeLayout rlMoreGraphy,
      RelativeLayout rlMoreManga, RelativeLayout rlOpt, Space space, TextView tvInfo,
      TextView tvLiked, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btLike = btLike;
    this.btMore = btMore;
    this.cv = cv;
    this.imgBlur = imgBlur;
    this.iv = iv;
    this.llMain = llMain;
    this.rcvActor = rcvActor;
    this.rcvGraphy = rcvGraphy;
    this.rcvManga = rcvManga;
    this.rlBlur = rlBlur;
    this.rlMoreGraphy = rlMoreGraphy;
    this.rlMoreManga = rlMoreManga;
    this.rlOpt = rlOpt;
    this.space = space;
    this.tvInfo = tvInfo;
    this.tvLiked = tvLiked;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_character_detail and returns the binding for its
    // root, passing the component on.
    return ViewDataBinding.<ActivityCharacterDetailBinding>inflateInternal(inflater, R.layout.activity_character_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not in any
   * hierarchy until the caller places it, for example as the activity's content.
   */
  @NonNull
  public static ActivityCharacterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCharacterDetailBinding>inflateInternal(inflater, R.layout.activity_character_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_character_detail layout, because the lookup
   * is keyed by that layout id.
   */
  public static ActivityCharacterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharacterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a binding of this type.
    return (ActivityCharacterDetailBinding)bind(component, view, R.layout.activity_character_detail);
  }
}
