/*
 * Gives typed access to the views of the row layout item_banner_course_rank_list: one ImageView
 * and three TextViews under a LinearLayout root. Both inflate methods end in bind, and bind can
 * also be called on a view inflated elsewhere. bind resolves every child once and stores the
 * references in final fields. getRoot then returns the root, which the caller places in its
 * container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class ItemBannerCourseRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView ivTag;

  /**
   * This is the same object that getRoot returns. bind fills it by casting the root view, not by
   * searching for an id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemBannerCourseRankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView ivTag, @NonNull LinearLayout root, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivTag = ivTag;
    this.root = root;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerCourseRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCourseRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters are applied; attaching is done by hand
    // below. With attachToParent set to true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_banner_course_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCourseRankListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TextView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root is cast instead of searched for because findChildViewById looks only below
      // rootView, never at rootView itself. This cast runs after iv_pic and iv_tag are found, so a
      // root that is not a LinearLayout throws ClassCastException only once those two exist.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBannerCourseRankListBinding((LinearLayout) rootView, ivPic, ivTag, root, tvTag,
          tvTitle);
    }
    // getResourceName turns the numeric id into a readable name ending in id/ followed by the
    // entry, for example id/tv_title. If the id is not a known resource, this call throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
