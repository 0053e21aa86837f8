/*
 * Turns an inflated fragment_tab_subject_content tree into a FragmentTabSubjectContentBinding.
 * mapBindings scans the tree once into an eleven-slot array using the id-to-slot table. The
 * private constructor casts each slot into the matching parent field. The root doubles as the
 * refreshLayout field, so no separate root reference is kept. Dirty-flag handling is minimal,
 * because no variables or observables feed the views.
 */
package com.ralreza.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public class FragmentTabSubjectContentBindingImpl extends FragmentTabSubjectContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 10 because slot 0 is reserved for the root view; for example
    // R.id.view_bottom maps to 10 and becomes viewBottom.
    sViewsWithIds.put(R.id.scrollview, 1);
    sViewsWithIds.put(R.id.cv_banner, 2);
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.ct_open, 4);
    sViewsWithIds.put(R.id.tv_open, 5);
    sViewsWithIds.put(R.id.rv, 6);
    sViewsWithIds.put(R.id.iv_open, 7);
    sViewsWithIds.put(R.id.tv_zhe, 8);
    sViewsWithIds.put(R.id.ll_empty, 9);
    sViewsWithIds.put(R.id.view_bottom, 10);
  }

  public FragmentTabSubjectContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots hold the root plus the ten ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentTabSubjectContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.ralreza.health.widget.NewNestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[10]
        );
    // Clears the root's layout tag before setRootTag stores this binding on the root, which lets
    // DataBindingUtil.getBinding find it from that view.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist to evaluate, so the rebind only zeroes the flags under the same lock
    // that invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
