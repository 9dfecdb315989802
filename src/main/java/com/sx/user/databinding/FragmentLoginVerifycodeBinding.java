/*
 * Gives typed, final references to the views of the verification-code login layout, including its
 * included title layout. An instance comes from an inflate overload, which builds the tree from
 * R.layout.fragment_login_verifycode, or from bind, which wraps an existing tree.
 * FragmentLoginVerifycodeBindingImpl then fills each field once through the protected constructor.
 * Overloads without a component argument forward to their deprecated twins, passing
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

public abstract class FragmentLoginVerifycodeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btLogin;

  /**
   * A binding of the included title layout, not a view; its views are reached through that
   * binding's fields.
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
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputArea;

  @NonNull
  public final ConstraintLayout rootCl;

  /**
   * A ShapeButton like btLogin; the two differ only in which view of the layout they point to.
   */
  @NonNull
  public final ShapeButton sbGetEmailCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final AppCompatTextView tvOtherLoginPass;

  @NonNull
  public final AppCompatTextView tvOtherLoginWay;

  /**
   * tvPhoneCode and tvPhoneNumberInput are both EditText fields, so their input is read through
   * getText().
   */
  @NonNull
  public final EditText tvPhoneCode;

  @NonNull
  public final EditText tvPhoneNumberInput;

  @NonNull
  public final TextView tvProtocolUserAgreement;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks;
   * FragmentLoginVerifycodeBindingImpl passes 1 for the title binding. All fields are final, so an
   * instance never moves to another view tree.
   */
  protected FragmentLoginVerifycodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btLogin, LayoutLoginTitleBinding commonTitleLayout,
      CheckBox ivProtocolAgree, AppCompatImageView ivWxLogin, LinearLayout llAgree,
      LinearLayout llCode, LinearLayout llInput, LinearLayout llInputArea,
      ConstraintLayout rootCl, ShapeButton sbGetEmailCode, TextView tvEmail,
      AppCompatTextView tvOtherLoginPass, AppCompatTextView tvOtherLoginWay,
      EditText tvPhoneCode, EditText tvPhoneNumberInput, TextView tvProtocolUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.commonTitleLayout = commonTitleLayout;
    this.ivProtocolAgree = ivProtocolAgree;
    this.ivWxLogin = ivWxLogin;
    this.llAgree = llAgree;
    this.llCode = llCode;
    this.llInput = llInput;
    this.llInputArea = llInputArea;
    this.rootCl = rootCl;
    this.sbGetEmailCode = sbGetEmailCode;
    this.tvEmail = tvEmail;
    this.tvOtherLoginPass = tvOtherLoginPass;
    this.tvOtherLoginWay = tvOtherLoginWay;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneNumberInput = tvPhoneNumberInput;
    this.tvProtocolUserAgreement = tvProtocolUserAgreement;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentLoginVerifycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and See
   *     {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginVerifycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the type argument fixes the result type without
    // a cast.
    return ViewDataBinding.<FragmentLoginVerifycodeBinding>inflateInternal(inflater, R.layout.fragment_login_verifycode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginVerifycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} and See
   *     {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginVerifycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginVerifycodeBinding>inflateInternal(inflater, R.layout.fragment_login_verifycode, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static FragmentLoginVerifycodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} and See
   *     {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static FragmentLoginVerifycodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the cast narrows
    // the result to this type.
    return (FragmentLoginVerifycodeBinding)bind(component, view, R.layout.fragment_login_verifycode);
  }
}
