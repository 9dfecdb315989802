/*
 * Holds the one FrameLayout of R.layout.activity_crop_user_photo and creates bindings for that
 * layout. Both inflate overloads go through ViewDataBinding.inflateInternal with DataBindingUtil's
 * default component. bind casts the binding found for a view that is already inflated.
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
 * Binding base for R.layout.activity_crop_user_photo.
 */
public abstract class ActivityCropUserPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * The subclass passes the root FrameLayout here, so flContainer is the whole layout.
   */
  protected ActivityCropUserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public static ActivityCropUserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCropUserPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_user_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCropUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  public static ActivityCropUserPhotoBinding bind(@NonNull View view) {
    // The component-first argument order selects ViewDataBinding's static bind, not this method.
    return (ActivityCropUserPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_crop_user_photo);
  }
}
