/*
 * Typed holder for the views of activity_child_parent_detail: two ShapeButtons, a plain background
 * View and a ViewPager2. Each is a final field set once in the constructor. No included layout is
 * exposed, so every field is a View. The static inflate and bind overloads all go to
 * ViewDataBinding with R.layout.activity_child_parent_detail, and
 * DataBindingUtil.getDefaultComponent() fills in when no component is given.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sx.mine.R;
import com.sx.ui.shape.view.ShapeButton;

public abstract class ActivityChildParentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btJiating;

  @NonNull
  public final ShapeButton btLogin;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 vpDetails;

  /**
   * Subclasses pass the views already found; with no included binding, the field count the
   * subclass passes is 0.
   */
  protected ActivityChildParentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btJiating, ShapeButton btLogin, View viewBg,
      ViewPager2 vpDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJiating = btJiating;
    this.btLogin = btLogin;
    this.viewBg = viewBg;
    this.vpDetails = vpDetails;
  }

  @NonNull
  public static ActivityChildParentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildParentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildParentDetailBinding>inflateInternal(inflater, R.layout.activity_child_parent_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildParentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildParentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ActivityChildParentDetailBinding>inflateInternal(inflater, R.layout.activity_child_parent_detail, null, false, component);
  }

  @NonNull
  public static ActivityChildParentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildParentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_child_parent_detail.
    return (ActivityChildParentDetailBinding)bind(component, view, R.layout.activity_child_parent_detail);
  }
}
