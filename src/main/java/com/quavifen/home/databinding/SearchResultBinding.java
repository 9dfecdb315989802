/*
 * Offers a binding for the search_result layout that exposes no views beyond the root the
 * superclass already holds, together with static inflate and bind factories. The short overloads
 * use DataBindingUtil's default component. They forward to deprecated overloads that pass
 * R.layout.search_result to inflateInternal or ViewDataBinding.bind.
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

public abstract class SearchResultBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, because the layout has no id-mapped views to expose.
   */
  protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding class from the layout id given, so the result is cast
    // to this type.
    return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, R.layout.search_result, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, R.layout.search_result, null, false, component);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a search_result layout.
    return (SearchResultBinding)bind(component, view, R.layout.search_result);
  }
}
