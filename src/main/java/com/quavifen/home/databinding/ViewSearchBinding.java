/*
 * Exposes the view_search layout's LinearLayout llBack, TextView tvInput and EditText etInput as
 * public final fields, with static factories to inflate the layout or bind an existing root.
 * Overloads without a component fetch DataBindingUtil's default component. They forward to
 * deprecated overloads that pass R.layout.view_search to inflateInternal or ViewDataBinding.bind.
 * SearchResultListBindingImpl also creates and holds an instance as its viewSearch child.
 */
package com.quavifen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavifen.home.R;

public abstract class ViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBack;

  @NonNull
  public final android.widget.TextView tvInput;

  @NonNull
  public final android.widget.EditText etInput;

  /**
   * Views arrive already cast by the subclass that mapped the tree; none is checked here.
   */
  protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llBack, android.widget.TextView tvInput, android.widget.EditText etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tvInput = tvInput;
    this.etInput = etInput;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, null, false, component);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a view_search layout for the cast to hold.
    return (ViewSearchBinding)bind(component, view, R.layout.view_search);
  }
}
