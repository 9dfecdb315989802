/*
 * Fills the verification-code login binding from an inflated tree and tracks when it needs
 * rebinding. The public constructor has mapBindings walk the tree into 17 slots, using the include
 * and id tables from the static block. The private constructor casts each slot into a field and
 * registers the included title binding as a child. With no expressions in the layout, a binding
 * pass only resets the flags and forwards to the title binding, as invalidation and the lifecycle
 * owner do too.
 */
package com.sx.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.user.BR;
import com.sx.user.R;

public class FragmentLoginVerifycodeBindingImpl extends FragmentLoginVerifycodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root scroll view, 1 the constraint layout, 2 the included
        // title binding, and 3 to 16 the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The single include inside slot 1 is layout_login_title, and its binding is placed in
        // slot 2; entries line up across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"layout_login_title"},
            new int[] {2},
            new int[] {R.layout.layout_login_title});
        // Maps ids to slots; R.id.sb_get_email_code goes to slot 9 and R.id.bt_login to slot 11,
        // matching the order the private constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_area, 3);
        sViewsWithIds.put(R.id.ll_input, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.tv_phone_number_input, 6);
        sViewsWithIds.put(R.id.ll_code, 7);
        sViewsWithIds.put(R.id.tv_phone_code, 8);
        sViewsWithIds.put(R.id.sb_get_email_code, 9);
        sViewsWithIds.put(R.id.tv_other_login_way, 10);
        sViewsWithIds.put(R.id.bt_login, 11);
        sViewsWithIds.put(R.id.iv_wx_login, 12);
        sViewsWithIds.put(R.id.tv_other_login_pass, 13);
        sViewsWithIds.put(R.id.ll_agree, 14);
        sViewsWithIds.put(R.id.iv_protocol_agree, 15);
        sViewsWithIds.put(R.id.tv_protocol_user_agreement, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentLoginVerifycodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must cover every index from 0 to 16 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginVerifycodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the one observable local field, the title binding, delivered to
        // onFieldChange as local field 0. A layout change to a view's type shows up here as a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.sx.ui.shape.view.ShapeButton) bindings[11]
            , (com.sx.user.databinding.LayoutLoginTitleBinding) bindings[2]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sx.ui.shape.view.ShapeButton) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the title binding as a child, so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.commonTitleLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rootCl.setTag(null);
        setRootTag(root);
        // All 64 flag bits were set by the field initializer; this call narrows them to 0x2 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it and forces a full pass;
                // hasPendingBindings stays true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps separate flags, so it must be invalidated on its own.
        commonTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitleLayout((com.sx.user.databinding.LayoutLoginTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitleLayout(com.sx.user.databinding.LayoutLoginTitleBinding CommonTitleLayout, int fieldId) {
        // Only a whole-binding change, BR._all, sets flag 0 (0x1); other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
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
            // Resetting the flags under the lock before the work means a change arriving mid-pass
            // sets a flag again and triggers another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
