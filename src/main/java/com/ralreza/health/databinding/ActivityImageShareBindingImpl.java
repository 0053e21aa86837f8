/*
 * Connects the views of the image share layout to the fields of ActivityImageShareBinding. The
 * public constructor walks the inflated tree once through mapBindings, which uses the static id
 * table to drop each matching view into a slot of an Object array. The private constructor then
 * casts slots 1 to 8 into the parent's fields in a fixed order. The layout has no variables or
 * expressions, so the rebind cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears bit 0.
 */
package com.ralreza.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public class ActivityImageShareBindingImpl extends ActivityImageShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, so the
        // table starts at 1, and its last entry, 8, sets the array size of 9 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.cv, 2);
        sViewsWithIds.put(R.id.friend, 3);
        sViewsWithIds.put(R.id.ll_share, 4);
        sViewsWithIds.put(R.id.qq, 5);
        sViewsWithIds.put(R.id.save_local, 6);
        sViewsWithIds.put(R.id.wechat, 7);
        sViewsWithIds.put(R.id.weibo, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImageShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is one root slot plus eight table entries. A smaller number would leave no
        // slot for the view at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityImageShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the table: slot 1 is the Button, slot 2 the CardView, and
        // slots 3 to 8 are LinearLayouts. A layout edit that changes one of these view types makes
        // its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run after super returned, so this replaces the all-ones
        // start value with bit 0 and queues the first binding pass.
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
            // Clearing the flags is the whole pass, because no expression reads from any view;
            // afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
