/*
 * Exposes the two EditText fields and the ShapeButton of activity_push_feedback. Static factories
 * inflate that layout or attach to a view already inflated from it. Any overload missing a
 * component argument passes DataBindingUtil.getDefaultComponent() on, so every route ends in
 * inflateInternal or bind with R.layout.activity_push_feedback. Both EditTexts share a type, so
 * the constructor's argument order alone decides which field gets which view.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public abstract class ActivityPushFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edQq;

  @NonNull
  public final android.widget.EditText etComme;

  @NonNull
  public final com.sx.ui.shape.view.ShapeButton sbPush;

  /**
   * The subclass passes edQq first and etComme second, and reversing them would still compile.
   */
  protected ActivityPushFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edQq, android.widget.EditText etComme, com.sx.ui.shape.view.ShapeButton sbPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edQq = edQq;
    this.etComme = etComme;
    this.sbPush = sbPush;
  }

  @NonNull
  public static ActivityPushFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushFeedbackBinding>inflateInternal(inflater, R.layout.activity_push_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached and the layout parameters of its XML
    // root are not applied.
    return ViewDataBinding.<ActivityPushFeedbackBinding>inflateInternal(inflater, R.layout.activity_push_feedback, null, false, component);
  }

  @NonNull
  public static ActivityPushFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type so the three views can be read directly from it.
    return (ActivityPushFeedbackBinding)bind(component, view, R.layout.activity_push_feedback);
  }
}
