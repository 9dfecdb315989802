/*
 * Typed holder for fragment_bind_phone_number: a ShapeButton, two LinearLayouts, a phone number
 * EditText and the binding of an included title layout. The inflate methods create the tree and
 * bind wraps an existing one, both keyed to R.layout.fragment_bind_phone_number. The
 * implementation class fills the fields from the mapped views.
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

public abstract class FragmentBindPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final com.sx.ui.shape.view.ShapeButton btLogin;

  /**
   * The included title is exposed as its own LayoutLoginTitleBinding rather than as a view, so its
   * views are reached through it, for example commonTitleLayout.backIv.
   */
  @NonNull
  public final com.sx.user.databinding.LayoutLoginTitleBinding commonTitleLayout;

  @NonNull
  public final android.widget.LinearLayout llInputArea;

  /**
   * rootCl is the layout's root LinearLayout; the implementation passes it from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout rootCl;

  @NonNull
  public final android.widget.EditText tvPhoneNumberInput;

  /**
   * Arguments arrive in field-name order, not layout order; the implementation class matches each
   * slot to the right parameter.
   */
  protected FragmentBindPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sx.ui.shape.view.ShapeButton btLogin, com.sx.user.databinding.LayoutLoginTitleBinding commonTitleLayout, android.widget.LinearLayout llInputArea, android.widget.LinearLayout rootCl, android.widget.EditText tvPhoneNumberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.commonTitleLayout = commonTitleLayout;
    this.llInputArea = llInputArea;
    this.rootCl = rootCl;
    this.tvPhoneNumberInput = tvPhoneNumberInput;
  }

  @NonNull
  public static FragmentBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_bind_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_bind_phone_number.
    return (FragmentBindPhoneNumberBinding)bind(component, view, R.layout.fragment_bind_phone_number);
  }
}
