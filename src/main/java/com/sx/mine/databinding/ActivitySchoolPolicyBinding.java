/*
 * Gives typed access to the RecyclerView and TextView of activity_school_policy, plus static
 * factories to inflate that layout or attach to an existing view from it. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the ones that take
 * it. Those then call inflateInternal or bind with the fixed layout id.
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

public abstract class ActivitySchoolPolicyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryList;

  @NonNull
  public final android.widget.TextView versionCodeTv;

  /**
   * Receives the two views already cast by the subclass and stores them in final fields.
   */
  protected ActivitySchoolPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView ryList, android.widget.TextView versionCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryList = ryList;
    this.versionCodeTv = versionCodeTv;
  }

  @NonNull
  public static ActivitySchoolPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root immediately; otherwise root only shapes
    // the layout parameters.
    return ViewDataBinding.<ActivitySchoolPolicyBinding>inflateInternal(inflater, R.layout.activity_school_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolPolicyBinding>inflateInternal(inflater, R.layout.activity_school_policy, null, false, component);
  }

  @NonNull
  public static ActivitySchoolPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding made for this layout id is of this type.
    return (ActivitySchoolPolicyBinding)bind(component, view, R.layout.activity_school_policy);
  }
}
