/*
 * Concrete binding for activity_search_info. The static table gives each of the twenty view ids a
 * bindings[] slot from 1 to 20. mapBindings fills a 21-slot array from the inflated tree, and the
 * private constructor casts each slot into the matching base field. The root is tagged with this
 * binding and one rebind is requested. With no variables or observed fields, a binding pass only
 * clears mDirtyFlags, so hasPendingBindings reports whether that pass has run.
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

public class ActivitySearchInfoBindingImpl extends ActivitySearchInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the base constructor's parameter order. For example, edt_search takes slot 1
    // and becomes edtSearch, and rl_more_h takes slot 20 and becomes rlMoreH.
    sViewsWithIds.put(R.id.edt_search, 1);
    sViewsWithIds.put(R.id.tv_back, 2);
    sViewsWithIds.put(R.id.contact_layout, 3);
    sViewsWithIds.put(R.id.ry_a, 4);
    sViewsWithIds.put(R.id.more_contact, 5);
    sViewsWithIds.put(R.id.group_layout, 6);
    sViewsWithIds.put(R.id.group_a, 7);
    sViewsWithIds.put(R.id.more_group_layout, 8);
    sViewsWithIds.put(R.id.group_b, 9);
    sViewsWithIds.put(R.id.group_zi_search, 10);
    sViewsWithIds.put(R.id.rl_more3, 11);
    sViewsWithIds.put(R.id.group_c, 12);
    sViewsWithIds.put(R.id.group_wenjian, 13);
    sViewsWithIds.put(R.id.rl_more4, 14);
    sViewsWithIds.put(R.id.group_notice, 15);
    sViewsWithIds.put(R.id.group_tongz, 16);
    sViewsWithIds.put(R.id.rl_more5, 17);
    sViewsWithIds.put(R.id.group_history, 18);
    sViewsWithIds.put(R.id.group_history_search, 19);
    sViewsWithIds.put(R.id.rl_more_h, 20);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySearchInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 = root slot 0 + twenty id slots. Raising the id count without enlarging this number would
    // leave higher slots out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivitySearchInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its declared type. If the layout's view class at a given id changes,
    // the cast throws ClassCastException while the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    // Slot 0 is the root LinearLayout. Clearing its tag and then calling setRootTag leaves the
    // root pointing at this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Running last ensures every field is set before the first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Non-zero means executeBindings has not yet cleared the flag set by invalidateAll.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no layout variables, so the id and value are ignored and the call always reports
    // true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no binding expressions, the whole pass is just clearing the flag.
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 0x1 in the constructor via invalidateAll, because field initializers run right
   * after super(...).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
