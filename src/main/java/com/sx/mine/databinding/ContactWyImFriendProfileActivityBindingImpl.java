/*
 * Finds twenty-six identified views beneath a NestedScrollView root and passes them to
 * ContactWyImFriendProfileActivityBinding, with no variables, expressions or observable fields.
 * mapBindings fills a twenty-seven-slot array from the id table. The private constructor casts and
 * forwards the slots, keeps the root, clears its tag, records this binding on it and marks it
 * dirty. invalidateAll, hasPendingBindings and executeBindings then share one dirty word guarded
 * by the instance lock.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public class ContactWyImFriendProfileActivityBindingImpl extends ContactWyImFriendProfileActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 26, leaving 0 for the root. Adding an id means a new slot, a bigger
    // array size in the mapBindings call and a matching cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.tb_title, 2);
    sViewsWithIds.put(R.id.iv_tb_right_icon, 3);
    sViewsWithIds.put(R.id.cl_toot, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_tag, 6);
    sViewsWithIds.put(R.id.tv_age, 7);
    sViewsWithIds.put(R.id.rl_tag, 8);
    sViewsWithIds.put(R.id.ll_tag_content, 9);
    sViewsWithIds.put(R.id.viwe_line, 10);
    sViewsWithIds.put(R.id.sb_account, 11);
    sViewsWithIds.put(R.id.viwe_line2, 12);
    sViewsWithIds.put(R.id.sb_phone, 13);
    sViewsWithIds.put(R.id.viwe_line3, 14);
    sViewsWithIds.put(R.id.sb_email, 15);
    sViewsWithIds.put(R.id.img_avatar, 16);
    sViewsWithIds.put(R.id.iv_tag, 17);
    sViewsWithIds.put(R.id.tv_jiankang, 18);
    sViewsWithIds.put(R.id.tv_jiankangxinxi, 19);
    sViewsWithIds.put(R.id.tv_other, 20);
    sViewsWithIds.put(R.id.tv_qitaxinxi, 21);
    sViewsWithIds.put(R.id.ll_group, 22);
    sViewsWithIds.put(R.id.tv_num, 23);
    sViewsWithIds.put(R.id.iv_arrow, 24);
    sViewsWithIds.put(R.id.ry_group, 25);
    sViewsWithIds.put(R.id.sb_chart, 26);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public ContactWyImFriendProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ContactWyImFriendProfileActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts are listed in the superclass parameter order, so clToot reads slot 4, imgAvatar slot
    // 16 and ivArrow slot 24, as the table assigns. A slot holding a view of another type throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (com.sx.ui.settingbar.SettingBar) bindings[11]
        , (com.sx.ui.shape.view.ShapeButton) bindings[26]
        , (com.sx.ui.settingbar.SettingBar) bindings[15]
        , (com.sx.ui.settingbar.SettingBar) bindings[13]
        , (com.sx.ui.titlebar.TitleBar) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[14]
        );
    // mapBindings fills slot 0 with the root, and if the layout's root stops being a
    // NestedScrollView, this cast fails.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variable fields here, so any id and value are ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to evaluate, so a pass just zeroes the flags, and hasPendingBindings then
    // reports false until invalidateAll sets the bit again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
