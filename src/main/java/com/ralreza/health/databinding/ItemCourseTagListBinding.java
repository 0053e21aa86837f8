/*
 * Binds the item layout for a course tag. It exposes the outer LinearLayout twice, as ll and
 * through getRoot, and adds a nested LinearLayout with id root and a text view. bind casts the
 * passed root up front, then looks up the two children in order. It throws a NullPointerException
 * naming the first child that is absent.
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

public final class ItemCourseTagListBinding implements ViewBinding {
    /**
     * The outer LinearLayout; the ll field holds this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    /**
     * Found by id among the outer root's descendants, so this is a different view from getRoot
     * despite its name.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvCourseTag;

    private ItemCourseTagListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull LinearLayout root, @NonNull TextView tvCourseTag) {
        this.rootView = rootView;
        this.ll = ll;
        this.root = root;
        this.tvCourseTag = tvCourseTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_course_tag_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseTagListBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error can name the missing view.
        LinearLayout rootView2 = (LinearLayout) rootView;
        int id;
        // The cast above has already run, so a root of the wrong type throws before either lookup.
        // Inside this block, both lookups must succeed to reach the return.
        missingId: {
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tv_course_tag;
            TextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTag == null) {
                break missingId;
            }

            // rootView2 is rootView itself, so ll and getRoot return one view.
            return new ItemCourseTagListBinding((LinearLayout) rootView, rootView2, root, tvCourseTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
