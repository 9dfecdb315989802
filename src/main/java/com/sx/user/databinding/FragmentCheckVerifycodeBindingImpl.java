/*
 * Concrete binding for the verify-code layout. It maps six views, the root plus five found by id,
 * into the abstract class's fields. The layout declares no variables here, so the rebind cycle
 * only sets and clears one dirty flag.
 */
package com.sx.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.user.R;

public class FragmentCheckVerifycodeBindingImpl extends FragmentCheckVerifycodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5, and slot 0 is the root, which gives the 6 slots requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_phone_number_input, 2);
        sViewsWithIds.put(R.id.code_edit_text, 3);
        sViewsWithIds.put(R.id.sb_get_email_code, 4);
        sViewsWithIds.put(R.id.bt_login, 5);
    }

    public FragmentCheckVerifycodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckVerifycodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so localFieldCount is 0. For example, bindings[5], found through
        // R.id.bt_login, becomes btLogin, and bindings[2], found through
        // R.id.tv_phone_number_input, becomes tvPhoneNumberInput.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.sx.ui.shape.view.ShapeButton) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.sx.ui.shape.view.ShapeButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // Drops the mapping tag on the root, then setRootTag ties the root view to this binding.
        this.rootCl.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
