/*
 * Binds the mine screen's layout, which nests the new_home_search layout from the ui module as a
 * child binding held in info. Construction walks the root into a 17-slot array, registers info as
 * contained and requests a rebind. After that, invalidation, pending checks, the lifecycle owner
 * and the rebind pass are all forwarded to info, so the two act as one unit. Changes reported by
 * info arrive as local field 0.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the root (binding index 0) contains one include, new_home_search, whose
        // binding goes to slot 5; the size 17 matches the count passed to mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"new_home_search"},
            new int[] {5},
            new int[] {com.sx.ui.R.layout.new_home_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.img_family, 2);
        sViewsWithIds.put(R.id.img_more, 3);
        sViewsWithIds.put(R.id.img_student, 4);
        // Slot 5 is left out of the id map because the include owns it; the ids resume at 6.
        sViewsWithIds.put(R.id.rr_parent_detail, 6);
        sViewsWithIds.put(R.id.sb_about_me, 7);
        sViewsWithIds.put(R.id.sb_call_me, 8);
        sViewsWithIds.put(R.id.sb_collect, 9);
        sViewsWithIds.put(R.id.sb_fee, 10);
        sViewsWithIds.put(R.id.sb_help, 11);
        sViewsWithIds.put(R.id.sb_setting, 12);
        sViewsWithIds.put(R.id.sb_wx, 13);
        sViewsWithIds.put(R.id.sb_zc, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_type, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange treats as id 0, the
        // included search binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.sx.ui.databinding.NewHomeSearchBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.sx.ui.settingbar.SettingBar) bindings[7]
            , (com.sx.ui.settingbar.SettingBar) bindings[8]
            , (com.sx.ui.settingbar.SettingBar) bindings[9]
            , (com.sx.ui.settingbar.SettingBar) bindings[10]
            , (com.sx.ui.settingbar.SettingBar) bindings[11]
            , (com.sx.ui.settingbar.SettingBar) bindings[12]
            , (com.sx.ui.settingbar.SettingBar) bindings[13]
            , (com.sx.ui.settingbar.SettingBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks info as contained by this binding, so info's rebind requests go through this
        // binding and run from its executeBindings.
        setContainedBinding(this.info);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything and keeps bit 0x1 free for changes reported
                // by info; info is invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        info.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in info counts as pending here, because this binding's executeBindings is
        // what runs it.
        if (info.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInfo((com.sx.ui.databinding.NewHomeSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onInfo(com.sx.ui.databinding.NewHomeSearchBinding Info, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // field of info reports false and leaves the flags alone.
        if (fieldId == com.sx.mine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Flags are cleared before info runs, so a change info reports during that run sets a
        // fresh bit instead of being wiped.
        executeBindingsOn(info);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
