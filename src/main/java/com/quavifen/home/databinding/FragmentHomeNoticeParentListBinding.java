/*
 * Declares typed view handles for the fragment_home_notice_parent_list layout: a nested search
 * binding, a SwipeRefreshLayout, one RecyclerView and two TextViews. The static inflate and bind
 * methods create or attach the binding by layout id. A subclass supplies the mapped views through
 * the protected constructor, in the constructor's argument order.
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

public abstract class FragmentHomeNoticeParentListBinding extends ViewDataBinding {
  /**
   * Binding of the included view_search layout, reached as an object rather than as a plain View.
   */
  @NonNull
  public final com.quavifen.home.databinding.ViewSearchBinding ilSearch;

  /**
   * rrMsg comes before swipeRefresh here, which is the reverse of the notice list binding, so the
   * constructor arguments must follow this order.
   */
  @NonNull
  public final android.widget.TextView rrMsg;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHelp;

  @NonNull
  public final android.widget.TextView sbFile;

  /**
   * The subclass passes slot 1 as ilSearch and slots 2 to 5 as rrMsg, swipeRefresh, rvHelp and
   * sbFile. Each value is stored as given.
   */
  protected FragmentHomeNoticeParentListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quavifen.home.databinding.ViewSearchBinding ilSearch, android.widget.TextView rrMsg, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView rvHelp, android.widget.TextView sbFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilSearch = ilSearch;
    this.rrMsg = rrMsg;
    this.swipeRefresh = swipeRefresh;
    this.rvHelp = rvHelp;
    this.sbFile = sbFile;
  }

  @NonNull
  public static FragmentHomeNoticeParentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNoticeParentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the top-level layout params are resolved against it, and attachToRoot
    // true also adds the view to root.
    return ViewDataBinding.<FragmentHomeNoticeParentListBinding>inflateInternal(inflater, R.layout.fragment_home_notice_parent_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNoticeParentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNoticeParentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view, because root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentHomeNoticeParentListBinding>inflateInternal(inflater, R.layout.fragment_home_notice_parent_list, null, false, component);
  }

  @NonNull
  public static FragmentHomeNoticeParentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNoticeParentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentHomeNoticeParentListBinding)bind(component, view, R.layout.fragment_home_notice_parent_list);
  }
}
