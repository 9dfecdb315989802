/*
 * Concrete binding for activity_notice_reply. The public constructor walks the inflated tree with
 * mapBindings and passes the found views to the base class by slot index. It then tags the root
 * and schedules one binding pass. The layout has no variables and no observed fields, so
 * mDirtyFlags only records whether that pass is still pending: invalidateAll sets it and
 * executeBindings clears it.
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

public class ActivityNoticeReplyBindingImpl extends ActivityNoticeReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings[] positions read in the private constructor. For
    // example, R.id.et_comme maps to slot 1, so bindings[1] is cast to EditText and becomes
    // etComme.
    sViewsWithIds.put(R.id.et_comme, 1);
    sViewsWithIds.put(R.id.view_bg, 2);
    sViewsWithIds.put(R.id.tv_shangchuan, 3);
    sViewsWithIds.put(R.id.tv_reply, 4);
    sViewsWithIds.put(R.id.ry_file, 5);
    sViewsWithIds.put(R.id.sb_push, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNoticeReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: slot 0 for the root plus the six id slots registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityNoticeReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // The root always sits in slot 0. Its tag is cleared, then setRootTag stores this binding on
    // root so it can be looked up from the view later.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit, meaning "bind once". requestRebind then schedules
      // executeBindings instead of running it inline.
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

  /**
   * This starts with every bit set, but field initializers run right after super(...) returns. The
   * constructor's invalidateAll therefore replaces it with 0x1 before any pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
