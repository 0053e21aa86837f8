/*
 * Binds item_vip_open, whose LinearLayout root is exposed as the public field ll alongside the
 * TextViews tv_money, tv_num_no and tv_title. bind resolves the three TextViews in that order and
 * throws a NullPointerException naming the first one absent. The binding is built only when all
 * three are present.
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

public final class ItemVipOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root layout itself: bind casts rootView and passes it here, so ll and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumNo;

  @NonNull
  public final TextView tvTitle;

  private ItemVipOpenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvMoney, @NonNull TextView tvNumNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvMoney = tvMoney;
    this.tvNumNo = tvNumNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout ll = (LinearLayout) rootView;

    // Carries the id of the current lookup out of the labeled block for the error message.
    int id;
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num_no;
      // A view with id tv_num_no that is not a TextView throws ClassCastException on this
      // assignment, because the generic lookup result is cast to the variable's type.
      TextView tvNumNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVipOpenBinding((LinearLayout) rootView, ll, tvMoney, tvNumNo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
