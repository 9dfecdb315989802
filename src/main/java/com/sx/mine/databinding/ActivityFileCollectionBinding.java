/*
 * Declares the file collection screen's binding. It has public fields for two images, a
 * RecyclerView, four text views, and the included search bar's own binding as topView, each set
 * once by the constructor. Static factories either inflate activity_file_collection or bind an
 * existing view of it. The overloads without a component pass DataBindingUtil's default component
 * on to the deprecated overloads, which do the work.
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

public abstract class ActivityFileCollectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgManager;

  @NonNull
  public final android.widget.ImageView imgNew;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlCollection;

  /**
   * topView is a binding, not a view. The search bar's views are reached through it, and this
   * binding invalidates and rebinds it together with itself.
   */
  @NonNull
  public final com.sx.ui.databinding.HomeSearchBinding topView;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvManager;

  @NonNull
  public final android.widget.TextView tvNew;

  @NonNull
  public final android.widget.TextView tvQuxiao;

  /**
   * Arguments follow the field order. The subclass passes them from its bindings array, where the
   * include takes slot 4, between rlCollection and tvDelete.
   */
  protected ActivityFileCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgManager, android.widget.ImageView imgNew, androidx.recyclerview.widget.RecyclerView rlCollection, com.sx.ui.databinding.HomeSearchBinding topView, android.widget.TextView tvDelete, android.widget.TextView tvManager, android.widget.TextView tvNew, android.widget.TextView tvQuxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgManager = imgManager;
    this.imgNew = imgNew;
    this.rlCollection = rlCollection;
    this.topView = topView;
    this.tvDelete = tvDelete;
    this.tvManager = tvManager;
    this.tvNew = tvNew;
    this.tvQuxiao = tvQuxiao;
  }

  @NonNull
  public static ActivityFileCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileCollectionBinding>inflateInternal(inflater, R.layout.activity_file_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a parent
    // itself.
    return ViewDataBinding.<ActivityFileCollectionBinding>inflateInternal(inflater, R.layout.activity_file_collection, null, false, component);
  }

  @NonNull
  public static ActivityFileCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileCollectionBinding)bind(component, view, R.layout.activity_file_collection);
  }
}
