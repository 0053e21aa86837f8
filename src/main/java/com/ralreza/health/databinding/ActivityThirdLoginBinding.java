/*
 * Base binding type for activity_third_login, which exposes no view fields and no variables, so it
 * carries only the root. Each inflate overload ends in inflateInternal with that layout id, and
 * bind attaches to a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityThirdLoginBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments; the concrete subclass passes a local field count of zero.
   */
  protected ActivityThirdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, the new tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdLoginBinding>inflateInternal(inflater, R.layout.activity_third_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityThirdLoginBinding>inflateInternal(inflater, R.layout.activity_third_login, null, false, component);
  }

  public static ActivityThirdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_third_login and applies it to a view inflated from that
    // layout.
    return (ActivityThirdLoginBinding)bind(component, view, R.layout.activity_third_login);
  }
}
