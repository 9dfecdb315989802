/*
 * Typed holder for the views of activity_collection_list: a RecyclerView and the included search
 * bar binding topView, both final fields set in the constructor. The static inflate and bind
 * overloads reach ViewDataBinding with R.layout.activity_collection_list, and those lacking a
 * component pass DataBindingUtil.getDefaultComponent(). ActivityCollectionListBindingImpl is the
 * subclass that locates the views and passes them in.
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
import com.sx.ui.databinding.HomeSearchBinding;

public abstract class ActivityCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlCollection;

  /**
   * The home_search include as its own binding, not a View; reach its views through its fields.
   */
  @NonNull
  public final HomeSearchBinding topView;

  /**
   * Only subclasses call this; _localFieldCount counts the observed fields, here the one include.
   */
  protected ActivityCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlCollection, HomeSearchBinding topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCollection = rlCollection;
    this.topView = topView;
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionListBinding>inflateInternal(inflater, R.layout.activity_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivityCollectionListBinding>inflateInternal(inflater, R.layout.activity_collection_list, null, false, component);
  }

  @NonNull
  public static ActivityCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_collection_list.
    return (ActivityCollectionListBinding)bind(component, view, R.layout.activity_collection_list);
  }
}
