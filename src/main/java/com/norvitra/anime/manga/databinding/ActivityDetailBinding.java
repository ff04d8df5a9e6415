/*
 * Exposes the 37 views of the activity_detail layout as final typed fields and provides static
 * factories that inflate the layout or bind to a tree already inflated from it. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to their deprecated
 * counterparts, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_detail. The fields are set only in the constructor, so they cannot be
 * reassigned later. A subclass must supply views in the exact parameter order, because swapping
 * two same-typed arguments would still compile but wire a field to the wrong view.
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

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btLike;

  @NonNull
  public final ImageView btMore;

  @NonNull
  public final ImageView btShare;

  /**
   * btVideo is typed LinearLayout, unlike the ImageView fields next to it, so only ViewGroup
   * methods are available on it.
   */
  @NonNull
  public final LinearLayout btVideo;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Three RecyclerView fields are exposed; adapters and layout managers for them are set
   * elsewhere, since this class assigns none.
   */
  @NonNull
  public final RecyclerView rcvCharacter;

  @NonNull
  public final RecyclerView rcvGenres;

  @NonNull
  public final RecyclerView rcvRecommend;

  @NonNull
  public final RelativeLayout rlBlur;

  @NonNull
  public final RelativeLayout rlMoreCharater;

  @NonNull
  public final RelativeLayout rlOpt;

  @NonNull
  public final Space space;

  /**
   * The 21 TextView fields, from tv through tvType, are only references here, and no text is
   * written to them by the binding.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAired;

  @NonNull
  public final TextView tvCre;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEp;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvPremiere;

  @NonNull
  public final TextView tvPut;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStudio;

  @NonNull
  public final TextView tvTitlePre;

  @NonNull
  public final TextView tvTitleSource;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields tracked.
   * The 37 view parameters are ordered alphabetically by field name, which is also the order the
   * assignments below follow.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, ImageView btLike, ImageView btMore, ImageView btShare, LinearLayout btVideo,
      CardView cv, ImageView imgBlur, ImageView iv, LinearLayout llMain,
      RecyclerView rcvCharacter, RecyclerView rcvGenres, RecyclerView rcvRecommend,
      RelativeLayout rlBlur, RelativeLayout rlMoreCharater, RelativeLayout rlOpt, Space space,
      TextView tv, TextView tvAired, TextView tvCre, TextView tvDemo, TextView tvDes,
      TextView tvDuration, TextView tvEp, TextView tvLike, TextView tvMember, TextView tvName,
      TextView tvPopular, TextView tvPremiere, TextView tvPut, TextView tvRank, TextView tvRate,
      TextView tvSource, TextView tvStatus, TextView tvStudio, TextView tvTitlePre,
      TextView tvTitleSource, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btLike = btLike;
    this.btMore = btMore;
    this.btShare = btShare;
    this.btVideo = btVideo;
    this.cv = cv;
    this.imgBlur = imgBlur;
    this.iv = iv;
    this.llMain = llMain;
    this.rcvCharacter = rcvCharacter;
    this.rcvGenres = rcvGenres;
    this.rcvRecommend = rcvRecommend;
    this.rlBlur = rlBlur;
    this.rlMoreCharater = rlMoreCharater;
    this.rlOpt = rlOpt;
    this.space = space;
    this.tv = tv;
    this.tvAired = tvAired;
    this.tvCre = tvCre;
    this.tvDemo = tvDemo;
    this.tvDes = tvDes;
    this.tvDuration = tvDuration;
    this.tvEp = tvEp;
    this.tvLike = tvLike;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvPopular = tvPopular;
    this.tvPremiere = tvPremiere;
    this.tvPut = tvPut;
    this.tvRank = tvRank;
    this.tvRate = tvRate;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
    this.tvStudio = tvStudio;
    this.tvTitlePre = tvTitlePre;
    this.tvTitleSource = tvTitleSource;
    this.tvType = tvType;
  }

  /**
   * A true attachToRoot adds the inflated tree to root. A false one uses root only for layout
   * parameters, and root may then be null.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_detail and returns the binding created for its root, passing the component
    // through.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller is responsible for putting the returned
   * root into a window or hierarchy.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_detail tree, since the lookup is keyed by that layout
   * id.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only if the lookup for activity_detail yields this binding type.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
