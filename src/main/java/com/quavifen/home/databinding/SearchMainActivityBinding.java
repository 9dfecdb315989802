/*
 * Provides typed access to the search_main_activity layout through its RecyclerView ryA, plus
 * static factories for getting a binding. The non-deprecated inflate and bind overloads pull in
 * DataBindingUtil's default component. They delegate to deprecated versions that hand
 * R.layout.search_main_activity to inflateInternal or ViewDataBinding.bind, casting the result.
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

public abstract class SearchMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryA;

  /**
   * The subclass passes the RecyclerView it cast from its bindings array, along with how many
   * observed fields it tracks.
   */
  protected SearchMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView ryA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryA = ryA;
  }

  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null for the layout to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchMainActivityBinding>inflateInternal(inflater, R.layout.search_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout is returned unattached.
    return ViewDataBinding.<SearchMainActivityBinding>inflateInternal(inflater, R.layout.search_main_activity, null, false, component);
  }

  @NonNull
  public static SearchMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchMainActivityBinding)bind(component, view, R.layout.search_main_activity);
  }
}
