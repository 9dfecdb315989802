/*
 * Gives typed access to the views of the fragment_forget_password layout. The static inflate and
 * bind methods create or attach a binding through ViewDataBinding and DataBindingUtil.
 * FragmentForgetPasswordBindingImpl's constructor passes the found views to the protected
 * constructor, which stores each in a final field. Callers then read fields such as tvPassword or
 * btLogin directly instead of looking views up by id. No binding variables or other state are
 * kept.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;
import com.sx.ui.shape.view.ShapeButton;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btLogin;

  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final ImageView ivConfirmEye;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView ivImg;

  @NonNull
  public final ConstraintLayout llConfirmPassword;

  @NonNull
  public final ConstraintLayout llPassword;

  @NonNull
  public final ConstraintLayout rootCl;

  /**
   * Both password inputs are EditText, while tvEmail and tvNumber are plain TextViews, so only
   * tvPassword and tvConfirmPassword accept typed input.
   */
  @NonNull
  public final EditText tvConfirmPassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPassContent;

  @NonNull
  public final EditText tvPassword;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass views in
   * exactly this sequence, because same-typed neighbours such as llConfirmPassword and llPassword
   * would compile and be silently swapped.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btLogin, ConstraintLayout inputCl, ImageView ivConfirmEye, ImageView ivEye,
      TextView ivImg, ConstraintLayout llConfirmPassword, ConstraintLayout llPassword,
      ConstraintLayout rootCl, EditText tvConfirmPassword, TextView tvEmail, TextView tvNumber,
      TextView tvPassContent, EditText tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.inputCl = inputCl;
    this.ivConfirmEye = ivConfirmEye;
    this.ivEye = ivEye;
    this.ivImg = ivImg;
    this.llConfirmPassword = llConfirmPassword;
    this.llPassword = llPassword;
    this.rootCl = rootCl;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvEmail = tvEmail;
    this.tvNumber = tvNumber;
    this.tvPassContent = tvPassContent;
    this.tvPassword = tvPassword;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_forget_password and returns the binding for its
    // root. With attachToParent true the root is added to parent; otherwise parent only supplies
    // layout params.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the root's layout_* attributes are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    // Works on an already inflated view. The cast in the two-argument bind assumes the view is the
    // root of a fragment_forget_password hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
