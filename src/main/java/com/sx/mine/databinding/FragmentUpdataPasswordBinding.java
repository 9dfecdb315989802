/*
 * Keeps final references to the nine views of the fragment_updata_password layout: three
 * EditTexts, two ImageViews, two TextViews, a ConstraintLayout and a ShapeButton. Static factories
 * inflate that layout or bind an existing view from it. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which reach ViewDataBinding with
 * R.layout.fragment_updata_password. A subclass sets the references once through the protected
 * constructor.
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

public abstract class FragmentUpdataPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.sx.ui.shape.view.ShapeButton btLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inputCl;

  @NonNull
  public final android.widget.ImageView ivConfirmEye;

  @NonNull
  public final android.widget.ImageView ivEye;

  /**
   * The tv-prefixed fields differ in type: tvConfirmPassword, tvOldPassword and tvPassword are
   * EditText, while tvEmail and tvForgetPass are TextView.
   */
  @NonNull
  public final android.widget.EditText tvConfirmPassword;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvForgetPass;

  @NonNull
  public final android.widget.EditText tvOldPassword;

  @NonNull
  public final android.widget.EditText tvPassword;

  /**
   * Arguments follow field order; the int is the count of observable local fields handed to
   * ViewDataBinding.
   */
  protected FragmentUpdataPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sx.ui.shape.view.ShapeButton btLogin, androidx.constraintlayout.widget.ConstraintLayout inputCl, android.widget.ImageView ivConfirmEye, android.widget.ImageView ivEye, android.widget.EditText tvConfirmPassword, android.widget.TextView tvEmail, android.widget.TextView tvForgetPass, android.widget.EditText tvOldPassword, android.widget.EditText tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.inputCl = inputCl;
    this.ivConfirmEye = ivConfirmEye;
    this.ivEye = ivEye;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvEmail = tvEmail;
    this.tvForgetPass = tvForgetPass;
    this.tvOldPassword = tvOldPassword;
    this.tvPassword = tvPassword;
  }

  @NonNull
  public static FragmentUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentUpdataPasswordBinding>inflateInternal(inflater, R.layout.fragment_updata_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdataPasswordBinding>inflateInternal(inflater, R.layout.fragment_updata_password, null, false, component);
  }

  @NonNull
  public static FragmentUpdataPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdataPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_updata_password yields a binding of this type, so the
    // cast depends on that.
    return (FragmentUpdataPasswordBinding)bind(component, view, R.layout.fragment_updata_password);
  }
}
