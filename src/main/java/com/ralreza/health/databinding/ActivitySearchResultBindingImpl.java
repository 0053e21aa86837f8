/*
 * Binds the search-result screen's view tree to the typed fields of ActivitySearchResultBinding
 * and keeps an included tool bar binding in step with it. The static tables tell mapBindings which
 * slot of a 26-element array each view lands in, and the private constructor casts those slots
 * into the parent's fields in a fixed order. One long of dirty bits, guarded by
 * synchronized(this), records pending work: invalidateAll and tool bar change notices set bits,
 * and executeBindings clears them and passes the rebind on to the tool bar. The layout has no
 * variables, so a rebind only does work on the included binding.
 */
package com.ralreza.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.BR;
import com.ralreza.health.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 26 matches the number of binding slots: slot 0 is the root, slot 1 the
        // include, and slots 2 to 25 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits inside slot 0, the root layout, and its binding is stored at slot 1
        // using the white_tool_bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"white_tool_bar"},
            new int[] {1},
            new int[] {R.layout.white_tool_bar});
        // Each entry maps a view id to its slot. Changing a number here without changing the
        // matching cast in the private constructor would put a view of the wrong type in a field
        // and fail with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_course_free, 2);
        sViewsWithIds.put(R.id.banner_live_lately, 3);
        sViewsWithIds.put(R.id.cv, 4);
        sViewsWithIds.put(R.id.iv_word, 5);
        sViewsWithIds.put(R.id.ll_course_free, 6);
        sViewsWithIds.put(R.id.ll_empty, 7);
        sViewsWithIds.put(R.id.ll_empty_view, 8);
        sViewsWithIds.put(R.id.ll_live_back, 9);
        sViewsWithIds.put(R.id.ll_live_lately, 10);
        sViewsWithIds.put(R.id.ll_top, 11);
        sViewsWithIds.put(R.id.ll_up_down, 12);
        sViewsWithIds.put(R.id.ll_video, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.rv_free_time, 15);
        sViewsWithIds.put(R.id.rv_live_back, 16);
        sViewsWithIds.put(R.id.scrollview, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.tv_again, 19);
        sViewsWithIds.put(R.id.tv_all_num, 20);
        sViewsWithIds.put(R.id.tv_ks, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.tv_video_name, 23);
        sViewsWithIds.put(R.id.tv_word, 24);
        sViewsWithIds.put(R.id.view_pager2, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The public constructor first resolves every view into an array and then hands it to the
     * private constructor, because Java allows delegation only through this(...) as the first
     * statement.
     */
    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the single slot used for the tool bar
        // (localFieldId 0 in onFieldChange). The argument order must match the parent
        // constructor's parameter list.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.ralreza.health.widget.NewNestedScrollView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (com.ralreza.health.databinding.WhiteToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root once it has been located.
        this.mboundView0.setTag(null);
        // Registers the tool bar as a child binding so its change notices arrive at onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after every field is assigned, because it touches toolbar. It also replaces the
        // all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates the include, so both rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's own bits or the included tool bar has any, so
     * a caller waiting on this binding sees both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the tool bar, is observed. Any other id is ignored and returns false.
     */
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
            // Only a whole-object change (BR._all) marks flag 0, and other field ids report no
            // change. Example: after invalidateAll the flags are 0x2, an _all notice makes them
            // 0x3, and executeBindings brings them back to 0.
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
            // The flags are cleared before the tool bar rebinds, so a change that arrives during
            // that rebind sets a fresh bit and is not wiped.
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
