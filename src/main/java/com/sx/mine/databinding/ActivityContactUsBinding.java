/*
 * Declares the contact-us screen's binding: a public banner image and a RecyclerView list, both
 * set once by the constructor. Static factories either inflate the activity_contact_us layout or
 * bind a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the work.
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

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlUs;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments come
   * from the subclass's bindings array.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBanner, androidx.recyclerview.widget.RecyclerView rlUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.rlUs = rlUs;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_contact_us layout.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
