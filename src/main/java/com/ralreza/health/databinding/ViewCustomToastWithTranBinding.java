/*
 * Binds the view_custom_toast_with_tran layout, whose LinearLayout root must hold a TextView with
 * the app id tvToast. Both inflate overloads end in bind, which returns a binding holding that
 * TextView or throws NullPointerException naming the missing id.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class ViewCustomToastWithTranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id tvToast is already camel case, so the field and the id share a spelling.
   * ViewCustomToastBinding, by contrast, binds the platform message id.
   */
  @NonNull
  public final TextView tvToast;

  private ViewCustomToastWithTranBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToastWithTranBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomToastWithTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_toast_with_tran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToastWithTranBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, so the exception below can name it.
    int id;
    // The root is cast to LinearLayout only after the lookup succeeds, so a missing tvToast is
    // reported before any ClassCastException.
    missingId: {
      id = R.id.tvToast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new ViewCustomToastWithTranBinding((LinearLayout) rootView, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
