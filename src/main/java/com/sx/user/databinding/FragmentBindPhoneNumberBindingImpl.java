/*
 * Binds fragment_bind_phone_number and nests the binding of the included login title.
 * Invalidation, pending-work checks, the lifecycle owner and rebinds are all forwarded to
 * commonTitleLayout. The constructor maps five slots, hands them to the abstract class, registers
 * the title as a contained binding and then marks everything dirty.
 */
package com.sx.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.user.R;

public class FragmentBindPhoneNumberBindingImpl extends FragmentBindPhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 5 entries. setIncludes(0, ...) records that the view in slot 0, the root,
        // holds an include tagged layout_login_title, whose binding goes into slot 1 and is built
        // from R.layout.layout_login_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_login_title"},
            new int[] {1},
            new int[] {R.layout.layout_login_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_area, 2);
        sViewsWithIds.put(R.id.tv_phone_number_input, 3);
        sViewsWithIds.put(R.id.bt_login, 4);
    }

    public FragmentBindPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included title binding is tracked as local field 0.
        // Slots map to arguments as 4 to btLogin, 1 to commonTitleLayout, 2 to llInputArea, 0 to
        // rootCl and 3 to tvPhoneNumberInput.
        super(bindingComponent, root, 1
            , (com.sx.ui.shape.view.ShapeButton) bindings[4]
            , (com.sx.user.databinding.LayoutLoginTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            );
        // Makes the title pass its rebind requests to this binding, so the title's updates run
        // inside this binding's executeBindings.
        setContainedBinding(this.commonTitleLayout);
        this.rootCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit above 0x1, which onFieldChange uses for title changes, so a full
                // invalidation stays distinct from a title change. The title itself is invalidated
                // next.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included title also counts as pending here.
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
        // Forwarded so the included title observes with the same lifecycle owner as this binding.
        commonTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to local field 0, the title binding, reported as BR._all, sets bit 0x1 and
        // returns true; every other change is ignored.
        if (localFieldId == 0 && fieldId == com.sx.user.BR._all) {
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
        // Runs the title's pending bindings in the same pass, because this binding has no
        // expressions of its own to apply.
        executeBindingsOn(commonTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
