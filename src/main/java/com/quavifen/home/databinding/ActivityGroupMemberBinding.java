/*
 * Typed entry point for the activity_group_member layout. It exposes a RecyclerView list, an
 * IndexBar contactIndexBar and a TextView contactTvSideBarHint. The static inflate and bind
 * overloads pass R.layout.activity_group_member to ViewDataBinding, using DataBindingUtil's
 * default component when none is given, and cast the result to this type.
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

public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.tencent.qcloud.tuikit.tuigroup.classicui.view.IndexBar contactIndexBar;

  @NonNull
  public final android.widget.TextView contactTvSideBarHint;

  /**
   * The Impl supplies these three views from binding slots 1, 2 and 3. It passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, com.tencent.qcloud.tuikit.tuigroup.classicui.view.IndexBar contactIndexBar, android.widget.TextView contactTvSideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.contactIndexBar = contactIndexBar;
    this.contactTvSideBarHint = contactTvSideBarHint;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent and attachToRoot true, the inflated layout is added to that parent.
    // The binding is returned either way.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the lookup hands back a subclass of this type for
    // activity_group_member.
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
