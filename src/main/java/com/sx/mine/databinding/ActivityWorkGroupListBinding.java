/*
 * Gives typed access to the RecyclerView and divider View of the activity_work_group_list layout,
 * and offers static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the forms without a parent pass no
 * parent and no attach. The bind overloads wrap a view that was already inflated. The views arrive
 * through the protected constructor, which a subclass calls after looking them up.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.mine.R;

public abstract class ActivityWorkGroupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlCollection;

  @NonNull
  public final View viewLine;

  protected ActivityWorkGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlCollection, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCollection = rlCollection;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityWorkGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let the caller choose the DataBindingComponent, and the others pass
    // DataBindingUtil's default, so both routes reach this one call.
    return ViewDataBinding.<ActivityWorkGroupListBinding>inflateInternal(inflater, R.layout.activity_work_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a window or container.
    return ViewDataBinding.<ActivityWorkGroupListBinding>inflateInternal(inflater, R.layout.activity_work_group_list, null, false, component);
  }

  public static ActivityWorkGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the binding for this layout around the given
    // view, then casts the result back to this type.
    return (ActivityWorkGroupListBinding)bind(component, view, R.layout.activity_work_group_list);
  }
}
