/*
 * Binds the course banner layout item_course_banner_list to typed fields. The root is a YcCardView
 * holding an ImageView, a LinearLayout, a RecyclerView and two TextViews, all found by id. Both
 * inflate methods end in bind. bind returns a binding only when all five children exist, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;
import com.zyp.cardview.YcCardView;

public final class ItemCourseBannerListBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Unlike similarly named fields elsewhere, this is a child found by the id ll, not the root
   * view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvName;

  private ItemCourseBannerListBinding(@NonNull YcCardView rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout ll, @NonNull RecyclerView recycler, @NonNull TextView tvAll,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ll = ll;
    this.recycler = recycler;
    this.tvAll = tvAll;
    this.tvName = tvName;
  }

  /**
   * Returns the card view itself, so callers get the YcCardView type without casting.
   */
  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout parameters from the layout file are not resolved
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_course_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBannerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the order iv_pic, ll, recycler, tv_all, tv_name. The first absent child is
      // the one reported.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A root that is not a YcCardView then
      // throws ClassCastException.
      return new ItemCourseBannerListBinding((YcCardView) rootView, ivPic, ll, recycler, tvAll,
          tvName);
    }
    // getResourceName turns the failing id into its resource name, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
