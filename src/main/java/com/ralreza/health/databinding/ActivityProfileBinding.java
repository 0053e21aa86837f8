/*
 * Typed holder for the fourteen views of activity_profile, among them image views, text views, one
 * EditText and two LinearLayout rows, plus the static factories that produce it. The inflate
 * overloads route to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, both keyed by R.layout.activity_profile; the short forms supply
 * DataBindingUtil.getDefaultComponent() as the component. ActivityProfileBindingImpl calls the
 * protected constructor once with the views it found, after which the final fields never change.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appleBind;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView etAge;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llSetBirthday;

  @NonNull
  public final LinearLayout llSetGender;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView qqBind;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView wechatBind;

  /**
   * Parameter order is alphabetical by field name and must line up with the casts in
   * ActivityProfileBindingImpl; swapping two same-typed arguments, such as tvBirthday and
   * tvGender, would still compile but wire each field to the other view.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appleBind, ImageView back, TextView etAge, EditText etName, ImageView ivHead,
      ImageView ivPhone, LinearLayout llSetBirthday, LinearLayout llSetGender, TextView logout,
      ImageView qqBind, TextView tvBirthday, TextView tvGender, TextView tvPhone,
      ImageView wechatBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appleBind = appleBind;
    this.back = back;
    this.etAge = etAge;
    this.etName = etName;
    this.ivHead = ivHead;
    this.ivPhone = ivPhone;
    this.llSetBirthday = llSetBirthday;
    this.llSetGender = llSetGender;
    this.logout = logout;
    this.qqBind = qqBind;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvPhone = tvPhone;
    this.wechatBind = wechatBind;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated tree is added to root,
    // otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A detached inflate with no parent, so LayoutInflater ignores the layout_ attributes on the
    // layout's root element.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated activity_profile tree; the cast assumes view
    // came from that layout.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
