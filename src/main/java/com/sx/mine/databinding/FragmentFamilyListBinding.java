/*
 * Gives typed access to the single RecyclerView in the fragment_family_list layout. A caller
 * either inflates the layout through an inflate overload or binds an existing root. The data
 * binding library builds the concrete subclass, which passes the view to the protected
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

public abstract class FragmentFamilyListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHelp;

  protected FragmentFamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHelp = rvHelp;
  }

  /**
   * Uses the default component, which is null unless one was registered; root gives layout
   * parameters and attachToRoot controls attachment.
   */
  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyListBinding>inflateInternal(inflater, R.layout.fragment_family_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no parent layout parameters apply.
   */
  @Deprecated
  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyListBinding>inflateInternal(inflater, R.layout.fragment_family_list, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_family_list root.
   */
  @NonNull
  public static FragmentFamilyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyListBinding)bind(component, view, R.layout.fragment_family_list);
  }
}
