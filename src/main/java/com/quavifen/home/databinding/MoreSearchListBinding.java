/*
 * Gives typed access to the more_search_list layout, whose only exposed view is the FrameLayout
 * fragmentContain, and offers static factories to get an instance. The inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which call inflateInternal with the layout id. The bind overloads do the same through
 * ViewDataBinding.bind and cast the result.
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

public abstract class MoreSearchListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContain;

  /**
   * Takes the view already found in the inflated tree; the local field count sizes the
   * superclass's table of observed fields.
   */
  protected MoreSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragmentContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContain = fragmentContain;
  }

  @NonNull
  public static MoreSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreSearchListBinding>inflateInternal(inflater, R.layout.more_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static MoreSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MoreSearchListBinding>inflateInternal(inflater, R.layout.more_search_list, null, false, component);
  }

  @NonNull
  public static MoreSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a more_search_list layout for the cast to hold.
    return (MoreSearchListBinding)bind(component, view, R.layout.more_search_list);
  }
}
