/*
 * Gives typed access to six setting bars in the activity_user_setting layout. A caller either
 * inflates the layout with one of the inflate overloads or wraps an existing root with bind. Each
 * route ends in the data binding library, which instantiates the concrete subclass. That subclass
 * passes the six bars to the protected constructor in a fixed order, and the fields then stay
 * fixed.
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

/**
 * Abstract; the subclass that walks the view tree supplies the bars through the constructor below.
 */
public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbAccountInfo;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbCache;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbCancellation;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbOut;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbPush;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbSafe;

  /**
   * The argument order must match the subclass's casts, since all six parameters share one type
   * and a swap would still compile.
   */
  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sx.ui.settingbar.SettingBar sbAccountInfo, com.sx.ui.settingbar.SettingBar sbCache, com.sx.ui.settingbar.SettingBar sbCancellation, com.sx.ui.settingbar.SettingBar sbOut, com.sx.ui.settingbar.SettingBar sbPush, com.sx.ui.settingbar.SettingBar sbSafe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbAccountInfo = sbAccountInfo;
    this.sbCache = sbCache;
    this.sbCancellation = sbCancellation;
    this.sbOut = sbOut;
    this.sbPush = sbPush;
    this.sbSafe = sbSafe;
  }

  /**
   * Uses the default component, null unless one was registered; root provides layout parameters
   * and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
  }

  /**
   * Wraps a root of activity_user_setting that has already been inflated.
   */
  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}
