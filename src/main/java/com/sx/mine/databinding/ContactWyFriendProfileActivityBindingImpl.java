/*
 * Finds the seventeen identified views under a LinearLayout root and passes them to
 * ContactWyFriendProfileActivityBinding, with no variables or expressions to bind. mapBindings
 * fills an eighteen-slot array using the id table. The private constructor then casts each slot to
 * its field type, clears the root tag, records this binding on the root and marks everything
 * dirty. From then on, invalidateAll, hasPendingBindings and executeBindings share the dirty word
 * under the instance lock.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public class ContactWyFriendProfileActivityBindingImpl extends ContactWyFriendProfileActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the seventeen ids take slots 1 to 17, and the size 18 passed to
    // mapBindings has to stay one more than the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.tb_title, 2);
    sViewsWithIds.put(R.id.iv_tb_right_icon, 3);
    sViewsWithIds.put(R.id.cl_toot, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_tag, 6);
    sViewsWithIds.put(R.id.tv_age, 7);
    sViewsWithIds.put(R.id.fl_tb_container, 8);
    sViewsWithIds.put(R.id.viwe_line, 9);
    sViewsWithIds.put(R.id.sb_account, 10);
    sViewsWithIds.put(R.id.viwe_line2, 11);
    sViewsWithIds.put(R.id.sb_phone, 12);
    sViewsWithIds.put(R.id.img_avatar, 13);
    sViewsWithIds.put(R.id.tv_jiankang, 14);
    sViewsWithIds.put(R.id.tv_jiankangxinxi, 15);
    sViewsWithIds.put(R.id.tv_other, 16);
    sViewsWithIds.put(R.id.tv_qitaxinxi, 17);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ContactWyFriendProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ContactWyFriendProfileActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: clToot comes first but
    // reads slot 4, because R.id.cl_toot was put at 4 above. Changing either the table or this
    // list means checking the other.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.sx.ui.widget.FlexBoxLayoutMaxLines) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.sx.ui.settingbar.SettingBar) bindings[10]
        , (com.sx.ui.settingbar.SettingBar) bindings[12]
        , (com.sx.ui.titlebar.TitleBar) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        );
    // Slot 0 is never in the id table, since mapBindings fills it with the root, and this cast
    // fails if that root is not a LinearLayout.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
