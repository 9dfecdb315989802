/*
 * Gives typed access to the activity_selected_child_list layout, whose only exposed view is the
 * RecyclerView reView. Callers either inflate the layout with the static inflate methods or attach
 * to a view that is already inflated with bind. Both paths key on
 * R.layout.activity_selected_child_list, and the data binding library builds the matching
 * implementation class for that id.
 */
package com.sx.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.user.R;

public abstract class ActivitySelectedChildListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reView;

  protected ActivitySelectedChildListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView reView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reView = reView;
  }

  @NonNull
  public static ActivitySelectedChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which stays null unless the app sets one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedChildListBinding>inflateInternal(inflater, R.layout.activity_selected_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectedChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_selected_child_list, because
    // the layout id decides which binding class the library returns.
    return (ActivitySelectedChildListBinding)bind(component, view, R.layout.activity_selected_child_list);
  }
}
