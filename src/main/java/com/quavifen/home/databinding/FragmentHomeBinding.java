/*
 * Declares the typed view handles for the fragment_home layout: a nested binding for an included
 * search view, and a FrameLayout. The static inflate and bind methods create or attach the binding
 * for that layout id. A subclass passes in the mapped views through the protected constructor.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Binding of the included view_search layout, not a plain View, so its own bound views are
   * reached through it.
   */
  @NonNull
  public final com.quavifen.home.databinding.ViewSearchBinding viewSearch;

  @NonNull
  public final android.widget.FrameLayout flConversation;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are stored as they are given, so callers must pass them already cast and non-null.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quavifen.home.databinding.ViewSearchBinding viewSearch, android.widget.FrameLayout flConversation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSearch = viewSearch;
    this.flConversation = flConversation;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component has been
   * set.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, and a non-null
    // root also supplies the layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose top-level layout params
    // are not resolved against a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout for the cast to this type to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
