/*
 * Binds the activity_video_detail layout by mapping its root RelativeLayout, the included course
 * tab binding and 27 views with ids into a 29-slot array, then passing them to the parent
 * constructor. There are no variables. The only observed object is includeTab, whose changes set
 * bit 0x1 in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then forward to includeTab, so the nested tab layout stays in step
 * with the screen.
 */
package com.ralreza.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 slots are 0 for the root, 1 for the included course tab and 2 to 28 for the views
        // registered below by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The include is registered on slot 0 because the root view is its parent.
        sIncludes.setIncludes(0, 
            new String[] {"common_course_tab_view"},
            new int[] {1},
            new int[] {com.ralreza.health.R.layout.common_course_tab_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with a slot, and the constructor reads the same slot numbers.
        // Changing only one side hands a view to the wrong field or fails its cast; for example,
        // moving video off slot 4 breaks the MediaVideo cast of bindings[4].
        sViewsWithIds.put(com.ralreza.health.R.id.toolbar, 2);
        sViewsWithIds.put(com.ralreza.health.R.id.iv_course_image, 3);
        sViewsWithIds.put(com.ralreza.health.R.id.video, 4);
        sViewsWithIds.put(com.ralreza.health.R.id.ll_login_vip, 5);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_login_vip, 6);
        sViewsWithIds.put(com.ralreza.health.R.id.ct_end, 7);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_video_show, 8);
        sViewsWithIds.put(com.ralreza.health.R.id.iv_img, 9);
        sViewsWithIds.put(com.ralreza.health.R.id.iv_again_play, 10);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_again_time, 11);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_again_title, 12);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_tag, 13);
        sViewsWithIds.put(com.ralreza.health.R.id.iv_play, 14);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_play_num, 15);
        sViewsWithIds.put(com.ralreza.health.R.id.iv_collect, 16);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_collect_num, 17);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_title, 18);
        sViewsWithIds.put(com.ralreza.health.R.id.recycler_tag, 19);
        sViewsWithIds.put(com.ralreza.health.R.id.ll_introduction, 20);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_desc_get, 21);
        sViewsWithIds.put(com.ralreza.health.R.id.iv_arrow, 22);
        sViewsWithIds.put(com.ralreza.health.R.id.ll_show_introduction, 23);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_desc, 24);
        sViewsWithIds.put(com.ralreza.health.R.id.line, 25);
        sViewsWithIds.put(com.ralreza.health.R.id.fragment, 26);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_edit, 27);
        sViewsWithIds.put(com.ralreza.health.R.id.recycler_edit, 28);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array whose size, 29, must match
        // the slot numbers used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because includeTab is observed as local field 0. The casts
        // below follow the parent's alphabetical parameter order, so the slot indices look
        // unordered.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            , (com.ralreza.health.databinding.CommonCourseTabViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.ralreza.health.widget.video.MediaVideo) bindings[4]
            );
        // Registers the tab binding as a child so that rebinds and the lifecycle owner reach it.
        setContainedBinding(this.includeTab);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set, but this call runs in the constructor
                // after field initialization and narrows it to 0x2 before any pass runs.
                mDirtyFlags = 0x2L;
        }
        includeTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tab counts as pending work for the whole screen.
        if (includeTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observable data bound inside the tab layout follows the same owner.
        includeTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only observed local field is 0, includeTab; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTab((com.ralreza.health.databinding.CommonCourseTabViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTab(com.ralreza.health.databinding.CommonCourseTabViewBinding IncludeTab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change reported as field 0 by the tab binding sets bit 0x1, and
                        // returning true lets the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset first, so a change during the pass is not lost.
            mDirtyFlags = 0;
        }
        // Runs the tab's pending bindings now, inside this pass, instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(includeTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTab
        flag 1 (0x2L): null
    flag mapping end*/
}
