/*
 * Ties the VIP purchase screen's inflated layout, whose root is a ConstraintLayout, to the
 * abstract binding's fields and keeps its included text toolbar binding in step with it. The
 * constructor maps the tree into a 16-slot array, hands fifteen reordered entries to the parent,
 * records the root, registers the toolbar as a contained binding and calls invalidateAll. The
 * other methods share mDirtyFlags under synchronized blocks: 0x1 marks a toolbar change, 0x2 a
 * full refresh, and executeBindings clears both then runs the toolbar's bindings.
 */
package com.ralreza.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVipOpenBindingImpl extends ActivityVipOpenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at 0, the included white_text_tool_bar binding at 1, and
        // fourteen views mapped by id at 2 to 15; the include is declared under the root, index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"white_text_tool_bar"},
            new int[] {1},
            new int[] {com.ralreza.health.R.layout.white_text_tool_bar});
        // Slots follow the layout's order, for example iv_top_bg 2, cl 6, rv 8 and tv_open 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralreza.health.R.id.iv_top_bg, 2);
        sViewsWithIds.put(com.ralreza.health.R.id.iv_head, 3);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_name, 4);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_desc, 5);
        sViewsWithIds.put(com.ralreza.health.R.id.cl, 6);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_select_card, 7);
        sViewsWithIds.put(com.ralreza.health.R.id.rv, 8);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_vip_ze, 9);
        sViewsWithIds.put(com.ralreza.health.R.id.ll_vip, 10);
        sViewsWithIds.put(com.ralreza.health.R.id.iv_vip_setting, 11);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_left_yes, 12);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_right_yes, 13);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_xu_yes, 14);
        sViewsWithIds.put(com.ralreza.health.R.id.tv_open, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill every slot before the private constructor reads them, since each
        // slot is cast straight to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVipOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are reordered to the parent's parameters: cl comes first from slot 6, then the
        // toolbar from slot 1, the head image from 3 and the top background from 2, so changing a
        // slot number here requires changing its id mapping too.
        super(bindingComponent, root, 1
            , (com.ralreza.health.widget.StretchScrollView) bindings[6]
            , (com.ralreza.health.databinding.WhiteTextToolBarBinding) bindings[1]
            , (com.joooonho.SelectableRoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // The root is kept here, not in the parent, and typed as a ConstraintLayout; a different
        // root class in the layout would fail this cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this as the toolbar binding's container, so the toolbar's rebind requests are
        // handled through this binding.
        setContainedBinding(this.includeBar);
        setRootTag(root);
        // Runs last so that includeBar is assigned before it is invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the all-ones starting value, with the
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the toolbar still has bindings to run, even when this binding's
        // flags are clear.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id is accepted with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so both bindings observe data against it.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the single field set up by the count of 1 passed
                // to the parent.
                return onChangeIncludeBar((com.ralreza.health.databinding.WhiteTextToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.ralreza.health.databinding.WhiteTextToolBarBinding IncludeBar, int fieldId) {
        // Any field id other than 0 leaves the flags unchanged and returns false.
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
            // Cleared before the toolbar runs, so a change arriving during its run keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag mapping end*/
}
