/*
 * Concrete binding for fragment_im_childs_list. A static table assigns fourteen view ids to slots
 * 1 to 14, and mapBindings fills a 15-slot array from the inflated tree. The private constructor
 * passes the child slots to the parent in field order and keeps the root in its own private field.
 * A dirty flag guarded by the instance lock tracks whether a rebind is pending; executeBindings
 * has no expressions to apply and only clears it.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public class FragmentImChildsListBindingImpl extends FragmentImChildsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by tag, and cl_toot takes slot 1, which is why clToot is a
        // child and not the root.
        sViewsWithIds.put(R.id.cl_toot, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.tv_age, 4);
        sViewsWithIds.put(R.id.fl_tb_container, 5);
        sViewsWithIds.put(R.id.viwe_line, 6);
        sViewsWithIds.put(R.id.sb_account, 7);
        sViewsWithIds.put(R.id.viwe_line2, 8);
        sViewsWithIds.put(R.id.sb_phone, 9);
        sViewsWithIds.put(R.id.img_avatar, 10);
        sViewsWithIds.put(R.id.tv_jiankang, 11);
        sViewsWithIds.put(R.id.tv_jiankangxinxi, 12);
        sViewsWithIds.put(R.id.tv_other, 13);
        sViewsWithIds.put(R.id.tv_qitaxinxi, 14);
    }
    /**
     * Holds the root ConstraintLayout, which no public field exposes, so that its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentImChildsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals fourteen ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentImChildsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[10] becomes imgAvatar and bindings[5] becomes flTbContainer.
        // bindings[0] is not passed here and is assigned to mboundView0 after super.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sx.ui.widget.FlexBoxLayoutMaxLines) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.sx.ui.settingbar.SettingBar) bindings[7]
            , (com.sx.ui.settingbar.SettingBar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The cast assumes the layout root is a ConstraintLayout. setTag(null) then removes its
        // layout tag before setRootTag stores this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; hasPendingBindings treats any nonzero value as pending.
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
            // Accepts every id with true while storing nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated; resetting the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
