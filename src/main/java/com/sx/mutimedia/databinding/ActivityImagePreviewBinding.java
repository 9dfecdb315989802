/*
 * Exposes the five views of R.layout.activity_image_preview: two ImageViews, an indicator
 * TextView, a ViewPager2 and the root ConstraintLayout. Callers get an instance from inflate,
 * which runs ViewDataBinding.inflateInternal with the default component, or from bind on a view
 * already inflated from this layout. A subclass fills the fields through the protected
 * constructor.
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
 * Binding base for R.layout.activity_image_preview.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.ImageView downloadIv;

  @NonNull
  public final android.widget.TextView imagePreviewIndicatorTv;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 imagesVp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootCl;

  /**
   * Parameters run in field-name order, so each view must be passed in its position. Swapping the
   * two ImageView arguments would still compile but would swap backIv and downloadIv.
   */
  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIv, android.widget.ImageView downloadIv, android.widget.TextView imagePreviewIndicatorTv, androidx.viewpager2.widget.ViewPager2 imagesVp, androidx.constraintlayout.widget.ConstraintLayout rootCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.downloadIv = downloadIv;
    this.imagePreviewIndicatorTv = imagePreviewIndicatorTv;
    this.imagesVp = imagesVp;
    this.rootCl = rootCl;
  }

  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller places the root.
    return inflate(inflater, null, false);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    // This call resolves to ViewDataBinding's static bind because the component comes first; the
    // cast relies on the view's layout being activity_image_preview.
    return (ActivityImagePreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_preview);
  }
}
