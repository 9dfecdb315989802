/*
 * Typed access to the base_head layout through data binding. No child view is exposed, so the
 * binding offers only its root. inflate creates the views and the binding together, and bind
 * attaches a binding to a base_head view already inflated.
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
 * Binding base for R.layout.base_head.
 */
public abstract class BaseHeadBinding extends ViewDataBinding {
  protected BaseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BaseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so no custom binding adapters take part.
    return ViewDataBinding.<BaseHeadBinding>inflateInternal(inflater, R.layout.base_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseHeadBinding bind(@NonNull View view) {
    return (BaseHeadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_head);
  }
}
