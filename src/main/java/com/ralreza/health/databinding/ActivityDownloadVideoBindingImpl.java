/*
 * Wires the download-video layout, including a nested toolbar binding, into its parent's fields.
 * sIncludes tells mapBindings to create a WhiteToolBarBinding for the include under the root and
 * store it in slot 1. sViewsWithIds places the other nine views in slots 2 to 10. The nested
 * binding is registered as contained and as local field 0, so invalidation, pending checks, the
 * lifecycle owner and binding passes are all forwarded to it. A change it reports sets bit 0x1 of
 * mDirtyFlags, while bit 0x2 is the invalidate-all bit.
 */
package com.ralreza.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.BR;
import com.ralreza.health.R;

public class ActivityDownloadVideoBindingImpl extends ActivityDownloadVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, the same size as the mapBindings array: the root, the included binding and
        // nine id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 is the parent holding the include. The name "white_tool_bar", slot 1 and
        // R.layout.white_tool_bar together describe one include: mapBindings binds its root with
        // that layout and stores the resulting binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"white_tool_bar"},
            new int[] {1},
            new int[] {R.layout.white_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 holds the include.
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.ll_bottom_right, 3);
        sViewsWithIds.put(R.id.ll_select_definition, 4);
        sViewsWithIds.put(R.id.ll_space, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.tv_bottom_left, 7);
        sViewsWithIds.put(R.id.tv_bottom_right, 8);
        sViewsWithIds.put(R.id.tv_definition, 9);
        sViewsWithIds.put(R.id.tv_pot, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDownloadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, for includeTab.
        super(bindingComponent, root, 1
            , (com.ralreza.health.databinding.WhiteToolBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks includeTab as owned by this binding, so the include's rebind requests go through
        // this binding's passes.
        setContainedBinding(this.includeTab);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it also drops any pending 0x1
                // include-change bit, since the include is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means the scheduled pass refreshes both bindings.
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
        // Work pending only inside the included toolbar still counts as pending here.
        if (includeTab.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        includeTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included binding; other ids are not tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTab((com.ralreza.health.databinding.WhiteToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTab(com.ralreza.health.databinding.WhiteToolBarBinding IncludeTab, int fieldId) {
        switch (fieldId) {
            // BR._all means the nested binding changed as a whole. Bit 0x1 is set, and returning
            // true asks for a rebind; other field ids are ignored.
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
            // Flags are cleared before the nested pass, so a change raised during it sets fresh
            // bits.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings now, within this pass.
        executeBindingsOn(includeTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTab
        flag 1 (0x2L): null
    flag mapping end*/
}
