/*
 * Fills the VIP content binding's fields from a single walk of the inflated tree, with no
 * variables or expressions to evaluate. mapBindings places the root and the six id-tagged views
 * into a seven-slot array, and the private constructor passes those slots to the superclass. The
 * dirty flag only records whether a rebind is still pending.
 */
package com.ralreza.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public class FragmentVipContentBindingImpl extends FragmentVipContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root SmartRefreshLayout, so the six ids take slots 1 to 6 and mapBindings
        // needs 7 slots.
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.rv_hor, 2);
        sViewsWithIds.put(R.id.cv_banner, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
    }

    public FragmentVipContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVipContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralreza.health.widget.HorizontalRecyclerView) bindings[2]
            , (com.ralreza.health.widget.NewNestedScrollView) bindings[1]
            );
        // refreshLayout is bindings[0], the root, so this clears the root's layout tag before
        // setRootTag stores the binding on the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
