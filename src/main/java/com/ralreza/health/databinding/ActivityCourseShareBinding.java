/*
 * Holds typed references to the twelve views of R.layout.activity_course_share, so callers reach
 * them directly, and offers static entry points that either inflate that layout or attach to a
 * root that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id fixed. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the binding
 * component. The concrete subclass decides which slot of its view array feeds each constructor
 * argument.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityCourseShareBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout friend;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout saveLocal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout weibo;

  /**
   * Each view argument goes unchanged into its matching final field. _localFieldCount tells the
   * base class how many observable fields to track, and the subclass passes 0.
   */
  protected ActivityCourseShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, CardView cv, LinearLayout friend, ImageView ivImg, LinearLayout qq,
      LinearLayout saveLocal, TextView tvContent, TextView tvCourseTag, TextView tvName,
      TextView tvTitle, LinearLayout wechat, LinearLayout weibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cv = cv;
    this.friend = friend;
    this.ivImg = ivImg;
    this.qq = qq;
    this.saveLocal = saveLocal;
    this.tvContent = tvContent;
    this.tvCourseTag = tvCourseTag;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @NonNull
  public static ActivityCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and handed through as is. inflateInternal inflates
    // R.layout.activity_course_share and returns the binding built for it.
    return ViewDataBinding.<ActivityCourseShareBinding>inflateInternal(inflater, R.layout.activity_course_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached. The top view's layout attributes are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseShareBinding>inflateInternal(inflater, R.layout.activity_course_share, null, false, component);
  }

  /**
   * Wraps a view that is already the inflated root of this layout instead of inflating a new one.
   */
  public static ActivityCourseShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding built for
    // R.layout.activity_course_share.
    return (ActivityCourseShareBinding)bind(component, view, R.layout.activity_course_share);
  }
}
