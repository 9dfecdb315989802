/*
 * Typed entry point for the activity_disso_group layout, holding its EditText etComme and its
 * TextView sbPush. The four inflate overloads and two bind overloads all reduce to ViewDataBinding
 * calls with R.layout.activity_disso_group. They fill in DataBindingUtil's default component when
 * none is passed.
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

public abstract class ActivityDissoGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etComme;

  @NonNull
  public final android.widget.TextView sbPush;

  /**
   * The Impl passes the two views from binding slots 1 and 2, in this parameter order.
   */
  protected ActivityDissoGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etComme, android.widget.TextView sbPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComme = etComme;
    this.sbPush = sbPush;
  }

  @NonNull
  public static ActivityDissoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDissoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDissoGroupBinding>inflateInternal(inflater, R.layout.activity_disso_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDissoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDissoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form inflates with no parent and attachToRoot false, so the returned root is not
    // attached to any view.
    return ViewDataBinding.<ActivityDissoGroupBinding>inflateInternal(inflater, R.layout.activity_disso_group, null, false, component);
  }

  @NonNull
  public static ActivityDissoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDissoGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding. The cast holds only when the view was inflated from
    // activity_disso_group.
    return (ActivityDissoGroupBinding)bind(component, view, R.layout.activity_disso_group);
  }
}
