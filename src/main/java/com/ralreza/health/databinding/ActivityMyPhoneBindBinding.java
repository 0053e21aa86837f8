/*
 * Holds typed references to seven views of the activity_my_phone_bind layout: a CardView, an
 * ImageButton, a Button, an ImageView and three TextViews. The inflate overloads build the tree
 * from the layout resource, and bind wraps an existing tree. The forms without a component forward
 * to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityMyPhoneBindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreePrivacy;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final Button myBind;

  @NonNull
  public final TextView otherBind;

  @NonNull
  public final TextView privacyText;

  /**
   * Three parameters are TextViews (mobile, otherBind, privacyText), so a subclass passing them in
   * the wrong order would still compile but assign the wrong views.
   */
  protected ActivityMyPhoneBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreePrivacy, ImageButton close, CardView cv, TextView mobile, Button myBind,
      TextView otherBind, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePrivacy = agreePrivacy;
    this.close = close;
    this.cv = cv;
    this.mobile = mobile;
    this.myBind = myBind;
    this.otherBind = otherBind;
    this.privacyText = privacyText;
  }

  @NonNull
  public static ActivityMyPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned binding's root is not yet inside root; the caller adds
    // it.
    return ViewDataBinding.<ActivityMyPhoneBindBinding>inflateInternal(inflater, R.layout.activity_my_phone_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhoneBindBinding>inflateInternal(inflater, R.layout.activity_my_phone_bind, null, false, component);
  }

  public static ActivityMyPhoneBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPhoneBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_phone_bind, because the lookup uses that layout id
    // before the cast.
    return (ActivityMyPhoneBindBinding)bind(component, view, R.layout.activity_my_phone_bind);
  }
}
