/*
 * Gives typed access to the msg_list layout through its RecyclerView rvHomeTab and supplies static
 * ways to obtain a binding. Both short inflate forms and the short bind form look up
 * DataBindingUtil's default component. They then delegate to their deprecated counterparts, which
 * pass R.layout.msg_list to inflateInternal or to ViewDataBinding.bind.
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

public abstract class MsgListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHomeTab;

  /**
   * Called by the concrete subclass with the RecyclerView it found while mapping the inflated
   * tree.
   */
  protected MsgListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvHomeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeTab = rvHomeTab;
  }

  @NonNull
  public static MsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot only adds the layout to root when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgListBinding>inflateInternal(inflater, R.layout.msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static MsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MsgListBinding>inflateInternal(inflater, R.layout.msg_list, null, false, component);
  }

  @NonNull
  public static MsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from R.layout.msg_list, so view is expected to be the root
    // of a msg_list layout for the cast to hold.
    return (MsgListBinding)bind(component, view, R.layout.msg_list);
  }
}
