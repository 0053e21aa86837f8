/*
 * Exposes typed references to the views of the course introduction layout. The layout shows a
 * banner, price and membership text, an author row, a web view for the content and a bottom bar of
 * actions. inflate creates a new tree from R.layout.fragment_course_introduction, and bind wraps
 * one that is already inflated. Every short overload adds the default binding component and
 * forwards to a longer form. A concrete subclass locates the views and passes them to the
 * protected constructor, which fixes them in final fields.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.ralreza.health.R;

public abstract class FragmentCourseIntroductionBinding extends ViewDataBinding {
  /**
   * This field holds a Banner widget from the com.youth.banner library, not a standard Android
   * view.
   */
  @NonNull
  public final Banner bannerCourseIntroduce;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final ImageView ivDou;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llJoinIn;

  @NonNull
  public final LinearLayout llVipNo;

  @NonNull
  public final TextView tvAuthorDesc;

  @NonNull
  public final TextView tvBuy;

  /**
   * Despite the tv prefix, this field is a WebView, so content is shown by loading a page or HTML
   * into it rather than by setting text.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvDeletePrice;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeLook;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoVip;

  @NonNull
  public final TextView tvNotLearn;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipYes;

  /**
   * The order of the parameters follows the field declarations, which are alphabetical. It does
   * not follow the order of the views in the layout. A subclass must pass each view in the
   * matching position, because a swap between two views of the same type would not fail a cast.
   */
  protected FragmentCourseIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerCourseIntroduce, ImageView ivCourseImage, ImageView ivDou,
      ImageView ivHead, LinearLayout llBottom, LinearLayout llDetail, LinearLayout llJoinIn,
      LinearLayout llVipNo, TextView tvAuthorDesc, TextView tvBuy, WebView tvContent,
      TextView tvDeletePrice, TextView tvFree, TextView tvFreeLook, TextView tvLearn,
      TextView tvName, TextView tvNoVip, TextView tvNotLearn, TextView tvPrice, TextView tvStudyNum,
      TextView tvTitle, TextView tvVipYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCourseIntroduce = bannerCourseIntroduce;
    this.ivCourseImage = ivCourseImage;
    this.ivDou = ivDou;
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llJoinIn = llJoinIn;
    this.llVipNo = llVipNo;
    this.tvAuthorDesc = tvAuthorDesc;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvDeletePrice = tvDeletePrice;
    this.tvFree = tvFree;
    this.tvFreeLook = tvFreeLook;
    this.tvLearn = tvLearn;
    this.tvName = tvName;
    this.tvNoVip = tvNoVip;
    this.tvNotLearn = tvNotLearn;
    this.tvPrice = tvPrice;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.tvVipYes = tvVipYes;
  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_course_introduction, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and binds the result in one call. root is used as the parent when
    // attachToRoot is true; otherwise it only informs layout parameters.
    return ViewDataBinding.<FragmentCourseIntroductionBinding>inflateInternal(inflater, R.layout.fragment_course_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_course_introduction, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root is returned unattached and its XML
    // layout parameters go unresolved.
    return ViewDataBinding.<FragmentCourseIntroductionBinding>inflateInternal(inflater, R.layout.fragment_course_introduction, null, false, component);
  }

  public static FragmentCourseIntroductionBinding bind(@NonNull View view) {
    // Wraps an existing tree that was built from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCourseIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id. The cast expects the view to have come from
    // R.layout.fragment_course_introduction.
    return (FragmentCourseIntroductionBinding)bind(component, view, R.layout.fragment_course_introduction);
  }
}
