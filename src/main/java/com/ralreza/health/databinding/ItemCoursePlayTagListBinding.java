/*
 * Binds the item layout for one course tag: a LinearLayout root with a single text view found by
 * id. Both inflate overloads inflate the layout and pass its root to bind. bind either returns the
 * binding or throws a NullPointerException naming the missing view.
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

public final class ItemCoursePlayTagListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCourseTag;

    private ItemCoursePlayTagListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCourseTag) {
        this.rootView = rootView;
        this.tvCourseTag = tvCourseTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoursePlayTagListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root comes back unattached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoursePlayTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_course_play_tag_list, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoursePlayTagListBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error can name the missing view.
        int id;
        missingId: {
            // findChildViewById searches the root's descendants, not the root itself, so
            // tv_course_tag must sit on a child view.
            id = R.id.tv_course_tag;
            TextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTag == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout
            // fails here with a ClassCastException.
            return new ItemCoursePlayTagListBinding((LinearLayout) rootView, tvCourseTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
