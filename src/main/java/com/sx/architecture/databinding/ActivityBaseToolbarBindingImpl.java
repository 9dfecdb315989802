/*
 * Binds activity_base_toolbar: a static table maps five child ids to slots 1 to 5, the tagged root
 * fills slot 0, and the constructor hands all six views to the base fields in one call. Without
 * variables or observed fields, rebinding only sets and clears one dirty bit.
 */
package com.sx.architecture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.architecture.R;

public class ActivityBaseToolbarBindingImpl extends ActivityBaseToolbarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id points at its slot in the bindings array; for example, R.id.tb_title sits at 4, so
    // bindings[4] becomes tbTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_tb_container, 1);
    sViewsWithIds.put(R.id.iv_tb_right_icon, 2);
    sViewsWithIds.put(R.id.iv_tb_right_text, 3);
    sViewsWithIds.put(R.id.tb_title, 4);
    sViewsWithIds.put(R.id.tl_tb_tabs, 5);
  }

  public ActivityBaseToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above. The table and this count must agree with the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBaseToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.sx.ui.titlebar.TitleBar) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        );
    // Only the root's plain tag is cleared; the five children were found by id and keep theirs.
    this.llTbContent.setTag(null);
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
      // executeBindings has no view to write, so a pass only clears the pending bit.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
