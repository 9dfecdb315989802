/*
 * Typed access to the f_base layout. It exposes childContent, a FrameLayout inside the root, as a
 * final field set once by the subclass constructor. inflate and bind go through the data binding
 * library with its default component.
 */
package com.sx.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.architecture.R;

/**
 * Binding base for R.layout.f_base.
 */
public abstract class FBaseBinding extends ViewDataBinding {
  /**
   * A container inside the layout, separate from the root FrameLayout that the subclass holds
   * privately.
   */
  @NonNull
  public final android.widget.FrameLayout childContent;

  protected FBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout childContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childContent = childContent;
  }

  public static FBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FBaseBinding>inflateInternal(inflater, R.layout.f_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FBaseBinding bind(@NonNull View view) {
    return (FBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.f_base);
  }
}
