/*
 * Binding for activity_about_us that has no variables or expressions; it finds the views and keeps
 * the included title binding in step. mapBindings walks the view tree into an 8-slot array: 0 is
 * the root LinearLayout, 1 the ConstraintLayout holding the include, 2 the title binding, and 3 to
 * 7 the views with ids. mDirtyFlags records pending work: invalidateAll and onChangeLayout set
 * bits, and executeBindings clears them and then runs the title binding.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sx.mine.BR;
import com.sx.ui.settingbar.SettingBar;
import com.sx.user.R;
import com.sx.user.databinding.LayoutLoginCommonTitleBinding;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"layout_login_common_title"},
            new int[] {2},
            new int[] {R.layout.layout_login_common_title});
    sViewsWithIds = new SparseIntArray();
    // Slot 6 is sb_4 and slot 7 is sb_3; the constructor reads them in that crossed order so each
    // field gets its own view.
    sViewsWithIds.put(com.sx.mine.R.id.version_code_tv, 3);
    sViewsWithIds.put(com.sx.mine.R.id.sb_1, 4);
    sViewsWithIds.put(com.sx.mine.R.id.sb_2, 5);
    sViewsWithIds.put(com.sx.mine.R.id.sb_4, 6);
    sViewsWithIds.put(com.sx.mine.R.id.sb_3, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * Starts with every bit set so the binding counts as pending before invalidateAll runs; bit 0
   * tracks the title binding and bit 1 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the title binding, which onFieldChange knows as id 0.
    super(bindingComponent, root, 1
        , (LayoutLoginCommonTitleBinding) bindings[2]
        , (LinearLayout) bindings[0]
        , (SettingBar) bindings[4]
        , (SettingBar) bindings[5]
        , (SettingBar) bindings[7]
        , (SettingBar) bindings[6]
        , (TextView) bindings[3]
        );
    // Links layout_2 to this binding so the child's rebind requests go through the parent.
    setContainedBinding(this.layout_2);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rootLl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    layout_2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layout_2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id, although nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layout_2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayout((LayoutLoginCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayout(LayoutLoginCommonTitleBinding Layout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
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
      // Flags are reset before the title binding runs, so bits set during its run stay for the
      // next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layout_2);
  }
  /* flag mapping
      flag 0 (0x1L): layout
      flag 1 (0x2L): null
    flag mapping end*/
}
