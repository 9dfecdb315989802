package com.sx.mutimedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mutimedia.R;
import com.sx.mutimedia.view.ClipFooterView;
import com.sx.mutimedia.view.ClipHeaderView;
import com.sx.ui.titlebar.TitleBar;

/**
 * Binding base for R.layout.activity_clip_video. The fields are the views with ids footer, header
 * and tb_title.
 */
public abstract class ActivityClipVideoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views.
   */
  @NonNull
  public final ClipFooterView footer;

  @NonNull
  public final ClipHeaderView header;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * _localFieldCount is the number of observed fields. The Impl passes 0, as this layout has no
   * variables.
   */
  protected ActivityClipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClipFooterView footer, ClipHeaderView header, TitleBar tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.tbTitle = tbTitle;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot has the usual LayoutInflater
   * meaning.
   */
  public static ActivityClipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_clip_video, root, attachToRoot, component)
   */
  @Deprecated
  public static ActivityClipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClipVideoBinding>inflateInternal(inflater, R.layout.activity_clip_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  public static ActivityClipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_clip_video, null, false, component)
   */
  @Deprecated
  public static ActivityClipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClipVideoBinding>inflateInternal(inflater, R.layout.activity_clip_video, null, false, component);
  }

  /**
   * Binds an already inflated view. Its tag must be "layout/activity_clip_video_0", or the mapper
   * throws.
   */
  public static ActivityClipVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityClipVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClipVideoBinding)bind(component, view, R.layout.activity_clip_video);
  }
}
