/*
 * Gives typed access to the clip header layout: the cover image, the vertical image and their
 * RelativeLayout container. These are final fields, set once by the constructor. The static
 * inflate and bind methods go through the data binding library with its default component and the
 * clip_header_view layout id.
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
 * Binding base for R.layout.clip_header_view.
 */
public abstract class ClipHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverImg;

  @NonNull
  public final android.widget.ImageView ivVertical;

  @NonNull
  public final android.widget.RelativeLayout rlImg;

  protected ClipHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView coverImg, android.widget.ImageView ivVertical, android.widget.RelativeLayout rlImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImg = coverImg;
    this.ivVertical = ivVertical;
    this.rlImg = rlImg;
  }

  /**
   * With attachToRoot true the inflated view is added to root. A null root, as in the one-argument
   * form, returns the view unattached.
   */
  public static ClipHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ClipHeaderViewBinding>inflateInternal(inflater, R.layout.clip_header_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ClipHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClipHeaderViewBinding bind(@NonNull View view) {
    return (ClipHeaderViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clip_header_view);
  }
}
