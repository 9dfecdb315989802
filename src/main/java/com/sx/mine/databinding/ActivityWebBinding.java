/*
 * Gives typed access to a progress bar and a web view in the activity_web layout. A caller
 * inflates the layout through one of the inflate overloads or binds an existing root. The data
 * binding library builds the concrete subclass, and that subclass hands both views to the
 * protected constructor.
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

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Typed as the SDK WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so only that
   * class's API is available here.
   */
  @NonNull
  public final com.tencent.smtt.sdk.WebView webViewProtocol;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, com.tencent.smtt.sdk.WebView webViewProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webViewProtocol = webViewProtocol;
  }

  /**
   * Uses the default component; root supplies layout parameters and attachToRoot controls whether
   * the view is added to it.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * Wraps an already inflated activity_web root.
   */
  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
