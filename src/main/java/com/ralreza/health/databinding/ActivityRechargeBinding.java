/*
 * Exposes the seven views of activity_recharge, including a RecyclerView, as final typed fields,
 * and provides inflate and bind entry points for that layout. Every overload ends at
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_recharge, and
 * overloads lacking a component argument fill in DataBindingUtil.getDefaultComponent(). The fields
 * are assigned only by the protected constructor, which ActivityRechargeBindingImpl calls with the
 * views it found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recyclerRecharge;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBillDetail;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCharge;

  /**
   * Arguments are assigned one to one to the fields; this order is the contract the subclass's
   * casts rely on.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, LinearLayout llBack, RecyclerView recyclerRecharge, TextView tvAgreement,
      TextView tvBillDetail, TextView tvBuy, TextView tvCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.llBack = llBack;
    this.recyclerRecharge = recyclerRecharge;
    this.tvAgreement = tvAgreement;
    this.tvBillDetail = tvBillDetail;
    this.tvBuy = tvBuy;
    this.tvCharge = tvCharge;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the returned tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // The view must be the root of an activity_recharge tree for the downcast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
