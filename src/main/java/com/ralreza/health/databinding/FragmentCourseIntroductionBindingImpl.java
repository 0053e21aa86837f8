/*
 * Binds the course introduction layout. One mapping pass over the tree fills 23 slots, which are
 * then handed out to the parent's fields. The root RelativeLayout is kept privately, and only the
 * dirty flag is tracked. A rebind writes no values into any view; it only clears the pending
 * state.
 */
package com.ralreza.health.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.ralreza.health.R;

public class FragmentCourseIntroductionBindingImpl extends FragmentCourseIntroductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so the
        // numbering runs from 1 to 22 and the array needs 23 entries.
        sViewsWithIds.put(R.id.iv_course_image, 1);
        sViewsWithIds.put(R.id.banner_course_introduce, 2);
        sViewsWithIds.put(R.id.tv_study_num, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_vip_yes, 5);
        sViewsWithIds.put(R.id.ll_vip_no, 6);
        sViewsWithIds.put(R.id.tv_no_vip, 7);
        sViewsWithIds.put(R.id.tv_free, 8);
        sViewsWithIds.put(R.id.tv_delete_price, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.ll_detail, 11);
        sViewsWithIds.put(R.id.iv_head, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_author_desc, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.tv_learn, 17);
        sViewsWithIds.put(R.id.tv_not_learn, 18);
        sViewsWithIds.put(R.id.tv_free_look, 19);
        sViewsWithIds.put(R.id.ll_join_in, 20);
        sViewsWithIds.put(R.id.iv_dou, 21);
        sViewsWithIds.put(R.id.tv_buy, 22);
    }
    /**
     * The root view from slot 0. It is kept here because the parent class has no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with all bits set. invalidateAll in the constructor then reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCourseIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must cover the highest index in sViewsWithIds (22) plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCourseIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so 0 is passed. Each cast picks a slot by the index
        // mapped to its id. For example, tvContent takes slot 15, the index of R.id.tv_content,
        // and bannerCourseIntroduce takes slot 2, the index of R.id.banner_course_introduce.
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[21]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (WebView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that the mapping pass read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is guarded by the same lock that hasPendingBindings and
                // executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept; true comes back for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
