/*
 * Typed access to the head_layout layout through data binding, with no child field, so only the
 * root is reachable. inflate creates the views and the binding together, and bind wraps a
 * head_layout view already inflated.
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
 * Binding base for R.layout.head_layout.
 */
public abstract class HeadLayoutBinding extends ViewDataBinding {
  protected HeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeadLayoutBinding>inflateInternal(inflater, R.layout.head_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HeadLayoutBinding bind(@NonNull View view) {
    // The cast holds for views inflated from head_layout, whose binding is of this type.
    return (HeadLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.head_layout);
  }
}
