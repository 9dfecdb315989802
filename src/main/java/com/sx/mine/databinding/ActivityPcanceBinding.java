/*
 * Offers typed references to the EditText, LinearLayout and ShapeButton with ids in
 * activity_pcance. Static factories inflate that layout or bind an existing view. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward, so
 * inflate and bind both work against R.layout.activity_pcance. The subclass sets the three final
 * fields once at construction.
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

public abstract class ActivityPcanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etComme;

  @NonNull
  public final android.widget.LinearLayout llAgree;

  @NonNull
  public final com.sx.ui.shape.view.ShapeButton sbPush;

  /**
   * The three views are stored as handed over, and the subclass casts them from its bindings array
   * in this same order.
   */
  protected ActivityPcanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etComme, android.widget.LinearLayout llAgree, com.sx.ui.shape.view.ShapeButton sbPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComme = etComme;
    this.llAgree = llAgree;
    this.sbPush = sbPush;
  }

  @NonNull
  public static ActivityPcanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPcanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root right away; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPcanceBinding>inflateInternal(inflater, R.layout.activity_pcance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPcanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPcanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPcanceBinding>inflateInternal(inflater, R.layout.activity_pcance, null, false, component);
  }

  @NonNull
  public static ActivityPcanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPcanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to activity_pcance for the cast result to hold the matching views.
    return (ActivityPcanceBinding)bind(component, view, R.layout.activity_pcance);
  }
}
