/*
 * Connects the VIP list screen's inflated layout to the abstract binding's fields and keeps its
 * included white toolbar binding in step with it. The constructor maps the tree into an 8-slot
 * array, passes reordered entries up, registers the toolbar as a contained binding and calls
 * invalidateAll. invalidateAll, onChangeIncludeTab, hasPendingBindings and executeBindings share
 * mDirtyFlags under synchronized blocks: 0x1 marks a toolbar change, 0x2 a full refresh, and a
 * rebind clears both and then runs the toolbar's bindings.
 */
package com.ralreza.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVipListBindingImpl extends ActivityVipListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the toolbar include at 1, and six id-mapped views; the
        // include is declared under the root, index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"white_tool_bar"},
            new int[] {1},
            new int[] {com.ralreza.health.R.layout.white_tool_bar});
        // Each id gets a fixed slot, for example tv_start_time 4, tv_end_time 5 and tv_search 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralreza.health.R.id.ll_empty_view, 2);
        sViewsWithIds.put(com.ralreza.health.R.id.ll_time, 3);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_start_time, 4);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_end_time, 5);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_search, 6);
        sViewsWithIds.put(com.ralreza.health.R.id.rv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all eight slots from the tree before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are cast and reordered to the parent's parameter list: rv comes from slot 7,
        // then tvEndTime 5, tvSearch 6 and tvStartTime 4, even though the start time sits first in
        // the layout.
        super(bindingComponent, root, 1
            , (com.ralreza.health.databinding.WhiteToolBarBinding) bindings[1]
            , (com.ralreza.health.widget.StretchScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this as the toolbar binding's container, so the toolbar's rebind requests are
        // handled through this binding.
        setContainedBinding(this.includeTab);
        setRootTag(root);
        // Called last, once includeTab is assigned, because it invalidates the toolbar too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTab.invalidateAll();
        // Schedules the rebind rather than running it now; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the toolbar has any.
        if (includeTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and returns true without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // 0 is the only local field, matching the count of 1 passed to the parent.
                return onChangeIncludeTab((com.ralreza.health.databinding.WhiteToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTab(com.ralreza.health.databinding.WhiteToolBarBinding IncludeTab, int fieldId) {
        // Only field id 0 sets the toolbar bit; any other id is reported as unhandled by returning
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so any bit set during its run stays for the next
            // rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTab
        flag mapping end*/
}
