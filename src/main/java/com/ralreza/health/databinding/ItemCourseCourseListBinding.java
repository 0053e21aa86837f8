/*
 * Binds the course list card layout item_course_course_list to typed fields under a YcCardView
 * root. The thirteen children are two SelectableRoundedImageViews, three LinearLayouts, one
 * RelativeLayout and seven TextViews, and all are found by id. Both inflate methods end in bind,
 * which searches for each child once in a fixed order. A binding is built only when every child is
 * present; otherwise a NullPointerException names the first missing id. After binding, callers
 * read and set these views through the fields, and getRoot returns the card for insertion into a
 * container.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;
import com.zyp.cardview.YcCardView;

public final class ItemCourseCourseListBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  /**
   * Both image fields use SelectableRoundedImageView, so their lookups are typed to that class,
   * not to plain ImageView.
   */
  @NonNull
  public final SelectableRoundedImageView ivHead;

  @NonNull
  public final SelectableRoundedImageView ivImage;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The image container is a RelativeLayout and is bound separately from the image it holds.
   */
  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvCourseTag;

  @NonNull
  public final TextView tvNoteDesc;

  @NonNull
  public final TextView tvNoteName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Called only from bind after all thirteen lookups succeed, so every field holds a non-null
   * view.
   */
  private ItemCourseCourseListBinding(@NonNull YcCardView rootView,
      @NonNull SelectableRoundedImageView ivHead, @NonNull SelectableRoundedImageView ivImage,
      @NonNull LinearLayout llNote, @NonNull LinearLayout llSubTitle,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvCourseTag, @NonNull TextView tvNoteDesc, @NonNull TextView tvNoteName,
      @NonNull TextView tvRank, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.llNote = llNote;
    this.llSubTitle = llSubTitle;
    this.llTitle = llTitle;
    this.rlImage = rlImage;
    this.tvCourseTag = tvCourseTag;
    this.tvNoteDesc = tvNoteDesc;
    this.tvNoteName = tvNoteName;
    this.tvRank = tvRank;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters remain unresolved until the card is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added below only if requested, which needs a
    // non-null parent. bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.item_course_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCourseListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Thirteen lookups follow, from iv_head to tv_total. If the layout lacks several of these
      // ids, only the earliest in this sequence appears in the exception.
      id = R.id.iv_head;
      SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SelectableRoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_sub_title;
      LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_course_tag;
      TextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag == null) {
        break missingId;
      }

      id = R.id.tv_note_desc;
      TextView tvNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      id = R.id.tv_note_name;
      TextView tvNoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so missing children are reported before a
      // root that is not a YcCardView throws ClassCastException.
      return new ItemCourseCourseListBinding((YcCardView) rootView, ivHead, ivImage, llNote,
          llSubTitle, llTitle, rlImage, tvCourseTag, tvNoteDesc, tvNoteName, tvRank, tvSubTitle,
          tvTitle, tvTotal);
    }
    // id holds the value assigned just before the failed lookup, so the message names the missing
    // child. An unknown id makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
