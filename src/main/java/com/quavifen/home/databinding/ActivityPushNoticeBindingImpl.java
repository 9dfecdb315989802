/*
 * Concrete binding for activity_push_notice. A static table maps twelve view ids to bindings[]
 * slots. The public constructor fills a 13-slot array with mapBindings, and the private one casts
 * each slot into the base fields. Construction ends by marking the binding dirty and requesting a
 * rebind. Because there are no variables or observed fields, executeBindings only clears the dirty
 * flag.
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

public class ActivityPushNoticeBindingImpl extends ActivityPushNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_title, 1);
    sViewsWithIds.put(R.id.tv_num1, 2);
    sViewsWithIds.put(R.id.et_comme, 3);
    sViewsWithIds.put(R.id.tv_num, 4);
    sViewsWithIds.put(R.id.view_bg1, 5);
    sViewsWithIds.put(R.id.tv_more, 6);
    sViewsWithIds.put(R.id.tv_huifu, 7);
    sViewsWithIds.put(R.id.view_bg, 8);
    sViewsWithIds.put(R.id.tv_shangchuan, 9);
    sViewsWithIds.put(R.id.tv_reply, 10);
    // For example, R.id.rr_listview maps to slot 11, and bindings[11] is cast to RecyclerView for
    // rrListview. A layout edit that changes that view's class would throw ClassCastException
    // here.
    sViewsWithIds.put(R.id.rr_listview, 11);
    sViewsWithIds.put(R.id.sb_push, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPushNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 = root slot 0 + twelve id slots. sIncludes is null because the layout pulls in no
    // included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityPushNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag is cleared on the root view here, and setRootTag then attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The flag is written under the lock, but requestRebind runs outside it, so scheduling never
    // holds this object's monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // true from construction until the scheduled executeBindings runs, or after any later
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id is accepted and the value ignored. The true
    // result tells callers nothing about whether the variable exists.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start is overwritten by the constructor's invalidateAll before any read that
   * matters.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
