/*
 * Builds the concrete binding for fragment_tab_subject. It walks the inflated tree once, drops
 * each id-bearing view into a numbered slot of an array, and hands the slots to the abstract
 * parent as typed fields. The layout has no variables and no observed fields, so a rebind only
 * clears the dirty flag.
 */
package com.ralreza.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreza.health.R;

public class FragmentTabSubjectBindingImpl extends FragmentTabSubjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers begin at 1 because mapBindings keeps slot 0 for the root. For example, the view
    // with R.id.tv_home lands in bindings[7] and becomes tvHome.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewpager, 2);
    sViewsWithIds.put(R.id.ll_empty_view, 3);
    sViewsWithIds.put(R.id.iv_empty, 4);
    sViewsWithIds.put(R.id.tv_is_login, 5);
    sViewsWithIds.put(R.id.tv_login_text_title, 6);
    sViewsWithIds.put(R.id.tv_home, 7);
  }
  @NonNull
  private final LinearLayout rootView;

  public FragmentTabSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots hold the root plus the seven ids above; a smaller count would leave the
    // highest-numbered views out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentTabSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout; changing a view's type there without
    // changing it here throws ClassCastException at construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.ralreza.health.widget.ChildViewPager) bindings[2]
        );
    // Slot 0 is the root LinearLayout. Its layout tag is cleared, and setRootTag then stores this
    // binding on the root, so DataBindingUtil.getBinding on that view returns this instance.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // This forces one pass through executeBindings on the next frame, which clears the dirty bit.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
