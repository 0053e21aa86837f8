/*
 * Binds a home tab item layout: a LinearLayout root, an image view and a title text view. The
 * inflate overloads produce the root and pass it to bind. bind looks up iv_img, then tv_title, and
 * builds the binding only when both are present.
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

public final class ItemHomeTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvTitle;

    private ItemHomeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent; the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive layout params from it
        // without adding the view. The add happens below, and only on request.
        View root = inflater.inflate(R.layout.item_home_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTabBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error can name the missing view.
        int id;
        // When iv_img is missing, the search stops at it, so the error names iv_img even if
        // tv_title is also absent.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root type is checked by this cast only after both children are found.
            return new ItemHomeTabBinding((LinearLayout) rootView, ivImg, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
