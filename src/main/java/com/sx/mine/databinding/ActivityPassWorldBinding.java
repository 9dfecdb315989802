/*
 * Binding type for activity_pass_world, which exposes no views as fields. It serves only to
 * inflate that layout or attach to a view inflated from it. Overloads without a component argument
 * look up DataBindingUtil.getDefaultComponent() and forward, and the overloads that take one call
 * inflateInternal or bind with the fixed layout id. Callers reach the content only through
 * getRoot().
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public abstract class ActivityPassWorldBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout maps no ids; only the base state is set up.
   */
  protected ActivityPassWorldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPassWorldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassWorldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassWorldBinding>inflateInternal(inflater, R.layout.activity_pass_world, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassWorldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back unattached, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityPassWorldBinding>inflateInternal(inflater, R.layout.activity_pass_world, null, false, component);
  }

  @NonNull
  public static ActivityPassWorldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassWorldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPassWorldBinding)bind(component, view, R.layout.activity_pass_world);
  }
}
