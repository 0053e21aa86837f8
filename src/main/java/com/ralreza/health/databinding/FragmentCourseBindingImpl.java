/*
 * Binds the course list layout. It finds every tracked view in one pass over the tree and passes
 * them to the parent constructor, then tracks only whether a rebind is pending. No expression
 * results are written to any view, so a rebind just clears the dirty state.
 */
package com.ralreza.health.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralreza.health.R;
import com.ralreza.health.widget.HorizontalRecyclerView;
import com.ralreza.health.widget.NewNestedScrollView;

public class FragmentCourseBindingImpl extends FragmentCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, which is why the indices start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.recycler_tag, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.recycler_course, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
    }

    /**
     * Starts with every bit set, so anything that checks before the constructor ends sees pending
     * work. invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 6 slots: the root in slot 0 and the five ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, hence 0. The root in slot 0 is the
        // SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (HorizontalRecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (NewNestedScrollView) bindings[3]
            );
        // Clears the tag on the root view that the mapping pass read.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing with executeBindings or hasPendingBindings
                // on another thread.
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
            // Nothing is stored; true is returned for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bindings are applied, so a rebind only resets the flag that hasPendingBindings
            // reads, and the method then reports false.
            mDirtyFlags = 0;
        }
    }
}
