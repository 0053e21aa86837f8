/*
 * Binds the login_other_phone layout, holding its root RelativeLayout and a single required text
 * view. The inflate overloads hand the new root to bind, which either returns the binding or
 * throws NullPointerException naming the id it could not find.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class LoginOtherPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPhone;

  private LoginOtherPhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtherPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_other_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_phone;
      // findChildViewById returns null when rootView is not a ViewGroup. It searches only beneath
      // the root, so tv_phone must sit on a descendant, not on the root itself.
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This is reached only once tv_phone is found; the root cast still requires a
      // RelativeLayout.
      return new LoginOtherPhoneBinding((RelativeLayout) rootView, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
