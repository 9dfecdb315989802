/*
 * Holds typed references to the RecyclerView, TextView and WebView of
 * activity_school_policy_detail. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so all of them use
 * R.layout.activity_school_policy_detail. The three final fields are set once, from the subclass
 * constructor.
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

public abstract class ActivitySchoolPolicyDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryList;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.webkit.WebView wbContent;

  /**
   * The views come in already cast, in the order the subclass reads slots 1 to 3.
   */
  protected ActivitySchoolPolicyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView ryList, android.widget.TextView tvContent, android.webkit.WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryList = ryList;
    this.tvContent = tvContent;
    this.wbContent = wbContent;
  }

  @NonNull
  public static ActivitySchoolPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolPolicyDetailBinding>inflateInternal(inflater, R.layout.activity_school_policy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so the caller must attach getRoot() before it is shown.
    return ViewDataBinding.<ActivitySchoolPolicyDetailBinding>inflateInternal(inflater, R.layout.activity_school_policy_detail, null, false, component);
  }

  @NonNull
  public static ActivitySchoolPolicyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolPolicyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_school_policy_detail for the cast result to
    // carry these views.
    return (ActivitySchoolPolicyDetailBinding)bind(component, view, R.layout.activity_school_policy_detail);
  }
}
