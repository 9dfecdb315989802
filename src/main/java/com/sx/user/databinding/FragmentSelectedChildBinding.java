/*
 * Gives typed, final references to the four views of the selected-child layout: a back image, a
 * title bar, a RecyclerView and the root LinearLayout. It is obtained through inflate from
 * R.layout.fragment_selected_child or through bind on an existing tree.
 * FragmentSelectedChildBindingImpl fills the fields once through the protected constructor, and
 * overloads without a component use DataBindingUtil's default one.
 */
package com.sx.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.user.R;

public abstract class FragmentSelectedChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Here the title area is a plain RelativeLayout, not an included binding, so none of it is
   * observed.
   */
  @NonNull
  public final RelativeLayout commonTitleLayout;

  @NonNull
  public final RecyclerView reView;

  /**
   * The root view of the layout itself, held in slot 0 by FragmentSelectedChildBindingImpl.
   */
  @NonNull
  public final LinearLayout rootCl;

  /**
   * FragmentSelectedChildBindingImpl passes 0 for _localFieldCount, since this layout has nothing
   * to observe.
   */
  protected FragmentSelectedChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RelativeLayout commonTitleLayout,
      RecyclerView reView, LinearLayout rootCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commonTitleLayout = commonTitleLayout;
    this.reView = reView;
    this.rootCl = rootCl;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller adds the
   * returned view.
   */
  @NonNull
  public static FragmentSelectedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and See
   *     {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedChildBinding>inflateInternal(inflater, R.layout.fragment_selected_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} and See
   *     {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedChildBinding>inflateInternal(inflater, R.layout.fragment_selected_child, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout without creating views.
   */
  public static FragmentSelectedChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} and See
   *     {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static FragmentSelectedChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectedChildBinding)bind(component, view, R.layout.fragment_selected_child);
  }
}
