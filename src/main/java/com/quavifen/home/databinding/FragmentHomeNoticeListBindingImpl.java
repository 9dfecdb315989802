/*
 * Concrete binding for fragment_home_notice_list. It maps nine slots: a RelativeLayout root in
 * slot 0, the included search binding in slot 1 and seven id-tagged views in slots 2 to 8, all
 * passed to the parent constructor. The search binding is a linked child, so invalidation, pending
 * checks, lifecycle owner and execution reach it through this binding. Bit 0x1 marks a
 * whole-object change reported by the include, and bit 0x2 marks a full invalidation.
 */
package com.quavifen.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.quavifen.home.BR;
import com.quavifen.home.R;

public class FragmentHomeNoticeListBindingImpl extends FragmentHomeNoticeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table has nine slots. setIncludes(0, …) places the view_search include inside root view
    // 0 and binds it into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"view_search"},
        new int[] {1},
        new int[] {R.layout.view_search});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot the constructor casts. For example, R.id.rv_help goes to slot 4 and
    // becomes rvHelp as a RecyclerView. Changing an index here without changing the matching cast
    // breaks the mapping.
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.rr_msg, 3);
    sViewsWithIds.put(R.id.rv_help, 4);
    sViewsWithIds.put(R.id.sb_send, 5);
    sViewsWithIds.put(R.id.rv_send, 6);
    sViewsWithIds.put(R.id.sb_file, 7);
    sViewsWithIds.put(R.id.drag_add, 8);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentHomeNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentHomeNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.quavifen.home.databinding.ViewSearchBinding) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The child is linked before invalidateAll, so the child's rebind request goes through this
    // binding.
    setContainedBinding(this.ilSearch);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-invalidation bit is set under the lock before the rebind is scheduled, and the
      // include is invalidated as well.
      mDirtyFlags = 0x2L;
    }
    ilSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work on the included binding alone counts as pending work here.
    if (ilSearch.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is passed to the include so that any lifecycle-aware bindings it has follow
    // the same lifecycle.
    ilSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the include, and any other id is ignored.
        return onChangeInclude((ViewDataBinding) object, fieldId, 0x1L);
    }
    return false;
  }

  private boolean onChangeInclude(ViewDataBinding include, int fieldId, long flag) {
    // Only BR._all marks this binding dirty, by ORing in the given bit; for example 0x2 | 0x1 =
    // 0x3. Any other fieldId returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, then the include's pending bindings run within this pass.
    executeBindingsOn(ilSearch);
  }

  /**
   * Starts all ones after the super constructor, and invalidateAll in the constructor sets it to
   * 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
