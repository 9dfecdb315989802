/*
 * Concrete binding for fragment_forget_password that locates the views and keeps only dirty-flag
 * bookkeeping, with no expressions to evaluate. The static table maps each view id to a slot, and
 * mapBindings walks the inflated tree to fill a 13-slot array. The private constructor then hands
 * those slots to the parent class in field order. invalidateAll and executeBindings set and clear
 * mDirtyFlags under the instance lock, and hasPendingBindings reports whether a rebind is
 * outstanding.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 12 and leave 0 for the root, which is found by its layout tag
        // rather than by an id. For example, R.id.bt_login goes to slot 12 and ends up as btLogin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_cl, 1);
        sViewsWithIds.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.ll_password, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.tv_password, 6);
        sViewsWithIds.put(R.id.iv_eye, 7);
        sViewsWithIds.put(R.id.ll_confirm_password, 8);
        sViewsWithIds.put(R.id.tv_confirm_password, 9);
        sViewsWithIds.put(R.id.iv_confirm_eye, 10);
        sViewsWithIds.put(R.id.tv_passContent, 11);
        sViewsWithIds.put(R.id.bt_login, 12);
    }

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: twelve id slots plus the root in slot 0. It must grow whenever an
        // id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave the matching id; for example, bindings[0] (the
        // root) becomes rootCl and bindings[6] becomes tvPassword. A cast to the wrong type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.sx.ui.shape.view.ShapeButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            );
        // Must run after super so that rootCl is assigned; it clears the layout tag left on the
        // root. setRootTag then stores this binding on root so that DataBindingUtil.getBinding can
        // find it.
        this.rootCl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here, and any nonzero value makes hasPendingBindings return
                // true.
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
            // There are no variable fields, so the value is dropped and the result is true for any
            // id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so no field change requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied to views; clearing the flags is what makes hasPendingBindings return
        // false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
