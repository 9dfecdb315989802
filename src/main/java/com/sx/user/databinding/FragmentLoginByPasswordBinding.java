/*
 * Gives typed, final references to the views of the password login layout, including the title
 * layout it includes. Callers get an instance in one of two ways: an inflate overload builds the
 * view tree from R.layout.fragment_login_by_password, and bind wraps a tree that already exists.
 * FragmentLoginByPasswordBindingImpl then fills every field once through the protected
 * constructor. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component.
 */
package com.sx.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.ui.shape.view.ShapeButton;
import com.sx.user.R;

public abstract class FragmentLoginByPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btLogin;

  /**
   * Holds the binding of the included title layout rather than a view, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutLoginTitleBinding commonTitleLayout;

  /**
   * Typed as CheckBox despite its prefix, so the agreement state comes from isChecked().
   */
  @NonNull
  public final CheckBox ivProtocolAgree;

  @NonNull
  public final AppCompatImageView ivWxLogin;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputArea;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogintype;

  @NonNull
  public final AppCompatTextView tvMobileLogin;

  @NonNull
  public final TextView tvPass;

  /**
   * Both inputs, this one and tvPhoneNumberInput, are EditText fields, so the typed text is read
   * through getText().
   */
  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final EditText tvPhoneNumberInput;

  @NonNull
  public final TextView tvProtocolUserAgreement;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks;
   * FragmentLoginByPasswordBindingImpl passes 1 for the included title binding. The fields are
   * assigned once and are final, so an instance stays tied to a single view tree.
   */
  protected FragmentLoginByPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btLogin, LayoutLoginTitleBinding commonTitleLayout,
      CheckBox ivProtocolAgree, AppCompatImageView ivWxLogin, LinearLayout llAgree,
      LinearLayout llInput, LinearLayout llInputArea, LinearLayout llPassword,
      ConstraintLayout rootCl, TextView tvForgetPassword, TextView tvLogintype,
      AppCompatTextView tvMobileLogin, TextView tvPass, EditText tvPassword,
      EditText tvPhoneNumberInput, TextView tvProtocolUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.commonTitleLayout = commonTitleLayout;
    this.ivProtocolAgree = ivProtocolAgree;
    this.ivWxLogin = ivWxLogin;
    this.llAgree = llAgree;
    this.llInput = llInput;
    this.llInputArea = llInputArea;
    this.llPassword = llPassword;
    this.rootCl = rootCl;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogintype = tvLogintype;
    this.tvMobileLogin = tvMobileLogin;
    this.tvPass = tvPass;
    this.tvPassword = tvPassword;
    this.tvPhoneNumberInput = tvPhoneNumberInput;
    this.tvProtocolUserAgreement = tvProtocolUserAgreement;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and See
   *     {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the explicit type argument fixes the result type
    // without a cast.
    return ViewDataBinding.<FragmentLoginByPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_by_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} and See
   *     {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginByPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_by_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; no views are created.
   */
  public static FragmentLoginByPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} and See
   *     {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static FragmentLoginByPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the cast narrows
    // the ViewDataBinding result to this type.
    return (FragmentLoginByPasswordBinding)bind(component, view, R.layout.fragment_login_by_password);
  }
}
