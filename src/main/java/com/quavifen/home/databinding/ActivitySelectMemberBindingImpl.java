/*
 * Concrete binding for activity_select_member, whose root is a FrameLayout. mapBindings fills a
 * four-slot array: slot 0 is the root and slots 1 to 3 are the ids in the table below. The private
 * constructor casts those slots into the base fields, tags the root and requests one rebind. That
 * pass only clears the dirty flag, since there are no variables or observed fields.
 */
package com.quavifen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavifen.home.BR;
import com.quavifen.home.R;

public class ActivitySelectMemberBindingImpl extends ActivitySelectMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.list maps to slot 1 and becomes the RecyclerView list. contact_index_bar and
    // contact_tv_side_bar_hint take slots 2 and 3.
    sViewsWithIds.put(R.id.list, 1);
    sViewsWithIds.put(R.id.contact_index_bar, 2);
    sViewsWithIds.put(R.id.contact_tv_side_bar_hint, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivitySelectMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 = root slot 0 + three id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySelectMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.tencent.qcloud.tuikit.tuigroup.classicui.view.IndexBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Unlike most of these layouts, the root is cast to FrameLayout. A different root class in the
    // layout would throw here.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks one pending pass. requestRebind schedules executeBindings rather than running it
      // now.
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
    // No variables exist. Any id is ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are bound, so the pass just clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten with 0x1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
