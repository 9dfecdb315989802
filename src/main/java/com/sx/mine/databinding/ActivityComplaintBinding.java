/*
 * Typed holder for the views of activity_complaint: an EditText, a ShapeButton and a TextView,
 * each a final field set once in the constructor. There is no included layout, so every field is a
 * plain view. All static inflate and bind overloads end in ViewDataBinding with
 * R.layout.activity_complaint, and DataBindingUtil.getDefaultComponent() stands in when no
 * component is passed.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;
import com.sx.ui.shape.view.ShapeButton;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComme;

  @NonNull
  public final ShapeButton sbPush;

  @NonNull
  public final TextView tvNum;

  /**
   * Subclasses supply the views already located in the inflated layout.
   */
  protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComme, ShapeButton sbPush, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComme = etComme;
    this.sbPush = sbPush;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout params; the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_complaint.
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
