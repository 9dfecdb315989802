/*
 * Typed holder for layout_login_title: two ImageViews and two TextViews.
 * FragmentBindPhoneNumberBindingImpl includes this layout and exposes the binding as
 * commonTitleLayout. Callers can also inflate it or wrap a view with bind, both keyed to
 * R.layout.layout_login_title.
 */
package com.sx.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.user.R;

public abstract class LayoutLoginTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView tvSlogan;

  /**
   * Parameters come in field-name order; the implementation maps slots 1 to 4 onto them.
   */
  protected LayoutLoginTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIv, android.widget.ImageView ivLogo, android.widget.TextView titleTv, android.widget.TextView tvSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.ivLogo = ivLogo;
    this.titleTv = titleTv;
    this.tvSlogan = tvSlogan;
  }

  @NonNull
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which stays null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginTitleBinding>inflateInternal(inflater, R.layout.layout_login_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from layout_login_title; a view from another layout makes the
    // cast fail.
    return (LayoutLoginTitleBinding)bind(component, view, R.layout.layout_login_title);
  }
}
