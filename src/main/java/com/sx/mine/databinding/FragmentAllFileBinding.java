/*
 * Gives typed access to four views of the fragment_all_file layout: two text views, a recycler
 * view and a swipe-refresh container. A caller gets an instance by inflating the layout through an
 * inflate overload or by binding an existing root. The data binding library creates the concrete
 * subclass, which passes these views to the protected constructor.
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

public abstract class FragmentAllFileBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView despite the bt prefix.
   */
  @NonNull
  public final android.widget.TextView btManager;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlCollection;

  /**
   * Typed as SwipeRefreshLayout from androidx.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvDel;

  protected FragmentAllFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btManager, androidx.recyclerview.widget.RecyclerView rlCollection, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btManager = btManager;
    this.rlCollection = rlCollection;
    this.swipeRefresh = swipeRefresh;
    this.tvDel = tvDel;
  }

  /**
   * Uses the default component, which is null unless one was set; root gives layout parameters and
   * attachToRoot decides attachment.
   */
  @NonNull
  public static FragmentAllFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllFileBinding>inflateInternal(inflater, R.layout.fragment_all_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no parent layout parameters apply.
   */
  @Deprecated
  @NonNull
  public static FragmentAllFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllFileBinding>inflateInternal(inflater, R.layout.fragment_all_file, null, false, component);
  }

  /**
   * Wraps a root of fragment_all_file that already exists.
   */
  @NonNull
  public static FragmentAllFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllFileBinding)bind(component, view, R.layout.fragment_all_file);
  }
}
