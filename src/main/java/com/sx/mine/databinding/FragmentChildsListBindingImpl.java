/*
 * Concrete binding for fragment_childs_list. The constructor maps the view tree once into a
 * fifteen-slot array: the root ConstraintLayout and fourteen children. It casts each child to its
 * field type by slot and passes them to the parent in order, then marks the binding dirty. With no
 * variables or observed fields, executeBindings only clears the dirty flag.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public class FragmentChildsListBindingImpl extends FragmentChildsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; R.id.tv_name maps to slot 9, which is cast to
        // TextView and becomes the ninth constructor argument, tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toot, 1);
        sViewsWithIds.put(R.id.fl_tb_container, 2);
        sViewsWithIds.put(R.id.img_avatar, 3);
        sViewsWithIds.put(R.id.sb_account, 4);
        sViewsWithIds.put(R.id.sb_phone, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.tv_jiankang, 7);
        sViewsWithIds.put(R.id.tv_jiankangxinxi, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_other, 10);
        sViewsWithIds.put(R.id.tv_qitaxinxi, 11);
        sViewsWithIds.put(R.id.tv_tag, 12);
        sViewsWithIds.put(R.id.viwe_line, 13);
        sViewsWithIds.put(R.id.viwe_line2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChildsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus fourteen mapped ids and sets the array length; each index above must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChildsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sx.ui.widget.FlexBoxLayoutMaxLines) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.sx.ui.settingbar.SettingBar) bindings[4]
            , (com.sx.ui.settingbar.SettingBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The root here is a ConstraintLayout, unlike the LinearLayout roots of the other bindings
        // in this package.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock also used by hasPendingBindings and executeBindings.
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
        return true;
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
