/*
 * Binding for activity_child_parent_detail with no variables, expressions or includes, so it only
 * finds views. mapBindings fills a 5-slot array: 0 is the root ConstraintLayout and 1 to 4 are the
 * views with ids. The one dirty bit is set by invalidateAll and cleared by executeBindings, which
 * has nothing else to do.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sx.mine.R;
import com.sx.ui.shape.view.ShapeButton;

public class ActivityChildParentDetailBindingImpl extends ActivityChildParentDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout holds no include.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_details, 1);
    sViewsWithIds.put(R.id.view_bg, 2);
    sViewsWithIds.put(R.id.bt_login, 3);
    sViewsWithIds.put(R.id.bt_jiating, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityChildParentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityChildParentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields; onFieldChange therefore has no id to handle and always returns
    // false.
    super(bindingComponent, root, 0
        , (ShapeButton) bindings[4]
        , (ShapeButton) bindings[3]
        , (View) bindings[2]
        , (ViewPager2) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root view; setRootTag then stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, since there is no child binding to track.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, though nothing is stored.
    return true;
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
