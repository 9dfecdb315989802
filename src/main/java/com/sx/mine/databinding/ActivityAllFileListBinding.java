/*
 * Typed holder for the views of activity_all_file_list: a RecyclerView, the included search bar
 * binding topView, two plain Views and a ViewPager2. Each is a final field set once in the
 * constructor. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_all_file_list, and those without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityAllFileListBindingImpl is the subclass that finds
 * the views and passes them in.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sx.mine.R;
import com.sx.ui.databinding.HomeSearchBinding;

public abstract class ActivityAllFileListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * A binding for the included home_search layout rather than a View; its own views hang off its
   * fields.
   */
  @NonNull
  public final HomeSearchBinding topView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineB;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Subclasses pass views already located; the argument order here is the order they cast the
   * slots into.
   */
  protected ActivityAllFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, HomeSearchBinding topView, View viewLine, View viewLineB,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.topView = topView;
    this.viewLine = viewLine;
    this.viewLineB = viewLineB;
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static ActivityAllFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllFileListBinding>inflateInternal(inflater, R.layout.activity_all_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller has to add the returned root to a container.
    return ViewDataBinding.<ActivityAllFileListBinding>inflateInternal(inflater, R.layout.activity_all_file_list, null, false, component);
  }

  @NonNull
  public static ActivityAllFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_all_file_list.
    return (ActivityAllFileListBinding)bind(component, view, R.layout.activity_all_file_list);
  }
}
