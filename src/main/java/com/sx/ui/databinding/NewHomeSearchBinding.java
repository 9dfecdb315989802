/*
 * Binding for the new_home_search layout, which exposes no views beyond its root. Both inflate
 * forms go through ViewDataBinding.inflateInternal with the default component, and the
 * one-argument form inflates with no parent and without attaching. bind wraps a view already
 * inflated from new_home_search and casts the result.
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
 * Binding base for R.layout.new_home_search.
 */
public abstract class NewHomeSearchBinding extends ViewDataBinding {
  protected NewHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static NewHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NewHomeSearchBinding>inflateInternal(inflater, R.layout.new_home_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NewHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewHomeSearchBinding bind(@NonNull View view) {
    return (NewHomeSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.new_home_search);
  }
}
