/*
 * Typed holder for fragment_check_verifycode: a back ImageView, two ShapeButtons, two EditTexts
 * and the root LinearLayout. Callers obtain it by inflating the layout through the static inflate
 * methods or by wrapping an inflated view with bind. Both paths pass
 * R.layout.fragment_check_verifycode to the library, which returns the implementation class that
 * fills these fields.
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

public abstract class FragmentCheckVerifycodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final com.sx.ui.shape.view.ShapeButton btLogin;

  /**
   * codeEditText and tvPhoneNumberInput share the EditText type, so the implementation must keep
   * their slot indices apart; swapping them would still compile.
   */
  @NonNull
  public final android.widget.EditText codeEditText;

  @NonNull
  public final android.widget.LinearLayout rootCl;

  @NonNull
  public final com.sx.ui.shape.view.ShapeButton sbGetEmailCode;

  @NonNull
  public final android.widget.EditText tvPhoneNumberInput;

  /**
   * Parameters follow field-name order, not layout order; the implementation class supplies each
   * view from its mapped slot.
   */
  protected FragmentCheckVerifycodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, com.sx.ui.shape.view.ShapeButton btLogin, android.widget.EditText codeEditText, android.widget.LinearLayout rootCl, com.sx.ui.shape.view.ShapeButton sbGetEmailCode, android.widget.EditText tvPhoneNumberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btLogin = btLogin;
    this.codeEditText = codeEditText;
    this.rootCl = rootCl;
    this.sbGetEmailCode = sbGetEmailCode;
    this.tvPhoneNumberInput = tvPhoneNumberInput;
  }

  @NonNull
  public static FragmentCheckVerifycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckVerifycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckVerifycodeBinding>inflateInternal(inflater, R.layout.fragment_check_verifycode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckVerifycodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckVerifycodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from fragment_check_verifycode.
    return (FragmentCheckVerifycodeBinding)bind(component, view, R.layout.fragment_check_verifycode);
  }
}
