/*
 * Typed access to the activity_base_toolbar layout: each view with an id is a final field, the
 * root LinearLayout included, and the subclass constructor fills them once. inflate and bind go
 * through the data binding library with its default component, so no custom adapters apply.
 */
package com.sx.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.architecture.R;

/**
 * Binding base for R.layout.activity_base_toolbar.
 */
public abstract class ActivityBaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTbContainer;

  @NonNull
  public final android.widget.ImageView ivTbRightIcon;

  /**
   * Typed as a TextView, so text setters apply to it.
   */
  @NonNull
  public final android.widget.TextView ivTbRightText;

  /**
   * The layout's root view, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final android.widget.LinearLayout llTbContent;

  @NonNull
  public final com.sx.ui.titlebar.TitleBar tbTitle;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlTbTabs;

  /**
   * The view arguments arrive from the subclass in this order; _localFieldCount is the number of
   * observed fields, 0 for this layout.
   */
  protected ActivityBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTbContainer,
      android.widget.ImageView ivTbRightIcon,
      android.widget.TextView ivTbRightText,
      android.widget.LinearLayout llTbContent,
      com.sx.ui.titlebar.TitleBar tbTitle,
      com.google.android.material.tabs.TabLayout tlTbTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTbContainer = flTbContainer;
    this.ivTbRightIcon = ivTbRightIcon;
    this.ivTbRightText = ivTbRightText;
    this.llTbContent = llTbContent;
    this.tbTitle = tbTitle;
    this.tlTbTabs = tlTbTabs;
  }

  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_base_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseToolbarBinding bind(@NonNull View view) {
    // Only views inflated from activity_base_toolbar give a binding of this type, so the cast
    // holds for them.
    return (ActivityBaseToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_base_toolbar);
  }
}
