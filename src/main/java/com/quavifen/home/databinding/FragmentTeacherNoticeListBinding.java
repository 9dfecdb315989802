/*
 * Declares the typed view handle for the fragment_teacher_notice_list layout: a single
 * RecyclerView. The static inflate and bind methods create or attach the binding by that layout
 * id, with or without the default component. A subclass hands the mapped RecyclerView to the
 * protected constructor.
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

public abstract class FragmentTeacherNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHelp;

  /**
   * Stores the RecyclerView as given, and _localFieldCount goes to the base class as the number of
   * observable slots.
   */
  protected FragmentTeacherNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHelp = rvHelp;
  }

  @NonNull
  public static FragmentTeacherNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater, and a non-null root also resolves the top-level
    // layout params.
    return ViewDataBinding.<FragmentTeacherNoticeListBinding>inflateInternal(inflater, R.layout.fragment_teacher_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view, because root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentTeacherNoticeListBinding>inflateInternal(inflater, R.layout.fragment_teacher_notice_list, null, false, component);
  }

  @NonNull
  public static FragmentTeacherNoticeListBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_teacher_notice_list layout for the cast to this type to
    // hold.
    return (FragmentTeacherNoticeListBinding)bind(component, view, R.layout.fragment_teacher_notice_list);
  }
}
