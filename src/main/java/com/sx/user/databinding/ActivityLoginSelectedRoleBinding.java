/*
 * Base type for the activity_login_selected_role layout binding, which exposes the two
 * RelativeLayouts rlParent and rlTeacher. Its static inflate and bind methods add the default
 * component and let ViewDataBinding obtain the concrete class from the module mapper.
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

public abstract class ActivityLoginSelectedRoleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlParent;

  @NonNull
  public final android.widget.RelativeLayout rlTeacher;

  protected ActivityLoginSelectedRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlParent, android.widget.RelativeLayout rlTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.rlTeacher = rlTeacher;
  }

  @NonNull
  public static ActivityLoginSelectedRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginSelectedRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login_selected_role and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLoginSelectedRoleBinding>inflateInternal(inflater, R.layout.activity_login_selected_role, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSelectedRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginSelectedRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityLoginSelectedRoleBindingImpl for this id;
    // a view tagged for another layout throws first.
    return (ActivityLoginSelectedRoleBinding)bind(component, view, R.layout.activity_login_selected_role);
  }
}
