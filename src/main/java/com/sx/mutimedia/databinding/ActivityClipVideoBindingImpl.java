/*
 * Binds the activity_clip_video layout: a root LinearLayout plus the title bar, header and footer
 * views found by id. sViewsWithIds gives each id its slot in the four-slot array from mapBindings.
 * The private constructor hands slots 3, 2 and 1 to the base class as footer, header and tbTitle,
 * and keeps slot 0 as the root. Construction clears the root tag, records the binding on the root
 * and marks it dirty; as there are no variables or observed fields, executeBindings only clears
 * mDirtyFlags.
 */
package com.sx.mutimedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mutimedia.R;

public class ActivityClipVideoBindingImpl extends ActivityClipVideoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor; a new view with an id
    // needs its own slot and a count above 4 in mapBindings.
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.footer, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityClipVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityClipVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sx.mutimedia.view.ClipFooterView) bindings[3]
        , (com.sx.mutimedia.view.ClipHeaderView) bindings[2]
        , (com.sx.ui.titlebar.TitleBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
