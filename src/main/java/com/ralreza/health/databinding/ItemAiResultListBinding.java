/*
 * Binds the AI result list item layout: a LinearLayout root holding a tag image and four text
 * views, all required. inflate creates the tree and hands it to bind. bind looks up each child in
 * a fixed order inside a labeled block and constructs the binding only when every lookup succeeds.
 * Otherwise it breaks out and throws with the id it was looking for.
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

public final class ItemAiResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tvAdvise;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  private ItemAiResultListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ImageView tag, @NonNull TextView tvAdvise, @NonNull TextView tvDepartment,
      @NonNull TextView tvTitle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.root = root;
    this.tag = tag;
    this.tvAdvise = tvAdvise;
    this.tvDepartment = tvDepartment;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so with attachToParent true a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_ai_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiResultListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root and rootView are the same object. The root is cast, not searched for, because
      // findChildViewById only looks below the given view.
      LinearLayout root = (LinearLayout) rootView;

      // id is reassigned before each lookup so that, on a break, it names the view that was not
      // found. For example, a missing tv_department leaves id at R.id.tv_department, and the
      // message ends with its name in package:id/tv_department form.
      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_advise;
      TextView tvAdvise = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvise == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ItemAiResultListBinding((LinearLayout) rootView, root, tag, tvAdvise, tvDepartment,
          tvTitle, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
