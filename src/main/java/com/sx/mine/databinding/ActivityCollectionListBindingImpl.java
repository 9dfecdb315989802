/*
 * Binding for activity_collection_list with no variables; it finds two views and keeps the
 * included search bar binding in step. mapBindings fills a 3-slot array: 0 is the root
 * ConstraintLayout hosting the include, 1 the search binding, and 2 the RecyclerView. mDirtyFlags
 * uses bit 0 for topView and bit 1 for a full rebind. Bits are set under the object's lock and
 * cleared by executeBindings before it runs topView.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.mine.BR;
import com.sx.ui.R;
import com.sx.ui.databinding.HomeSearchBinding;

public class ActivityCollectionListBindingImpl extends ActivityCollectionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots; the include is declared on slot 0 and its binding is stored at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"home_search"},
            new int[] {1},
            new int[] {R.layout.home_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sx.mine.R.id.rl_collection, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at creation, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityCollectionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCollectionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, topView, known to onFieldChange as local id 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (HomeSearchBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.topView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child here makes the coming executeBindingsOn(topView) rebind it as well.
    topView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topView.hasPendingBindings()) {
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
    // topView observes with the same lifecycle owner as this binding.
    topView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopView((HomeSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopView(HomeSearchBinding TopView, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // Bit 0 marks that topView changed; the later rebind clears it along with the rest.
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
      mDirtyFlags = 0;
    }
    // Runs topView's pending bindings within this pass.
    executeBindingsOn(topView);
  }
  /* flag mapping
      flag 0 (0x1L): topView
      flag 1 (0x2L): null
    flag mapping end*/
}
