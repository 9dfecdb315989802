/*
 * Holds the single ConstraintLayout of fragment_teacher_mine and provides static factories to
 * inflate that layout or bind a view already inflated from it. The teacher screen's binding keeps
 * one of these as tvTop for its included copy. Overloads without a component hand
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with this
 * layout's id.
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

public abstract class FragmentTeacherMineBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  /**
   * A subclass supplies clTop; FragmentTeacherMineBindingImpl passes 0 observable local fields.
   */
  protected FragmentTeacherMineBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
  }

  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherMineBinding>inflateInternal(inflater, R.layout.fragment_teacher_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentTeacherMineBinding>inflateInternal(inflater, R.layout.fragment_teacher_mine, null, false, component);
  }

  @NonNull
  public static FragmentTeacherMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_teacher_mine inflation.
    return (FragmentTeacherMineBinding)bind(component, view, R.layout.fragment_teacher_mine);
  }
}
