/*
 * Typed handle for layout_login_common_title that exposes no views and no variables. It only
 * offers the inflate and bind entry points keyed to that layout id, through which the library
 * returns the implementation class.
 */
package com.sx.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.user.R;

public abstract class LayoutLoginCommonTitleBinding extends ViewDataBinding {
  /**
   * With no fields to hold, the constructor only passes its arguments to ViewDataBinding.
   */
  protected LayoutLoginCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoginCommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginCommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginCommonTitleBinding>inflateInternal(inflater, R.layout.layout_login_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_login_common_title.
    return (LayoutLoginCommonTitleBinding)bind(component, view, R.layout.layout_login_common_title);
  }
}
