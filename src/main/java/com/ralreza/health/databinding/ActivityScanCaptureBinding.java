/*
 * Holds the two views of activity_scan_capture, a DecoratedBarcodeView from the barcode scanner
 * library and a LinearLayout, and provides inflate and bind factories keyed by
 * R.layout.activity_scan_capture. The short overloads supply
 * DataBindingUtil.getDefaultComponent(), and all paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, whose result is returned as this type with the fields already filled
 * through the protected constructor.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralreza.health.R;

public abstract class ActivityScanCaptureBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final LinearLayout llBack;

  /**
   * barcodeScanner comes first and llBack second, matching bindings[1] and bindings[2] in the
   * subclass.
   */
  protected ActivityScanCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeScanner, LinearLayout llBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScanner = barcodeScanner;
    this.llBack = llBack;
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCaptureBinding>inflateInternal(inflater, R.layout.activity_scan_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCaptureBinding>inflateInternal(inflater, R.layout.activity_scan_capture, null, false, component);
  }

  public static ActivityScanCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result, so view must be the root of an activity_scan_capture tree.
    return (ActivityScanCaptureBinding)bind(component, view, R.layout.activity_scan_capture);
  }
}
