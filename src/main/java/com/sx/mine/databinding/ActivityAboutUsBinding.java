/*
 * Typed holder for the views of activity_about_us: the included title binding, the root
 * LinearLayout, four SettingBar rows and a version TextView. Each is a final field set once in the
 * constructor. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_about_us. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivityAboutUsBindingImpl is the subclass that locates
 * the views and passes them in.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;
import com.sx.ui.settingbar.SettingBar;
import com.sx.user.databinding.LayoutLoginCommonTitleBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * A binding of the included title layout, not a View; its own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutLoginCommonTitleBinding layout_2;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final SettingBar sb1;

  @NonNull
  public final SettingBar sb2;

  @NonNull
  public final SettingBar sb3;

  @NonNull
  public final SettingBar sb4;

  @NonNull
  public final TextView versionCodeTv;

  /**
   * Only subclasses call this, with views already found in the layout; _localFieldCount is how
   * many observed fields they track.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoginCommonTitleBinding layout2, LinearLayout rootLl, SettingBar sb1, SettingBar sb2,
      SettingBar sb3, SettingBar sb4, TextView versionCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout2;
    this.rootLl = rootLl;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
    this.sb4 = sb4;
    this.versionCodeTv = versionCodeTv;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
