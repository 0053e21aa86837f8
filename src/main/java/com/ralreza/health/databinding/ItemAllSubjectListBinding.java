/*
 * Binds the all-subject list item layout, whose LinearLayout root holds a card and a rounded
 * image. bind checks the two required children in order and either builds the binding or throws
 * with the first missing id. The inflate overloads just create the tree and pass it to bind.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;
import com.zyp.cardview.YcCardView;

public final class ItemAllSubjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YcCardView cv;

  @NonNull
  public final SelectableRoundedImageView ivPic;

  @NonNull
  public final LinearLayout root;

  private ItemAllSubjectListBinding(@NonNull LinearLayout rootView, @NonNull YcCardView cv,
      @NonNull SelectableRoundedImageView ivPic, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivPic = ivPic;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added with addView, so the parent's layout params
    // still apply. parent must exist when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSubjectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv;
      YcCardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      SelectableRoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is taken after the lookups, so a missing child is reported before a root of the
      // wrong type would throw ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemAllSubjectListBinding((LinearLayout) rootView, cv, ivPic, root);
    }
    // getResourceName turns the failed id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
