/*
 * Concrete binding for fragment_home. It maps a LinearLayout root, the included search layout and
 * a FrameLayout into three slots, and hands slots 1 and 2 to the parent constructor. The included
 * binding is linked as a child, so invalidation, pending checks, lifecycle owner and execution all
 * pass down to it. Dirty bits: 0x1 marks a change reported by the include, 0x2 marks a full
 * invalidation.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table has three slots. setIncludes(0, …) states that root view 0 contains the
    // view_search include, bound in slot 1 from R.layout.view_search.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"view_search"},
        new int[] {1},
        new int[] {R.layout.view_search});
    sViewsWithIds = new SparseIntArray();
    // For example, the view with R.id.fl_conversation lands in slot 2, which the constructor casts
    // to FrameLayout.
    sViewsWithIds.put(R.id.fl_conversation, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.quavifen.home.databinding.ViewSearchBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The child is linked before invalidateAll, so the child's rebind request inside it goes
    // through this binding.
    setContainedBinding(this.viewSearch);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This bit sits above the include's 0x1 bit. It is set under the lock before the rebind is
      // requested, so executeBindings sees it.
      mDirtyFlags = 0x2L;
    }
    viewSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding has pending work if either its own flags or the included binding's flags are
    // set.
    if (viewSearch.hasPendingBindings()) {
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
    viewSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the included binding, and any other id falls through to false.
        return onChangeInclude((ViewDataBinding) object, fieldId, 0x1L);
    }
    return false;
  }

  private boolean onChangeInclude(ViewDataBinding include, int fieldId, long flag) {
    // Only a whole-object change counts. It sets the given bit, for example 0 | 0x1 = 0x1, and
    // returns true; any other fieldId returns false and leaves the flags unchanged.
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
    // The flags are reset first, then the included binding runs its own pending work as part of
    // this pass.
    executeBindingsOn(viewSearch);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
