/*
 * Collects the views of one item layout into a single object with a public field per view: a
 * LinearLayout root holding an image, two plain views and four text views. Both inflate overloads
 * end in bind, and bind can also take a root inflated elsewhere. bind looks up each child by id
 * and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing view. The fields are final, so a binding is fixed
 * once built.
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

public final class ItemCoursePlayTableTwoHorDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
     * fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvLookPre;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only path that creates an instance, and every field comes from a
     * successful lookup.
     */
    private ItemCoursePlayTableTwoHorDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull View line, @NonNull View line1, @NonNull TextView tvLookPre, @NonNull TextView tvStatus,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.line = line;
        this.line1 = line1;
        this.tvLookPre = tvLookPre;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoursePlayTableTwoHorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoursePlayTableTwoHorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the inflater build layout params
        // from parent, while adding the view is left to the next step.
        View root = inflater.inflate(R.layout.item_course_play_table_two_hor_dialog, parent, false);
        if (attachToParent) {
            // Passing true for attachToParent needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoursePlayTableTwoHorDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error can name the missing view.
        int id;
        // A failed lookup breaks out of this labelled block, so the lines after it run only on
        // failure. Lookups run in field order, so when several views are absent the earliest is
        // reported, for example iv_img before line.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tv_look_pre;
            TextView tvLookPre = ViewBindings.findChildViewById(rootView, id);
            if (tvLookPre == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemCoursePlayTableTwoHorDialogBinding((LinearLayout) rootView, ivImg, line, line1, tvLookPre,
                    tvStatus, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
