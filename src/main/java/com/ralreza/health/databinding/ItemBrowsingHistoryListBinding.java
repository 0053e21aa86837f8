/*
 * Binds the browsing history row layout item_browsing_history_list to typed fields. There are two
 * ImageViews and five TextViews found by id, plus the LinearLayout root. The root is exposed both
 * through getRoot and the root field. Each inflate path ends in bind, which checks the children in
 * a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ItemBrowsingHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  /**
   * The same object as rootView; bind assigns it by casting, because the child search skips the
   * root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind after every child has been found, so every field is non-null.
   */
  private ItemBrowsingHistoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivMore, @NonNull LinearLayout root, @NonNull TextView tag,
      @NonNull TextView tvCount, @NonNull TextView tvCourseName, @NonNull TextView tvCourseTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.root = root;
    this.tag = tag;
    this.tvCount = tvCount;
    this.tvCourseName = tvCourseName;
    this.tvCourseTag = tvCourseTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the root's layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachment is done afterwards by hand. addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_browsing_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowsingHistoryListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Cast after iv_img and iv_more are found. A non-LinearLayout root throws ClassCastException
      // before tag and the four later text views are checked.
      LinearLayout root = (LinearLayout) rootView;

      // The id resource here is named tag, matching the field of the same name.
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_tag;
      TextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the constructor; this is the same reference already stored in
      // root.
      return new ItemBrowsingHistoryListBinding((LinearLayout) rootView, ivImg, ivMore, root, tag,
          tvCount, tvCourseName, tvCourseTag, tvTime);
    }
    // id holds the last id assigned before the break, which is the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
