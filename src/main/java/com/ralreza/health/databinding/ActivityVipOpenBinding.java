/*
 * Declares the typed view references for the VIP purchase screen, fifteen in all, one of them the
 * binding of an included white text toolbar, along with the static inflate and bind entry points
 * for activity_vip_open. A concrete subclass maps the inflated tree and calls the constructor,
 * which stores each argument in a matching final field. Overloads without a component supply
 * DataBindingUtil's default and forward to the forms that name the layout, so all of them produce
 * the same kind of binding.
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

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;
import com.ralreza.health.widget.StretchScrollView;

public abstract class ActivityVipOpenBinding extends ViewDataBinding {
  @NonNull
  public final StretchScrollView cl;

  /**
   * A nested binding for the included toolbar layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final WhiteTextToolBarBinding includeBar;

  /**
   * Typed as the third-party SelectableRoundedImageView, so the layout must use that class for
   * this id or the subclass cast fails.
   */
  @NonNull
  public final SelectableRoundedImageView ivHead;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipSetting;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftYes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRightYes;

  @NonNull
  public final TextView tvSelectCard;

  @NonNull
  public final TextView tvVipZe;

  @NonNull
  public final TextView tvXuYes;

  /**
   * Fifteen view arguments in field-declaration order; a subclass must pass its mapped entries in
   * exactly this sequence.
   */
  protected ActivityVipOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StretchScrollView cl, WhiteTextToolBarBinding includeBar, SelectableRoundedImageView ivHead,
      ImageView ivTopBg, ImageView ivVipSetting, LinearLayout llVip, RecyclerView rv,
      TextView tvDesc, TextView tvLeftYes, TextView tvName, TextView tvOpen, TextView tvRightYes,
      TextView tvSelectCard, TextView tvVipZe, TextView tvXuYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.includeBar = includeBar;
    this.ivHead = ivHead;
    this.ivTopBg = ivTopBg;
    this.ivVipSetting = ivVipSetting;
    this.llVip = llVip;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvLeftYes = tvLeftYes;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvRightYes = tvRightYes;
    this.tvSelectCard = tvSelectCard;
    this.tvVipZe = tvVipZe;
    this.tvXuYes = tvXuYes;
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters to the inflated tree and receives it when attachToRoot is true.
    return ViewDataBinding.<ActivityVipOpenBinding>inflateInternal(inflater, R.layout.activity_vip_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityVipOpenBinding>inflateInternal(inflater, R.layout.activity_vip_open, null, false, component);
  }

  public static ActivityVipOpenBinding bind(@NonNull View view) {
    // Binds with the default component, forwarding to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // For views already inflated from activity_vip_open; the inherited bind result is cast to this
    // type.
    return (ActivityVipOpenBinding)bind(component, view, R.layout.activity_vip_open);
  }
}
