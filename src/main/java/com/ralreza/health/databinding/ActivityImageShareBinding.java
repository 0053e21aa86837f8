/*
 * Keeps references to the eight views of R.layout.activity_image_share: a cancel Button, a
 * CardView, and six LinearLayouts such as llShare and saveLocal. The public inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent(). The deprecated ones pass the fixed layout
 * id to ViewDataBinding, which returns the concrete binding for that layout.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityImageShareBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout friend;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout saveLocal;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout weibo;

  /**
   * Parameters arrive in the same alphabetical order as the fields and are stored unchanged, while
   * _localFieldCount goes to the base class.
   */
  protected ActivityImageShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, CardView cv, LinearLayout friend, LinearLayout llShare, LinearLayout qq,
      LinearLayout saveLocal, LinearLayout wechat, LinearLayout weibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cv = cv;
    this.friend = friend;
    this.llShare = llShare;
    this.qq = qq;
    this.saveLocal = saveLocal;
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @NonNull
  public static ActivityImageShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent settings.
    return ViewDataBinding.<ActivityImageShareBinding>inflateInternal(inflater, R.layout.activity_image_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached tree with no parent layout parameters applied.
    return ViewDataBinding.<ActivityImageShareBinding>inflateInternal(inflater, R.layout.activity_image_share, null, false, component);
  }

  public static ActivityImageShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_image_share view and casts the result to this type.
    return (ActivityImageShareBinding)bind(component, view, R.layout.activity_image_share);
  }
}
