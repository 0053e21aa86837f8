/*
 * Binds the course playback layout, which contains one included layout. The mapping pass puts the
 * included layout's binding in slot 1 and the plain views in the other slots. The included binding
 * is registered as a contained binding and also as observed field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it, so the two
 * stay in step. Changes that the included binding reports set a dirty bit here; that bit is
 * distinct from the bit set by invalidateAll.
 */
package com.ralreza.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreza.health.BR;
import com.ralreza.health.R;
import com.ralreza.health.widget.video.CourseVideo;

public class FragmentCoursePlayBindingImpl extends FragmentCoursePlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot array of 23 entries, the same size that mapBindings is given.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // States that the view in slot 0, the root, directly contains an include of
        // common_course_tab_view. The binding for that include is stored in slot 1 and uses
        // R.layout.common_course_tab_view.
        sIncludes.setIncludes(0, 
            new String[] {"common_course_tab_view"},
            new int[] {1},
            new int[] {R.layout.common_course_tab_view});
        // Ids map to slots 2 to 22, because slot 0 is the root and slot 1 is the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.tv_login_no, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.tv_play_num, 6);
        sViewsWithIds.put(R.id.tv_study_num, 7);
        sViewsWithIds.put(R.id.tv_learn, 8);
        sViewsWithIds.put(R.id.tv_not_learn, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.recycler_tag, 11);
        sViewsWithIds.put(R.id.ll_introduction, 12);
        sViewsWithIds.put(R.id.tv_desc_get, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.ll_show_introduction, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.ll_detail, 17);
        sViewsWithIds.put(R.id.iv_head, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_author_desc, 20);
        sViewsWithIds.put(R.id.fragment, 21);
        sViewsWithIds.put(R.id.recycler_edit, 22);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bit 0x1 means that the included binding reported a change, and bit 0x2 means that
     * invalidateAll was called. The field starts with all bits set, and the constructor's call to
     * invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCoursePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots hold the root, the include and the 21 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCoursePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observed fields, which makes room for the included
        // binding as local field 0. Slot 1 is cast to CommonCourseTabViewBinding rather than to a
        // view, because mapBindings stores the binding of an include in its slot.
        super(bindingComponent, root, 1
            , (FragmentContainerView) bindings[21]
            , (CommonCourseTabViewBinding) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (CourseVideo) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the tab binding as a child of this binding.
        setContainedBinding(this.includeCourseTab);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both sides rebind together.
        includeCourseTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this method returns true even when
        // this binding's own flags are 0.
        if (includeCourseTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the included binding, so any lifecycle-aware observation it
        // does follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeCourseTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCourseTab((CommonCourseTabViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCourseTab(CommonCourseTabViewBinding IncludeCourseTab, int fieldId) {
        switch (fieldId) {
            // Only a change notice for all properties (BR._all) marks the binding dirty, and
            // returning true asks for a rebind. Other field ids return false. For example, after
            // invalidateAll leaves 0x2, this change makes the flags 0x3.
            case BR._all: {
                synchronized(this) {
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
            // The flags are cleared under the lock first. Changes that arrive after this point set
            // new bits and trigger another rebind.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in the same pass, in place of waiting for a
        // separate frame.
        executeBindingsOn(includeCourseTab);
    }
}
