/*
 * Holds typed references to the views of the fragment_file_collection layout (three ImageViews, a
 * RecyclerView and four TextViews) as final fields. Static factories either inflate that layout or
 * wrap a view already inflated from it. Every factory without a component passes DataBindingUtil's
 * default component to its deprecated twin, which calls into ViewDataBinding with this layout's
 * id. A subclass supplies the views through the protected constructor, so each field is set once.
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

public abstract class FragmentFileCollectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgManager;

  @NonNull
  public final android.widget.ImageView imgNew;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlCollection;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvManager;

  @NonNull
  public final android.widget.TextView tvNew;

  @NonNull
  public final android.widget.TextView tvQuxiao;

  /**
   * The int is the number of observable local fields passed on to ViewDataBinding; the view
   * arguments arrive in field order and are stored as given.
   */
  protected FragmentFileCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgManager, android.widget.ImageView imgNew, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rlCollection, android.widget.TextView tvDelete, android.widget.TextView tvManager, android.widget.TextView tvNew, android.widget.TextView tvQuxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgManager = imgManager;
    this.imgNew = imgNew;
    this.ivBack = ivBack;
    this.rlCollection = rlCollection;
    this.tvDelete = tvDelete;
    this.tvManager = tvManager;
    this.tvNew = tvNew;
    this.tvQuxiao = tvQuxiao;
  }

  @NonNull
  public static FragmentFileCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentFileCollectionBinding>inflateInternal(inflater, R.layout.fragment_file_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentFileCollectionBinding>inflateInternal(inflater, R.layout.fragment_file_collection, null, false, component);
  }

  @NonNull
  public static FragmentFileCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast assumes the view
    // is the root of a fragment_file_collection inflation.
    return (FragmentFileCollectionBinding)bind(component, view, R.layout.fragment_file_collection);
  }
}
