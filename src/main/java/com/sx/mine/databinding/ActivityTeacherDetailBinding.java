/*
 * Gives typed access to four views of the activity_teacher_detail layout: an image view and three
 * setting bars. An instance comes either from one of the inflate overloads, which create a fresh
 * view tree, or from bind, which wraps a root that is already inflated. Both paths go through the
 * data binding library, which builds the concrete subclass and passes the located views to the
 * protected constructor, so every field is filled once and never reassigned.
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
 * Abstract; a concrete subclass finds the views and hands them in through the protected
 * constructor.
 */
public abstract class ActivityTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAvatar;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbAccount;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbTag;

  /**
   * Despite its prefix this field holds a SettingBar, not a TextView.
   */
  @NonNull
  public final com.sx.ui.settingbar.SettingBar tvName;

  protected ActivityTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgAvatar, com.sx.ui.settingbar.SettingBar sbAccount, com.sx.ui.settingbar.SettingBar sbTag, com.sx.ui.settingbar.SettingBar tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.sbAccount = sbAccount;
    this.sbTag = sbTag;
    this.tvName = tvName;
  }

  /**
   * Uses the library's default component, which is null unless one was set; root supplies layout
   * parameters and attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_detail, null, false, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherDetailBinding)bind(component, view, R.layout.activity_teacher_detail);
  }
}
