/*
 * Binding for the home_search layout that holds its EditText as etInput for callers to read. Both
 * inflate forms go through ViewDataBinding.inflateInternal with the default binding component. The
 * one-argument form inflates with no parent and does not attach. bind wraps a view already
 * inflated from home_search instead of inflating a new one, and casts the result to this type.
 */
package com.sx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.ui.R;

/**
 * Binding base for R.layout.home_search.
 */
public abstract class HomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInput;

  protected HomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeSearchBinding>inflateInternal(inflater, R.layout.home_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeSearchBinding bind(@NonNull View view) {
    return (HomeSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_search);
  }
}
