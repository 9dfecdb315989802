/*
 * Mirrors FragmentWorkGroupList2Binding for R.layout.fragment_work_group_list. It exposes the same
 * four CheckBoxes and RecyclerView as final fields. The inflate overloads without a component add
 * DataBindingUtil's default component and call the deprecated overloads, which pass this layout's
 * id to ViewDataBinding.inflateInternal. The bind overloads do the same for an existing view. A
 * subclass hands in the views through the protected constructor.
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

public abstract class FragmentWorkGroupListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox contactCheckAll;

  @NonNull
  public final android.widget.CheckBox contactCheckOne;

  @NonNull
  public final android.widget.CheckBox contactCheckPartent;

  @NonNull
  public final android.widget.CheckBox contactCheckTeacher;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlCollection;

  /**
   * The views are kept in parameter order, so a subclass must pass them as contactCheckAll,
   * contactCheckOne, contactCheckPartent, contactCheckTeacher, then rlCollection.
   */
  protected FragmentWorkGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox contactCheckAll, android.widget.CheckBox contactCheckOne, android.widget.CheckBox contactCheckPartent, android.widget.CheckBox contactCheckTeacher, androidx.recyclerview.widget.RecyclerView rlCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactCheckAll = contactCheckAll;
    this.contactCheckOne = contactCheckOne;
    this.contactCheckPartent = contactCheckPartent;
    this.contactCheckTeacher = contactCheckTeacher;
    this.rlCollection = rlCollection;
  }

  @NonNull
  public static FragmentWorkGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this layout id separates this method from its counterpart in
    // FragmentWorkGroupList2Binding.
    return ViewDataBinding.<FragmentWorkGroupListBinding>inflateInternal(inflater, R.layout.fragment_work_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkGroupListBinding>inflateInternal(inflater, R.layout.fragment_work_group_list, null, false, component);
  }

  @NonNull
  public static FragmentWorkGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first call selects ViewDataBinding's static bind. The cast relies on the view
    // coming from fragment_work_group_list.
    return (FragmentWorkGroupListBinding)bind(component, view, R.layout.fragment_work_group_list);
  }
}
