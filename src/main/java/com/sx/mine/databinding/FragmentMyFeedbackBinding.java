/*
 * Exposes the two views of the fragment_my_feedback layout, a RecyclerView and a
 * SwipeRefreshLayout, as final fields. Static methods obtain the binding either by inflating that
 * layout or by wrapping an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout's id.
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

public abstract class FragmentMyFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFeedback;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Only a subclass can build this; it passes the view references in field order along with the
   * count of observable local fields.
   */
  protected FragmentMyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvFeedback, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedback = rvFeedback;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the new view layout parameters without attaching
    // it.
    return ViewDataBinding.<FragmentMyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_my_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_my_feedback, null, false, component);
  }

  @NonNull
  public static FragmentMyFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding finds or creates for this view and layout id, so the
    // view must be a root inflated from fragment_my_feedback.
    return (FragmentMyFeedbackBinding)bind(component, view, R.layout.fragment_my_feedback);
  }
}
