/*
 * Base binding type for activity_video_detail. It holds final references to 27 views of the
 * layout, including a MediaVideo widget, two RecyclerViews and a fragment container, plus
 * includeTab, the binding of the included common_course_tab_view layout. The static inflate and
 * bind overloads all resolve to inflateInternal or bind with that layout id, and a concrete
 * subclass supplies every reference through the protected constructor.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;
import com.ralreza.health.widget.video.MediaVideo;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctEnd;

  @NonNull
  public final FragmentContainerView fragment;

  /**
   * This field is a nested binding, not a view; the tab layout's views are reached through it.
   */
  @NonNull
  public final CommonCourseTabViewBinding includeTab;

  @NonNull
  public final ImageView ivAgainPlay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llLoginVip;

  @NonNull
  public final LinearLayout llShowIntroduction;

  @NonNull
  public final RecyclerView recyclerEdit;

  @NonNull
  public final RecyclerView recyclerTag;

  /**
   * Typed as a plain View here, unlike the video list screen, where the toolbar is an included
   * binding; no toolbar-specific views can be reached through it.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAgainTime;

  @NonNull
  public final TextView tvAgainTitle;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescGet;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLoginVip;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoShow;

  /**
   * The binding only stores this reference and does no player setup of its own.
   */
  @NonNull
  public final MediaVideo video;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Many
   * neighbouring parameters share a type, so a caller that swaps two of them still compiles but
   * assigns the wrong views.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctEnd, FragmentContainerView fragment,
      CommonCourseTabViewBinding includeTab, ImageView ivAgainPlay, ImageView ivArrow,
      ImageView ivCollect, ImageView ivCourseImage, ImageView ivImg, ImageView ivPlay, View line,
      LinearLayout llIntroduction, LinearLayout llLoginVip, LinearLayout llShowIntroduction,
      RecyclerView recyclerEdit, RecyclerView recyclerTag, View toolbar, TextView tvAgainTime,
      TextView tvAgainTitle, TextView tvCollectNum, TextView tvDesc, TextView tvDescGet,
      TextView tvEdit, TextView tvLoginVip, TextView tvPlayNum, TextView tvTag, TextView tvTitle,
      TextView tvVideoShow, MediaVideo video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctEnd = ctEnd;
    this.fragment = fragment;
    this.includeTab = includeTab;
    this.ivAgainPlay = ivAgainPlay;
    this.ivArrow = ivArrow;
    this.ivCollect = ivCollect;
    this.ivCourseImage = ivCourseImage;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.line = line;
    this.llIntroduction = llIntroduction;
    this.llLoginVip = llLoginVip;
    this.llShowIntroduction = llShowIntroduction;
    this.recyclerEdit = recyclerEdit;
    this.recyclerTag = recyclerTag;
    this.toolbar = toolbar;
    this.tvAgainTime = tvAgainTime;
    this.tvAgainTitle = tvAgainTitle;
    this.tvCollectNum = tvCollectNum;
    this.tvDesc = tvDesc;
    this.tvDescGet = tvDescGet;
    this.tvEdit = tvEdit;
    this.tvLoginVip = tvLoginVip;
    this.tvPlayNum = tvPlayNum;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvVideoShow = tvVideoShow;
    this.video = video;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because activity_video_detail maps to a subclass of this type.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
