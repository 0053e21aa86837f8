/*
 * Typed handle on the activity_ai layout. It holds llBack, llData, llEmptyView, a RecyclerView and
 * the text views tvAgain and tvSummary, with static factories for inflating or binding. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which pass R.layout.activity_ai to the ViewDataBinding helpers.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.R;

public abstract class ActivityAiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvSummary;

  /**
   * The six views are kept exactly as the subclass passes them.
   */
  protected ActivityAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llData, LinearLayout llEmptyView, RecyclerView recycler,
      TextView tvAgain, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llData = llData;
    this.llEmptyView = llEmptyView;
    this.recycler = recycler;
    this.tvAgain = tvAgain;
    this.tvSummary = tvSummary;
  }

  /**
   * Inflates under an optional parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiBinding>inflateInternal(inflater, R.layout.activity_ai, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiBinding>inflateInternal(inflater, R.layout.activity_ai, null, false, component);
  }

  /**
   * Wraps an already inflated activity_ai view instead of inflating a new one.
   */
  public static ActivityAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiBinding)bind(component, view, R.layout.activity_ai);
  }
}
