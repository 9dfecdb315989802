/*
 * Keeps a final reference to the single FrameLayout, fragmentContain, in the
 * all_parent_notice_list layout, and provides the static inflate and bind factories for that
 * layout. Each overload resolves to a ViewDataBinding helper with R.layout.all_parent_notice_list.
 * The short forms supply DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class AllParentNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContain;

  /**
   * The only view argument is the FrameLayout. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected AllParentNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragmentContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContain = fragmentContain;
  }

  @NonNull
  public static AllParentNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllParentNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllParentNoticeListBinding>inflateInternal(inflater, R.layout.all_parent_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static AllParentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllParentNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, not attached: the caller must place binding.getRoot().
    return ViewDataBinding.<AllParentNoticeListBinding>inflateInternal(inflater, R.layout.all_parent_notice_list, null, false, component);
  }

  @NonNull
  public static AllParentNoticeListBinding bind(@NonNull View view) {
    // view must be the root of an all_parent_notice_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllParentNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (AllParentNoticeListBinding)bind(component, view, R.layout.all_parent_notice_list);
  }
}
