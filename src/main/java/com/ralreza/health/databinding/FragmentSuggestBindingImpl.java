/*
 * Concrete binding for the suggestion layout. The static block maps forty-one view ids to slots 1
 * to 41. mapBindings uses that table to fill a 42-entry array whose slot 0 holds the one view not
 * listed. The private constructor casts each slot into the matching base-class parameter. Nothing
 * is bound from variables or observables, so invalidateAll sets the dirty flag, hasPendingBindings
 * reports it and executeBindings clears it without touching any view.
 */
package com.ralreza.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralreza.health.R;

public class FragmentSuggestBindingImpl extends FragmentSuggestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are the indexes the constructor reads, so adding a view needs a new
        // slot here, a larger array size below and a new constructor argument in the right place.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.ll_title_top, 2);
        sViewsWithIds.put(R.id.cv, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.tv_tab_title, 5);
        sViewsWithIds.put(R.id.tv_word, 6);
        sViewsWithIds.put(R.id.iv_word, 7);
        sViewsWithIds.put(R.id.tv_ks, 8);
        sViewsWithIds.put(R.id.ll_up_down, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.view_pager2, 11);
        sViewsWithIds.put(R.id.ll_zx, 12);
        sViewsWithIds.put(R.id.rv_news, 13);
        sViewsWithIds.put(R.id.ll_wer_a, 14);
        sViewsWithIds.put(R.id.rv_w_a, 15);
        sViewsWithIds.put(R.id.ll_live_back_all, 16);
        sViewsWithIds.put(R.id.ll_live_back, 17);
        sViewsWithIds.put(R.id.ll_more, 18);
        sViewsWithIds.put(R.id.tv_more, 19);
        sViewsWithIds.put(R.id.rv_live_back, 20);
        sViewsWithIds.put(R.id.ll_live_suggest_all, 21);
        sViewsWithIds.put(R.id.cv_play, 22);
        sViewsWithIds.put(R.id.iv_img, 23);
        sViewsWithIds.put(R.id.ll_play, 24);
        sViewsWithIds.put(R.id.iv_play, 25);
        sViewsWithIds.put(R.id.ll_appointment, 26);
        sViewsWithIds.put(R.id.tv_tag, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.tv_time, 29);
        sViewsWithIds.put(R.id.tv_people, 30);
        sViewsWithIds.put(R.id.tv_share, 31);
        sViewsWithIds.put(R.id.tv_desc, 32);
        sViewsWithIds.put(R.id.ll_video_all, 33);
        sViewsWithIds.put(R.id.ll_video, 34);
        sViewsWithIds.put(R.id.ll_more_video, 35);
        sViewsWithIds.put(R.id.rv_video, 36);
        sViewsWithIds.put(R.id.ll_course_all, 37);
        sViewsWithIds.put(R.id.ll_course, 38);
        sViewsWithIds.put(R.id.ll_more_course, 39);
        sViewsWithIds.put(R.id.rv_course, 40);
        sViewsWithIds.put(R.id.ll_empty_view, 41);
    }

    public FragmentSuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array length: slots 1 to 41 from the table plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example the
        // first, cv, is bindings[3] because R.id.cv was mapped to 3, and scrollview is
        // bindings[0].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.zyp.cardview.YcCardView) bindings[22]
            , (com.joooonho.SelectableRoundedImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.ralreza.health.widget.NewNestedScrollView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Clears the tag left on the slot-0 view by mapping, then setRootTag records this binding
        // on the root so DataBindingUtil.getBinding can find it.
        this.scrollview.setTag(null);
        setRootTag(root);
        // Requests a first pass, which here only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field has its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so the
            // 64-bit flag is never read half-written; it starts as all ones, so work is pending
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and drops the value, since no variable is read anywhere in
        // this class.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there are no observed fields whose changes
        // could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated here, so all view content is set by callers
            // through the base fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
