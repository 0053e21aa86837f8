/*
 * Holds direct references to the buy-course bottom dialog's views and builds them by looking each
 * one up by id in an inflated tree. Inflating creates the view from bottom_dialog_buy_course and
 * then passes it to bind, which fills all six fields or throws when any view is missing. getRoot
 * returns the RelativeLayout the tree starts from, and this class keeps no other state.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class BottomDialogBuyCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvMyDou;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, which supplies all seven views after confirming
   * each one exists.
   */
  private BottomDialogBuyCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBalance, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCharge,
      @NonNull TextView tvMyDou, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBalance = llBalance;
    this.rlTitle = rlTitle;
    this.tvCharge = tvCharge;
    this.tvMyDou = tvMyDou;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBuyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, because inflate with attach
    // true returns the parent rather than the new root, and bind needs the new root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog_buy_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBuyCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that returns null leaves the labeled block at once, skipping the constructor,
    // with id still set to the view that failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_my_dou;
      TextView tvMyDou = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDou == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws; all six children were found by this
      // point.
      return new BottomDialogBuyCourseBinding((RelativeLayout) rootView, ivClose, llBalance,
          rlTitle, tvCharge, tvMyDou, tvPrice);
    }
    // For example, if tv_my_dou is absent, id still holds R.id.tv_my_dou, and the message names
    // that resource rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
