/*
 * Binds item_vip_hor_list, a LinearLayout root with one required TextView, tv_course_tag. inflate
 * creates the view, optionally adds it to a parent, and hands it to bind. bind either returns a
 * binding holding both references or throws a NullPointerException naming tv_course_tag.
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

public final class ItemVipHorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind casts the root once and stores it in both
   * fields.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCourseTag;

  private ItemVipHorListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvCourseTag) {
    this.rootView = rootView;
    this.root = root;
    this.tvCourseTag = tvCourseTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_hor_list, parent, false);
    // attachToParent is checked before parent is used, so a null parent is accepted only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_course_tag;
      TextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag == null) {
        break missingId;
      }

      return new ItemVipHorListBinding((LinearLayout) rootView, root, tvCourseTag);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
