/*
 * Binds the activity_subject layout, which has a root LinearLayout, an included white_tool_bar
 * layout and a fragment container, and takes no variables. The public constructor maps the
 * inflated tree into a three-slot array and passes the container and the nested toolbar binding to
 * the parent class. It then marks the binding dirty. mDirtyFlags holds the dirty state and is
 * guarded by the instance lock: invalidateAll and toolbar change callbacks set bits, and
 * executeBindings clears them and forwards the pass to the toolbar binding.
 */
package com.ralreza.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubjectBindingImpl extends ActivitySubjectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots are 0 for the root, 1 for the included toolbar and 2 for the fragment
        // container. The include is registered on slot 0 because the root is its parent view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"white_tool_bar"},
            new int[] {1},
            new int[] {com.ralreza.health.R.layout.white_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralreza.health.R.id.fragment, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a three-element array, using the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is observed as local field 0, so
        // onFieldChange only handles case 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.ralreza.health.databinding.WhiteToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root is mapped, its binding tag is cleared, and setRootTag then links root to
        // this binding.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that it follows this binding's rebinds and
        // lifecycle owner.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, this binding's own state, is set here; the toolbar is invalidated
                // on its own below.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included toolbar also counts, so a caller that waits for a clean
        // state also waits for the nested layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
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
                return onChangeToolbar((com.ralreza.health.databinding.WhiteToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralreza.health.databinding.WhiteToolBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            // The flags are cleared before the toolbar runs, so a change that arrives during the
            // pass sets a fresh bit and leads to another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
