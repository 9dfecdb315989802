/*
 * Concrete binding for fragment_get_verifycode. It maps view ids to slots, lets mapBindings fill a
 * 9-slot array from the inflated tree, and passes the slots to the parent constructor in field
 * order. After construction it only tracks a dirty flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public class FragmentGetVerifycodeBindingImpl extends FragmentGetVerifycodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight id slots, 1 to 8, with slot 0 reserved for the root, which is located by its tag;
        // for example, R.id.sb_get_email_code takes slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_layout, 1);
        sViewsWithIds.put(R.id.ll_input_area, 2);
        sViewsWithIds.put(R.id.ll_input, 3);
        sViewsWithIds.put(R.id.tv_phone_number_input, 4);
        sViewsWithIds.put(R.id.ll_code, 5);
        sViewsWithIds.put(R.id.code_edit_text, 6);
        sViewsWithIds.put(R.id.sb_get_email_code, 7);
        sViewsWithIds.put(R.id.bt_login, 8);
    }

    public FragmentGetVerifycodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the eight ids plus the root slot; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGetVerifycodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's alphabetical parameters, not slot order: bindings[8]
        // becomes btLogin, bindings[0] becomes rootCl and bindings[7] becomes sbGetEmailCode.
        super(bindingComponent, root, 0
            , (com.sx.ui.shape.view.ShapeButton) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sx.ui.shape.view.ShapeButton) bindings[7]
            , (android.widget.EditText) bindings[4]
            );
        // Runs after super so that rootCl is assigned; it removes the layout tag from the root,
        // which is then tagged with this binding.
        this.rootCl.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; bit 0 is the only one set here.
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
            // No variables are stored, yet true is returned for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
