/*
 * Binds the login_demo_dialog_privacy layout: the root plus two required buttons, reached through
 * getRoot and the public fields. Both inflate overloads end in bind, which finds each button under
 * the root and either returns a fully filled binding or throws naming the missing id.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class LoginDemoDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginDemoPrivaceCancel;

  @NonNull
  public final Button loginDemoPrivacyEnsure;

  private LoginDemoDialogPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loginDemoPrivaceCancel, @NonNull Button loginDemoPrivacyEnsure) {
    this.rootView = rootView;
    this.loginDemoPrivaceCancel = loginDemoPrivaceCancel;
    this.loginDemoPrivacyEnsure = loginDemoPrivacyEnsure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDemoDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDemoDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it afterwards if
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.login_demo_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDemoDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Cancel is looked up before ensure, so when both are absent the thrown message names the
    // cancel id.
    missingId: {
      id = R.id.login_demo_privace_cancel;
      Button loginDemoPrivaceCancel = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoPrivaceCancel == null) {
        break missingId;
      }

      id = R.id.login_demo_privacy_ensure;
      Button loginDemoPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoPrivacyEnsure == null) {
        break missingId;
      }

      return new LoginDemoDialogPrivacyBinding((RelativeLayout) rootView, loginDemoPrivaceCancel,
          loginDemoPrivacyEnsure);
    }
    // getResourceName turns the recorded int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
