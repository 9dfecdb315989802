/*
 * Declares the typed view handles for the fragment_home_notice_list layout. These are a nested
 * search binding, a SwipeRefreshLayout, two RecyclerViews and four TextViews. inflate and bind
 * create or attach the binding by layout id, with or without the default component. The subclass
 * supplies each view through the protected constructor, whose argument order must match the order
 * in which the subclass passes its mapped slots.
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

public abstract class FragmentHomeNoticeListBinding extends ViewDataBinding {
  /**
   * Binding for the included view_search layout, through which that layout's own views are
   * reached.
   */
  @NonNull
  public final com.quavifen.home.databinding.ViewSearchBinding ilSearch;

  /**
   * The first three fields follow the constructor's argument order, not the layout's id order.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView rrMsg;

  /**
   * One of two RecyclerView handles, the other being rvSend, so callers need to pick the one they
   * mean.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHelp;

  @NonNull
  public final android.widget.TextView sbSend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSend;

  @NonNull
  public final android.widget.TextView sbFile;

  @NonNull
  public final android.widget.TextView dragAdd;

  /**
   * Each argument is stored as given with no checks. The subclass passes slot 1 as ilSearch and
   * slots 2 to 8 as the remaining views, in this order.
   */
  protected FragmentHomeNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quavifen.home.databinding.ViewSearchBinding ilSearch, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView rrMsg, androidx.recyclerview.widget.RecyclerView rvHelp, android.widget.TextView sbSend, androidx.recyclerview.widget.RecyclerView rvSend, android.widget.TextView sbFile, android.widget.TextView dragAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilSearch = ilSearch;
    this.swipeRefresh = swipeRefresh;
    this.rrMsg = rrMsg;
    this.rvHelp = rvHelp;
    this.sbSend = sbSend;
    this.rvSend = rvSend;
    this.sbFile = sbFile;
    this.dragAdd = dragAdd;
  }

  @NonNull
  public static FragmentHomeNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when true, the new view is added to root. A
    // non-null root also resolves the top-level layout params.
    return ViewDataBinding.<FragmentHomeNoticeListBinding>inflateInternal(inflater, R.layout.fragment_home_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null root and false returns a detached view, and its top-level layout params are not
    // resolved.
    return ViewDataBinding.<FragmentHomeNoticeListBinding>inflateInternal(inflater, R.layout.fragment_home_notice_list, null, false, component);
  }

  @NonNull
  public static FragmentHomeNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (FragmentHomeNoticeListBinding)bind(component, view, R.layout.fragment_home_notice_list);
  }
}
