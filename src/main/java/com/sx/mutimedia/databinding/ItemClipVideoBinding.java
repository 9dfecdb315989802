/*
 * Gives typed access to the clip video list item: the image view and its RelativeLayout parent.
 * Its static inflate and bind methods reach the data binding library through the default component
 * with the item_clip_video layout id.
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
 * Binding base for R.layout.item_clip_video.
 */
public abstract class ItemClipVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.RelativeLayout rlParent;

  protected ItemClipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlParent = rlParent;
  }

  public static ItemClipVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemClipVideoBinding>inflateInternal(inflater, R.layout.item_clip_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and leaves the view unattached, so the root's layout attributes
   * are not turned into layout params.
   */
  public static ItemClipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects a view inflated from item_clip_video; the result is cast to this type.
   */
  public static ItemClipVideoBinding bind(@NonNull View view) {
    return (ItemClipVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_clip_video);
  }
}
