/*
 * Binds the item_message_list layout: a LinearLayout root holding a check icon, a rounded image
 * and three text views for time, content and title. inflate builds the view tree and passes it to
 * bind. bind looks up all five children by id in order and returns a binding only when each one is
 * found. The first absent child is named in a NullPointerException.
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

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;

/**
 * A view binding for the layout {@code item_message_list}.
 */
public final class ItemMessageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final SelectableRoundedImageView ivImage;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so a binding is only created after bind has found all five
     * children.
     */
    private ItemMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull SelectableRoundedImageView ivImage, @NonNull TextView time,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivImage = ivImage;
        this.time = time;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The row is not attached, and no parent supplies
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so inflate returns the layout root rather than the
        // parent. Attaching is handled next.
        View root = inflater.inflate(R.layout.item_message_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in order and stop at the first null. If both time and tv_title are
            // absent, time is reported.
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_image;
            SelectableRoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root's type is checked only here. A root that is not a LinearLayout throws
            // ClassCastException after all five lookups have succeeded.
            return new ItemMessageListBinding((LinearLayout) rootView, ivCheck, ivImage, time,
                    tvContent, tvTitle);
        }
        // Example: "Missing required view with ID: com.ralreza.health:id/iv_check" if the check
        // icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
