/*
 * Gives typed access to seven views of the activity_teacher_group layout: a shape button, a text
 * field, an image view, three setting bars and a hint text view. Callers either inflate the layout
 * through an inflate overload or wrap an already inflated root with bind. In both cases the data
 * binding library creates the concrete subclass, which passes the found views to the protected
 * constructor. After that the fields stay fixed for the life of the binding.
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
 * Abstract; the subclass that locates the views supplies them through the protected constructor.
 */
public abstract class ActivityTeacherGroupBinding extends ViewDataBinding {
  /**
   * Typed as ShapeButton, a view class from the project's UI package.
   */
  @NonNull
  public final com.sx.ui.shape.view.ShapeButton btCreatGroup;

  /**
   * The only editable input among this binding's fields.
   */
  @NonNull
  public final android.widget.EditText edGroupName;

  @NonNull
  public final android.widget.ImageView imgAvatar;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbTag;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbTag2;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbTag3;

  @NonNull
  public final android.widget.TextView tvHint;

  protected ActivityTeacherGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sx.ui.shape.view.ShapeButton btCreatGroup, android.widget.EditText edGroupName, android.widget.ImageView imgAvatar, com.sx.ui.settingbar.SettingBar sbTag, com.sx.ui.settingbar.SettingBar sbTag2, com.sx.ui.settingbar.SettingBar sbTag3, android.widget.TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreatGroup = btCreatGroup;
    this.edGroupName = edGroupName;
    this.imgAvatar = imgAvatar;
    this.sbTag = sbTag;
    this.sbTag2 = sbTag2;
    this.sbTag3 = sbTag3;
    this.tvHint = tvHint;
  }

  /**
   * Falls back to the library's default component; root gives layout parameters, and attachToRoot
   * controls whether the result is added to it.
   */
  @NonNull
  public static ActivityTeacherGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherGroupBinding>inflateInternal(inflater, R.layout.activity_teacher_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is created without a parent's layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityTeacherGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherGroupBinding>inflateInternal(inflater, R.layout.activity_teacher_group, null, false, component);
  }

  /**
   * Binds a view that is already the root of activity_teacher_group rather than inflating one.
   */
  @NonNull
  public static ActivityTeacherGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherGroupBinding)bind(component, view, R.layout.activity_teacher_group);
  }
}
