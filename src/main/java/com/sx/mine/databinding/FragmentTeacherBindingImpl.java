/*
 * Builds the teacher screen binding from an inflated tree, with the fragment_teacher_mine layout
 * included as a child binding held in tvTop. One walk of the root fills a 13-slot array, and the
 * constructor casts the slots into the parent's fields. It then registers tvTop as contained, tags
 * the root and requests a rebind. After that, invalidation, pending checks, the lifecycle owner
 * and the rebind pass are forwarded to tvTop, and a whole-object change from tvTop marks this
 * binding dirty.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public class FragmentTeacherBindingImpl extends FragmentTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside binding index 0, the root, and its binding takes slot 12, the
        // last of the 13 slots; the ids below fill 1 to 11.
        sIncludes.setIncludes(0,
            new String[] {"fragment_teacher_mine"},
            new int[] {12},
            new int[] {com.sx.mine.R.layout.fragment_teacher_mine});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.rr_parent_detail, 2);
        sViewsWithIds.put(R.id.sb_about_me, 3);
        sViewsWithIds.put(R.id.sb_call_me, 4);
        sViewsWithIds.put(R.id.sb_collect, 5);
        sViewsWithIds.put(R.id.sb_help, 6);
        sViewsWithIds.put(R.id.sb_logout, 7);
        sViewsWithIds.put(R.id.sb_setting, 8);
        sViewsWithIds.put(R.id.sb_wx, 9);
        sViewsWithIds.put(R.id.sb_zc, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: root at 0, eleven ids at 1 to 11, and the included binding at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.sx.ui.settingbar.SettingBar) bindings[3]
            , (com.sx.ui.settingbar.SettingBar) bindings[4]
            , (com.sx.ui.settingbar.SettingBar) bindings[5]
            , (com.sx.ui.settingbar.SettingBar) bindings[6]
            , (com.sx.ui.settingbar.SettingBar) bindings[7]
            , (com.sx.ui.settingbar.SettingBar) bindings[8]
            , (com.sx.ui.settingbar.SettingBar) bindings[9]
            , (com.sx.ui.settingbar.SettingBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.sx.mine.databinding.FragmentTeacherMineBinding) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes tvTop defer its rebind requests to this binding, so its views update inside this
        // binding's executeBindings.
        setContainedBinding(this.tvTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 stays for change notices from tvTop, so
                // the two causes can be told apart.
                mDirtyFlags = 0x2L;
        }
        tvTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvTop.hasPendingBindings()) {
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
        // Passes the owner on so the included binding observes with the same lifecycle as this
        // one.
        tvTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTvTop((com.sx.mine.databinding.FragmentTeacherMineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTvTop(com.sx.mine.databinding.FragmentTeacherMineBinding TvTop, int fieldId) {
        // Only BR._all counts; a change to one property of tvTop returns false and leaves the
        // flags as they are.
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
        // This binding has nothing of its own to set, so it clears its flags and then runs tvTop's
        // pending bindings.
        executeBindingsOn(tvTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
