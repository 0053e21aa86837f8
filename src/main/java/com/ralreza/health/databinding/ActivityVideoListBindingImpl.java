/*
 * Binds the video list screen's layout to an object holding its views and one included toolbar
 * binding, and passes rebinding work on to that toolbar. The constructor maps the inflated tree
 * into an array, hands typed entries to the parent class, links the toolbar, then marks everything
 * dirty. mDirtyFlags is shared by invalidateAll, onChangeToolbar, hasPendingBindings and
 * executeBindings under synchronized blocks: bit 0x1 records a toolbar change, bit 0x2 a full
 * invalidation, and executeBindings clears both before running the toolbar's own bindings.
 */
package com.ralreza.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 counts the root plus four mapped slots; the include is declared under the
        // view at index 0, the root, and its binding is stored at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"white_tool_bar"},
            new int[] {1},
            new int[] {com.ralreza.health.R.layout.white_tool_bar});
        // Views with ids but no expressions get fixed array slots by id: refreshLayout at 2, rv at
        // 3, ll_empty at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralreza.health.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.ralreza.health.R.id.rv, 3);
        sViewsWithIds.put(com.ralreza.health.R.id.ll_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array, for example index 0 the root
        // LinearLayout, 1 the toolbar binding, 4 the ll_empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering only the toolbar as field 0; the casts reorder
        // array slots into the parent's parameter order, so bindings[4] comes first as llEmpty.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ralreza.health.databinding.WhiteToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are handled through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after all fields are set, because it touches the toolbar and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its views refresh in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and still reports true; nothing here stores a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, as set by the local field count of 1 in the
                // constructor.
                return onChangeToolbar((com.ralreza.health.databinding.WhiteToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralreza.health.databinding.WhiteToolBarBinding Toolbar, int fieldId) {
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
            // Flags are cleared before running the toolbar, so a change arriving during that run
            // sets a bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag mapping end*/
}
