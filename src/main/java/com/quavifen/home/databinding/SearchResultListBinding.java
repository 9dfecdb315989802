/*
 * Exposes the search_result_list layout: a SwipeRefreshLayout, a RecyclerView rvHomeTab and, as
 * viewSearch, the binding of an included view_search layout rather than a plain view. Instances
 * come from the static factories. The overloads without a component use DataBindingUtil's default
 * component and forward to deprecated overloads that hand R.layout.search_result_list to
 * inflateInternal or ViewDataBinding.bind.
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

public abstract class SearchResultListBinding extends ViewDataBinding {
  @NonNull
  public final com.quavifen.home.databinding.ViewSearchBinding viewSearch;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHomeTab;

  /**
   * The subclass passes 1 as the local field count so the included binding can be observed in
   * field slot 0.
   */
  protected SearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quavifen.home.databinding.ViewSearchBinding viewSearch, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView rvHomeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSearch = viewSearch;
    this.swipeRefresh = swipeRefresh;
    this.rvHomeTab = rvHomeTab;
  }

  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<SearchResultListBinding>inflateInternal(inflater, R.layout.search_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchResultListBinding>inflateInternal(inflater, R.layout.search_result_list, null, false, component);
  }

  @NonNull
  public static SearchResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a search_result_list layout for the cast to hold.
    return (SearchResultListBinding)bind(component, view, R.layout.search_result_list);
  }
}
