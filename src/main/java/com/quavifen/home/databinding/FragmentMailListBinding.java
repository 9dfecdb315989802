/*
 * Declares the typed view handles for the fragment_mail_list layout: a SwipeRefreshLayout and a
 * RecyclerView. The static inflate and bind methods create or attach the binding by that layout
 * id. A subclass passes the mapped views to the protected constructor, which stores them
 * unchanged.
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

public abstract class FragmentMailListBinding extends ViewDataBinding {
  /**
   * Named srlLayout here, where other list layouts use swipeRefresh for the same view type.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHelp;

  /**
   * Arguments are stored as given. The subclass passes slot 1 as srlLayout and slot 2 as rvHelp.
   */
  protected FragmentMailListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout, androidx.recyclerview.widget.RecyclerView rvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlLayout = srlLayout;
    this.rvHelp = rvHelp;
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: when true, the new view is added to root.
    return ViewDataBinding.<FragmentMailListBinding>inflateInternal(inflater, R.layout.fragment_mail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a view that is not attached to any parent, and its top-level layout params are not
    // resolved.
    return ViewDataBinding.<FragmentMailListBinding>inflateInternal(inflater, R.layout.fragment_mail_list, null, false, component);
  }

  @NonNull
  public static FragmentMailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mail_list layout for the cast to hold.
    return (FragmentMailListBinding)bind(component, view, R.layout.fragment_mail_list);
  }
}
