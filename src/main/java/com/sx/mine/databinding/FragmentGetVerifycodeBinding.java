/*
 * Exposes the views of the fragment_get_verifycode layout as final fields and offers static
 * inflate and bind entry points that create or attach a binding through ViewDataBinding. The
 * overloads without a component, and bind(View), fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass R.layout.fragment_get_verifycode to
 * inflateInternal or bind. No variables are held; callers read fields such as codeEditText,
 * tvPhoneNumberInput and the two ShapeButtons directly.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;
import com.sx.ui.shape.view.ShapeButton;

public abstract class FragmentGetVerifycodeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btLogin;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final TextView commonTitleLayout;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputArea;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final ShapeButton sbGetEmailCode;

  @NonNull
  public final EditText tvPhoneNumberInput;

  /**
   * Arguments follow alphabetical field order. The two ShapeButtons (btLogin first, sbGetEmailCode
   * later) and the three LinearLayouts share types, so passing them out of sequence compiles and
   * silently swaps views.
   */
  protected FragmentGetVerifycodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btLogin, EditText codeEditText, TextView commonTitleLayout, LinearLayout llCode,
      LinearLayout llInput, LinearLayout llInputArea, ConstraintLayout rootCl,
      ShapeButton sbGetEmailCode, EditText tvPhoneNumberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.codeEditText = codeEditText;
    this.commonTitleLayout = commonTitleLayout;
    this.llCode = llCode;
    this.llInput = llInput;
    this.llInputArea = llInputArea;
    this.rootCl = rootCl;
    this.sbGetEmailCode = sbGetEmailCode;
    this.tvPhoneNumberInput = tvPhoneNumberInput;
  }

  @NonNull
  public static FragmentGetVerifycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default DataBindingComponent, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetVerifycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; the returned binding
    // always wraps that root.
    return ViewDataBinding.<FragmentGetVerifycodeBinding>inflateInternal(inflater, R.layout.fragment_get_verifycode, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGetVerifycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root's layout_* attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetVerifycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGetVerifycodeBinding>inflateInternal(inflater, R.layout.fragment_get_verifycode, null, false, component);
  }

  public static FragmentGetVerifycodeBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated fragment_get_verifycode hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetVerifycodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (FragmentGetVerifycodeBinding)bind(component, view, R.layout.fragment_get_verifycode);
  }
}
