/*
 * Gives typed access to the clip footer layout, whose only named view is the video RecyclerView.
 * The inflate and bind factories go through the data binding library with its default component,
 * and the library builds the concrete binding for the layout.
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
 * Binding base for R.layout.clip_footer_view.
 */
public abstract class ClipFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  protected ClipFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideo = rvVideo;
  }

  /**
   * With attachToRoot false the parent only supplies layout params. The one-argument form passes a
   * null parent.
   */
  public static ClipFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ClipFooterViewBinding>inflateInternal(inflater, R.layout.clip_footer_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ClipFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from the footer layout. The cast assumes that the binding found
   * for that layout is a ClipFooterViewBinding.
   */
  public static ClipFooterViewBinding bind(@NonNull View view) {
    return (ClipFooterViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clip_footer_view);
  }
}
