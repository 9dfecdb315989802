/*
 * Holds typed references to the seven id-bearing views of activity_parent_detail: an avatar image,
 * a tag container, two SettingBar rows and three text views. Static factories inflate that layout
 * or attach to an existing view. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward, so every path uses
 * R.layout.activity_parent_detail. The fields are final and set once, in the order the subclass
 * reads them from its bindings array.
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

public abstract class ActivityParentDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAvatar;

  @NonNull
  public final android.widget.LinearLayout llTagContent;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbAccount;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbTag;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * The parameter order must match the casts in the subclass constructor, because swapping two
   * SettingBar or TextView arguments would compile but bind the wrong views.
   */
  protected ActivityParentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgAvatar, android.widget.LinearLayout llTagContent, com.sx.ui.settingbar.SettingBar sbAccount, com.sx.ui.settingbar.SettingBar sbTag, android.widget.TextView tvEmail, android.widget.TextView tvName, android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.llTagContent = llTagContent;
    this.sbAccount = sbAccount;
    this.sbTag = sbTag;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ActivityParentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the caller chooses the parent and whether to attach; with attachToRoot true the
    // inflated root is added to root at once.
    return ViewDataBinding.<ActivityParentDetailBinding>inflateInternal(inflater, R.layout.activity_parent_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityParentDetailBinding>inflateInternal(inflater, R.layout.activity_parent_detail, null, false, component);
  }

  @NonNull
  public static ActivityParentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding produced for this layout id is of this type.
    return (ActivityParentDetailBinding)bind(component, view, R.layout.activity_parent_detail);
  }
}
