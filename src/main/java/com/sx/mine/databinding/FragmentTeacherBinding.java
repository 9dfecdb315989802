/*
 * Holds final references to the fragment_teacher layout: an avatar image, a ConstraintLayout,
 * eight SettingBar rows, a name label, and tvTop. tvTop is not a view but the nested
 * FragmentTeacherMineBinding of an included layout. Static inflate overloads create the layout,
 * and bind overloads wrap an existing view. Each overload without a component forwards
 * DataBindingUtil's default component to its deprecated counterpart, which calls ViewDataBinding
 * with R.layout.fragment_teacher. A subclass passes all twelve references through the protected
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

public abstract class FragmentTeacherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAvatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rrParentDetail;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbAboutMe;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbCallMe;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbCollect;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbHelp;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbLogout;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbSetting;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbWx;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbZc;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Holds a binding, not a view; the included layout's views are reached through it, for example
   * tvTop.clTop, and its root through tvTop.getRoot().
   */
  @NonNull
  public final com.sx.mine.databinding.FragmentTeacherMineBinding tvTop;

  /**
   * The int is the number of observable local fields; FragmentTeacherBindingImpl passes 1 for the
   * included binding.
   */
  protected FragmentTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgAvatar, androidx.constraintlayout.widget.ConstraintLayout rrParentDetail, com.sx.ui.settingbar.SettingBar sbAboutMe, com.sx.ui.settingbar.SettingBar sbCallMe, com.sx.ui.settingbar.SettingBar sbCollect, com.sx.ui.settingbar.SettingBar sbHelp, com.sx.ui.settingbar.SettingBar sbLogout, com.sx.ui.settingbar.SettingBar sbSetting, com.sx.ui.settingbar.SettingBar sbWx, com.sx.ui.settingbar.SettingBar sbZc, android.widget.TextView tvName, com.sx.mine.databinding.FragmentTeacherMineBinding tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.rrParentDetail = rrParentDetail;
    this.sbAboutMe = sbAboutMe;
    this.sbCallMe = sbCallMe;
    this.sbCollect = sbCollect;
    this.sbHelp = sbHelp;
    this.sbLogout = sbLogout;
    this.sbSetting = sbSetting;
    this.sbWx = sbWx;
    this.sbZc = sbZc;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentTeacherBinding>inflateInternal(inflater, R.layout.fragment_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherBinding>inflateInternal(inflater, R.layout.fragment_teacher, null, false, component);
  }

  @NonNull
  public static FragmentTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_teacher; the cast relies on that
    // layout match.
    return (FragmentTeacherBinding)bind(component, view, R.layout.fragment_teacher);
  }
}
