/*
 * Binds the bill detail row layout item_bill_details_list to typed fields. It holds two nested
 * LinearLayouts and six TextViews, all found by id under a LinearLayout root. The pay and recharge
 * groups, and the text views for price, titles and time, are exposed together so a caller can fill
 * or show them per row. Both inflate methods funnel into bind, which resolves every child exactly
 * once. A missing child stops binding with a NullPointerException that names it.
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

public final class ItemBillDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final TextView tvDeDou;

  @NonNull
  public final TextView tvDeTitle;

  @NonNull
  public final TextView tvInDow;

  @NonNull
  public final TextView tvInPrice;

  @NonNull
  public final TextView tvInTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the stored references
   * is null.
   */
  private ItemBillDetailsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llRecharge, @NonNull TextView tvDeDou, @NonNull TextView tvDeTitle,
      @NonNull TextView tvInDow, @NonNull TextView tvInPrice, @NonNull TextView tvInTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llPay = llPay;
    this.llRecharge = llRecharge;
    this.tvDeDou = tvDeDou;
    this.tvDeTitle = tvDeTitle;
    this.tvInDow = tvInDow;
    this.tvInPrice = tvInPrice;
    this.tvInTitle = tvInTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved here. The caller must
    // attach the view before layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root. The root is still added
    // manually only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_bill_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDetailsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, ll_pay first and tv_time last. If several children are
      // missing, only the first one in this order is reported.
      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.tv_de_dou;
      TextView tvDeDou = ViewBindings.findChildViewById(rootView, id);
      if (tvDeDou == null) {
        break missingId;
      }

      id = R.id.tv_de_title;
      TextView tvDeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeTitle == null) {
        break missingId;
      }

      id = R.id.tv_in_dow;
      TextView tvInDow = ViewBindings.findChildViewById(rootView, id);
      if (tvInDow == null) {
        break missingId;
      }

      id = R.id.tv_in_price;
      TextView tvInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInPrice == null) {
        break missingId;
      }

      id = R.id.tv_in_title;
      TextView tvInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A missing child is therefore
      // reported before a root of the wrong type, which throws ClassCastException.
      return new ItemBillDetailsListBinding((LinearLayout) rootView, llPay, llRecharge, tvDeDou,
          tvDeTitle, tvInDow, tvInPrice, tvInTitle, tvTime);
    }
    // id still holds the child that failed, because each step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
