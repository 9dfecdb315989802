/*
 * Gives typed access to the one RecyclerView, rvSeleFile, in R.layout.activity_select_local_file.
 * inflate and bind both use DataBindingUtil's default component, reaching
 * ViewDataBinding.inflateInternal or ViewDataBinding's static bind with this layout's id.
 */
package com.sx.mutimedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mutimedia.R;

/**
 * Binding base for R.layout.activity_select_local_file.
 */
public abstract class ActivitySelectLocalFileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSeleFile;

  /**
   * The root view is not a field here, so a subclass keeps it itself if needed.
   */
  protected ActivitySelectLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSeleFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSeleFile = rvSeleFile;
  }

  public static ActivitySelectLocalFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySelectLocalFileBinding>inflateInternal(inflater, R.layout.activity_select_local_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectLocalFileBinding bind(@NonNull View view) {
    // The component-first order resolves to ViewDataBinding's static bind; the cast relies on the
    // view coming from this layout.
    return (ActivitySelectLocalFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_local_file);
  }
}
