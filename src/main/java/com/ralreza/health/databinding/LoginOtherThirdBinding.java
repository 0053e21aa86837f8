/*
 * Binds login_other_third: a RelativeLayout root with two required image buttons exposed as public
 * final fields. Inflation goes through bind, which checks qq_login and then wechat_login and
 * constructs the binding only if both resolve. The first miss aborts with a NullPointerException
 * carrying that id's resource name.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class LoginOtherThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton qqLogin;

  @NonNull
  public final ImageButton wechatLogin;

  private LoginOtherThirdBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton qqLogin,
      @NonNull ImageButton wechatLogin) {
    this.rootView = rootView;
    this.qqLogin = qqLogin;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtherThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root joins it afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_other_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherThirdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. If
    // only wechat_login is missing, the message names wechat_login.
    missingId: {
      id = R.id.qq_login;
      ImageButton qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageButton wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      return new LoginOtherThirdBinding((RelativeLayout) rootView, qqLogin, wechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
