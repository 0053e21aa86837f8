/*
 * Binds the article list item layout, whose root is a YcCardView containing an image, an inner
 * LinearLayout and two text views. bind finds all four children in order and throws with the first
 * id it cannot find. inflate creates the tree detached, adds it to the parent if asked, and then
 * binds it.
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
import com.zyp.cardview.YcCardView;

public final class ItemArticleListBinding implements ViewBinding {
  /**
   * The card at the top of the tree. It is distinct from root, which is a child LinearLayout found
   * by its id.
   */
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYc;

  private ItemArticleListBinding(@NonNull YcCardView rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout root, @NonNull TextView tvTitle, @NonNull TextView tvYc) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvYc = tvYc;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Unlike the root field in the other item bindings here, this one is a descendant with its
      // own id, so it is looked up and can be missing.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yc;
      TextView tvYc = ViewBindings.findChildViewById(rootView, id);
      if (tvYc == null) {
        break missingId;
      }

      // The cast makes a root of any other type fail with ClassCastException, but only after all
      // four children were found.
      return new ItemArticleListBinding((YcCardView) rootView, ivImg, root, tvTitle, tvYc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
