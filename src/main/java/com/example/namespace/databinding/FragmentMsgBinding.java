/*
 * Typed entry point for the fragment_msg layout, which exposes no views by id. Each static factory
 * defaults the component to DataBindingUtil's, passes R.layout.fragment_msg to ViewDataBinding,
 * and returns the result as this type.
 */
package com.example.namespace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.waisgc.wasfamily.R;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the lookup returns a FragmentMsgBindingImpl. The mapper builds
    // one only for a view tagged "layout/fragment_msg_0".
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
