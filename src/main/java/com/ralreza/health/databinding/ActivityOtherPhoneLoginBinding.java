/*
 * Holds typed references to the seven views of the activity_other_phone_login layout and gives the
 * static ways to create or attach such a holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and each bind overload ends in
 * ViewDataBinding.bind; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivityOtherPhoneLoginBindingImpl fills the final fields
 * once through the protected constructor, so callers read views such as mobile or verifyCode
 * directly instead of looking them up by id.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityOtherPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreePrivacy;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView sendVerifyCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText verifyCode;

  /**
   * Each field is final and set once here, and the view arguments must come in this exact order,
   * which the subclass matches when it unpacks its bindings array. _localFieldCount is the number
   * of observed objects the base class tracks.
   */
  protected ActivityOtherPhoneLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView agreePrivacy, ImageButton close, EditText mobile,
      TextView privacyText, TextView sendVerifyCode, TextView tvConfirm, EditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePrivacy = agreePrivacy;
    this.close = close;
    this.mobile = mobile;
    this.privacyText = privacyText;
    this.sendVerifyCode = sendVerifyCode;
    this.tvConfirm = tvConfirm;
    this.verifyCode = verifyCode;
  }

  @NonNull
  public static ActivityOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_other_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and the root element's
    // layout_ attributes are not applied.
    return ViewDataBinding.<ActivityOtherPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_other_phone_login, null, false, component);
  }

  public static ActivityOtherPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_other_phone_login tree.
    return (ActivityOtherPhoneLoginBinding)bind(component, view, R.layout.activity_other_phone_login);
  }
}
