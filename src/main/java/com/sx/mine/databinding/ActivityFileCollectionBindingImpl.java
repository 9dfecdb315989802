/*
 * Binds the file collection layout, which includes home_search as a child binding. The constructor
 * fills nine slots: the root, seven views by id, and the include at slot 4. It then registers the
 * child, tags the root and invalidates both bindings. A change in the child sets this binding's
 * dirty flag through onFieldChange. Invalidating, pending checks and lifecycle owners are all
 * passed on to topView as well.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public class ActivityFileCollectionBindingImpl extends ActivityFileCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the slot count. The include sits on the root (index 0) under tag home_search, fills
        // slot 4 and uses the ui module's home_search layout, which is why the id table skips 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"home_search"},
            new int[] {4},
            new int[] {com.sx.ui.R.layout.home_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_manager, 1);
        sViewsWithIds.put(R.id.img_new, 2);
        sViewsWithIds.put(R.id.rl_collection, 3);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.tv_manager, 6);
        sViewsWithIds.put(R.id.tv_new, 7);
        sViewsWithIds.put(R.id.tv_quxiao, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFileCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFileCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sx.ui.databinding.HomeSearchBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of topView, so the child's rebinds go through this
        // binding.
        setContainedBinding(this.topView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidate bit. 0x1 is set by onTopView when the child
                // changes.
                mDirtyFlags = 0x2L;
        }
        topView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topView.hasPendingBindings()) {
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
        // Passes the same owner down so the included layout observes on the same lifecycle.
        topView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopView((com.sx.ui.databinding.HomeSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTopView(com.sx.ui.databinding.HomeSearchBinding TopView, int fieldId) {
        // BR._all means the child changed as a whole. Any other field id is ignored and returns
        // false.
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
        // The child's pending bindings run here, within this binding's pass.
        executeBindingsOn(topView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
