/*
 * Gives direct access to the llBack container and the WebView of R.layout.activity_diagnosis_web.
 * It also supplies factories that inflate that layout or wrap an existing root. Each public
 * overload fills in DataBindingUtil.getDefaultComponent() and defers to a deprecated overload,
 * which hands the fixed layout id to ViewDataBinding.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public abstract class ActivityDiagnosisWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views as given. The order llBack then webView must match the subclass's casts of
   * bindings[1] and bindings[2].
   */
  protected ActivityDiagnosisWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.webView = webView;
  }

  @NonNull
  public static ActivityDiagnosisWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation and returns the binding object tied to this layout
    // id.
    return ViewDataBinding.<ActivityDiagnosisWebBinding>inflateInternal(inflater, R.layout.activity_diagnosis_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnosisWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached.
    return ViewDataBinding.<ActivityDiagnosisWebBinding>inflateInternal(inflater, R.layout.activity_diagnosis_web, null, false, component);
  }

  public static ActivityDiagnosisWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be this layout's root, and the base bind result is cast to this
    // type.
    return (ActivityDiagnosisWebBinding)bind(component, view, R.layout.activity_diagnosis_web);
  }
}
