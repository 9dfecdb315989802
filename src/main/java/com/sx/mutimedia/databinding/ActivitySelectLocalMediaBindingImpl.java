/*
 * Binds the local media picker layout to its view fields. The constructor finds the nine views
 * through the id table, passes them to the base class and schedules a first binding pass. The
 * layout has no variables or observed fields, so the dirty flag is the only state that changes.
 * invalidateAll sets that flag, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package com.sx.mutimedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mutimedia.R;

public class ActivitySelectLocalMediaBindingImpl extends ActivitySelectLocalMediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id gets its slot in the bindings array. Slot 0 is kept for the root, so
    // mapBindings is asked for 9 slots, one more than the largest slot here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_cl, 1);
    sViewsWithIds.put(R.id.closure_iv, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.finish_tv, 4);
    sViewsWithIds.put(R.id.rv_image_select_list, 5);
    sViewsWithIds.put(R.id.result_cl, 6);
    sViewsWithIds.put(R.id.count_tv, 7);
    sViewsWithIds.put(R.id.result_list_rv, 8);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySelectLocalMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivitySelectLocalMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. The views go in the order of the
    // base constructor's parameters, not the slot order, and slot 0, the root, is passed as a
    // ConstraintLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootCl.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so the value is ignored and true is returned for any id.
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
}
