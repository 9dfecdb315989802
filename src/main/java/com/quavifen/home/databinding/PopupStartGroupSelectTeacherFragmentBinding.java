/*
 * Exposes the seven views of the popup_start_group_select_teacher_fragment layout as public final
 * fields, with static factories to inflate the layout or bind an existing root. The overloads that
 * lack a component look up DataBindingUtil's default component. They forward to the deprecated
 * ones, which pass the layout id to inflateInternal or ViewDataBinding.bind and cast the result.
 */
package com.quavifen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavifen.home.R;

public abstract class PopupStartGroupSelectTeacherFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAll;

  @NonNull
  public final android.widget.CheckBox all;

  @NonNull
  public final android.widget.LinearLayout llFirst;

  @NonNull
  public final android.widget.CheckBox first;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Typed as IndexBar, so the view with id contact_index_bar must be of that class or the cast in
   * the subclass fails.
   */
  @NonNull
  public final com.tencent.qcloud.tuikit.tuigroup.classicui.view.IndexBar contactIndexBar;

  @NonNull
  public final android.widget.TextView contactTvSideBarHint;

  /**
   * Receives the views in the order the concrete subclass reads them from its bindings array,
   * slots 1 through 7. The LinearLayout and CheckBox pairs share types, so swapping two such
   * arguments would still compile but cross the fields.
   */
  protected PopupStartGroupSelectTeacherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAll, android.widget.CheckBox all, android.widget.LinearLayout llFirst, android.widget.CheckBox first, androidx.recyclerview.widget.RecyclerView list, com.tencent.qcloud.tuikit.tuigroup.classicui.view.IndexBar contactIndexBar, android.widget.TextView contactTvSideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.all = all;
    this.llFirst = llFirst;
    this.first = first;
    this.list = list;
    this.contactIndexBar = contactIndexBar;
    this.contactTvSideBarHint = contactTvSideBarHint;
  }

  @NonNull
  public static PopupStartGroupSelectTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupStartGroupSelectTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStartGroupSelectTeacherFragmentBinding>inflateInternal(inflater, R.layout.popup_start_group_select_teacher_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PopupStartGroupSelectTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupStartGroupSelectTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<PopupStartGroupSelectTeacherFragmentBinding>inflateInternal(inflater, R.layout.popup_start_group_select_teacher_fragment, null, false, component);
  }

  @NonNull
  public static PopupStartGroupSelectTeacherFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupStartGroupSelectTeacherFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout for the cast to hold.
    return (PopupStartGroupSelectTeacherFragmentBinding)bind(component, view, R.layout.popup_start_group_select_teacher_fragment);
  }
}
