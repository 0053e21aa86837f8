/*
 * Gives typed access to the item_video_favorite_list row: a LinearLayout root holding the
 * ImageViews iv_img, iv_more and iv_star and the TextViews tv_course_name, tv_course_tag, tv_desc,
 * tv_play_count and tv_star_count. bind resolves these eight children in a fixed order, images
 * first and then text, and stops at the first absent one by throwing a NullPointerException that
 * names it. The two inflate overloads only create the view, optionally attach it, and then defer
 * to bind, so every construction goes through the same checks.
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

public final class ItemVideoFavoriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvStarCount;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found. The
   * fields are final, so the references stay fixed for the binding's lifetime.
   */
  private ItemVideoFavoriteListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivMore, @NonNull ImageView ivStar, @NonNull LinearLayout root,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseTag, @NonNull TextView tvDesc,
      @NonNull TextView tvPlayCount, @NonNull TextView tvStarCount) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.ivStar = ivStar;
    this.root = root;
    this.tvCourseName = tvCourseName;
    this.tvCourseTag = tvCourseTag;
    this.tvDesc = tvDesc;
    this.tvPlayCount = tvPlayCount;
    this.tvStarCount = tvStarCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFavoriteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below, so no binding exists with a null child.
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

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // The cast sits after the three image lookups. If iv_img, iv_more or iv_star is absent, the
      // error names it and the root type is never checked.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private rootView returned by getRoot and once as the
      // public root field; both refer to the same LinearLayout.
      return new ItemVideoFavoriteListBinding((LinearLayout) rootView, ivImg, ivMore, ivStar, root,
          tvCourseName, tvCourseTag, tvDesc, tvPlayCount, tvStarCount);
    }
    // Example: if tv_play_count is missing, id equals R.id.tv_play_count and the message reads
    // Missing required view with ID: com.ralreza.health:id/tv_play_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
