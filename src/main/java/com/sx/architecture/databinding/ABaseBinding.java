/*
 * Typed access to the a_base layout through data binding: inflate builds the views and their
 * binding in one step, and bind wraps a view already inflated from that layout. The layout exposes
 * no child fields, so callers reach only the root.
 */
package com.sx.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.architecture.R;

/**
 * Binding base for R.layout.a_base.
 */
public abstract class ABaseBinding extends ViewDataBinding {
  protected ABaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ABaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ABaseBinding>inflateInternal(inflater, R.layout.a_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ABaseBinding bind(@NonNull View view) {
    // Passing R.layout.a_base ties the lookup to this layout, so the cast holds only for views
    // inflated from it.
    return (ABaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.a_base);
  }
}
