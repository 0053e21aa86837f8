/*
 * Binds a course list item layout rooted at a YcCardView. It exposes two rounded image views,
 * three LinearLayouts, a RelativeLayout and seven text views as public fields. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind can also take a root inflated
 * elsewhere. bind looks up each of the thirteen children in a fixed order and stops at the first
 * that is absent, throwing a NullPointerException that names it. Otherwise it casts the root and
 * builds the binding, whose fields are final.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;
import com.ralreza.health.R;
import com.zyp.cardview.YcCardView;

public final class ItemLayoutCourseListBinding implements ViewBinding {
    /**
     * The card view at the top of the layout, returned by getRoot. bind's cast requires the root
     * to be a YcCardView.
     */
    @NonNull
    private final YcCardView rootView;

    @NonNull
    public final SelectableRoundedImageView ivHead;

    @NonNull
    public final SelectableRoundedImageView ivImage;

    @NonNull
    public final LinearLayout llNote;

    @NonNull
    public final LinearLayout llSubTitle;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final TextView tvCourseTag;

    @NonNull
    public final TextView tvNoteDesc;

    @NonNull
    public final TextView tvNoteName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    /**
     * Private. bind passes the fourteen views in the order they are declared, so adding a view
     * means changing the field, this signature, the lookups in bind and the call at its end
     * together.
     */
    private ItemLayoutCourseListBinding(@NonNull YcCardView rootView, @NonNull SelectableRoundedImageView ivHead,
            @NonNull SelectableRoundedImageView ivImage, @NonNull LinearLayout llNote, @NonNull LinearLayout llSubTitle,
            @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlImage, @NonNull TextView tvCourseTag,
            @NonNull TextView tvNoteDesc, @NonNull TextView tvNoteName, @NonNull TextView tvRank,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivImage = ivImage;
        this.llNote = llNote;
        this.llSubTitle = llSubTitle;
        this.llTitle = llTitle;
        this.rlImage = rlImage;
        this.tvCourseTag = tvCourseTag;
        this.tvNoteDesc = tvNoteDesc;
        this.tvNoteName = tvNoteName;
        this.tvRank = tvRank;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public YcCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the only place the view is added is the explicit addView
        // below, which runs only when requested.
        View root = inflater.inflate(R.layout.item_layout_course_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutCourseListBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error can name the missing view.
        int id;
        // Lookups run in field order, ivHead first and tvTotal last. When several ids are absent,
        // the error names the earliest, for example iv_head rather than tv_rank.
        missingId: {
            id = R.id.iv_head;
            SelectableRoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_image;
            SelectableRoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_note;
            LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
            if (llNote == null) {
                break missingId;
            }

            id = R.id.ll_sub_title;
            LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSubTitle == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rl_image;
            RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }

            id = R.id.tv_course_tag;
            TextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTag == null) {
                break missingId;
            }

            id = R.id.tv_note_desc;
            TextView tvNoteDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteDesc == null) {
                break missingId;
            }

            id = R.id.tv_note_name;
            TextView tvNoteName = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The root is cast only after all thirteen lookups pass, so a wrong root type shows up
            // as a ClassCastException only once every child exists.
            return new ItemLayoutCourseListBinding((YcCardView) rootView, ivHead, ivImage, llNote, llSubTitle, llTitle,
                    rlImage, tvCourseTag, tvNoteDesc, tvNoteName, tvRank, tvSubTitle, tvTitle, tvTotal);
        }
        // Reached only through a break, so id holds a layout id, and getResourceName turns it into
        // the package-qualified resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
