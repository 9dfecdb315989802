/*
 * Typed holder for fragment_set_password: two LinearLayouts, three ImageViews, two password
 * EditTexts, an email TextView and a ShapeButton. The static inflate methods build the tree from
 * R.layout.fragment_set_password, and the bind methods wrap an existing one. Either way the
 * library returns the implementation class, which fills the fields from views mapped by id.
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

public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final com.sx.ui.shape.view.ShapeButton btLogin;

  /**
   * inputCl is a LinearLayout despite its name; slot 2 in the implementation supplies it.
   */
  @NonNull
  public final android.widget.LinearLayout inputCl;

  @NonNull
  public final android.widget.ImageView ivConfirmEye;

  @NonNull
  public final android.widget.ImageView ivEye;

  @NonNull
  public final android.widget.LinearLayout rootCl;

  /**
   * tvConfirmPassword and tvPassword are both EditTexts, and ivEye and ivConfirmEye are both
   * ImageViews, so a wrong slot index would compile and silently attach the wrong view.
   */
  @NonNull
  public final android.widget.EditText tvConfirmPassword;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.EditText tvPassword;

  /**
   * Parameters run in field-name order; the implementation class pairs each one with its slot.
   */
  protected FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, com.sx.ui.shape.view.ShapeButton btLogin, android.widget.LinearLayout inputCl, android.widget.ImageView ivConfirmEye, android.widget.ImageView ivEye, android.widget.LinearLayout rootCl, android.widget.EditText tvConfirmPassword, android.widget.TextView tvEmail, android.widget.EditText tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btLogin = btLogin;
    this.inputCl = inputCl;
    this.ivConfirmEye = ivConfirmEye;
    this.ivEye = ivEye;
    this.rootCl = rootCl;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvEmail = tvEmail;
    this.tvPassword = tvPassword;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from fragment_set_password; otherwise the returned binding is
    // of another type and the cast throws.
    return (FragmentSetPasswordBinding)bind(component, view, R.layout.fragment_set_password);
  }
}
