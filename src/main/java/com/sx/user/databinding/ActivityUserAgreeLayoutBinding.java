/*
 * Gives typed access to the activity_user_agree_layout layout, exposing its WebView as
 * webViewProtocol. The static inflate methods create the view tree, and the bind methods wrap a
 * view that already exists. Both go through the library with R.layout.activity_user_agree_layout,
 * which selects the implementation class.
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

public abstract class ActivityUserAgreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webViewProtocol;

  protected ActivityUserAgreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webViewProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewProtocol = webViewProtocol;
  }

  @NonNull
  public static ActivityUserAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAgreeLayoutBinding>inflateInternal(inflater, R.layout.activity_user_agree_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAgreeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAgreeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_user_agree_layout; any other layout yields a
    // different binding type and the cast fails.
    return (ActivityUserAgreeLayoutBinding)bind(component, view, R.layout.activity_user_agree_layout);
  }
}
