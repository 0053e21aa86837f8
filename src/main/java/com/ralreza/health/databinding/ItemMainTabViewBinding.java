/*
 * Binds the item_main_tab_view layout, a LinearLayout root with one required text view. inflate
 * builds the view tree and hands it to bind. bind casts the root and looks up the title text,
 * throwing a NullPointerException if it is absent.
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

/**
 * A view binding for the layout {@code item_main_tab_view}.
 */
public final class ItemMainTabViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView titleTab;

    private ItemMainTabViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull TextView titleTab) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.titleTab = titleTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The tab view is neither attached nor given
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root. Attaching is done below only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_main_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainTabViewBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException rather than the missing-view error.
        LinearLayout llRoot = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.title_tab;
            TextView titleTab = ViewBindings.findChildViewById(rootView, id);
            if (titleTab == null) {
                break missingId;
            }

            return new ItemMainTabViewBinding((LinearLayout) rootView, llRoot, titleTab);
        }
        // Only title_tab can be missing, so the message names it: "Missing required view with ID:
        // com.ralreza.health:id/title_tab".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
