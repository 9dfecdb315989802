/*
 * Holds typed references to the views of fragment_im_childs_list. These include two SettingBar
 * rows, a FlexBoxLayoutMaxLines container, an avatar ImageView, seven TextViews and two plain View
 * dividers. Static inflate and bind methods create or attach the binding through ViewDataBinding,
 * using DataBindingUtil's default component unless one is given. FragmentImChildsListBindingImpl's
 * constructor fills every final field once, and no binding variables or observable state are kept.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;
import com.sx.ui.settingbar.SettingBar;
import com.sx.ui.widget.FlexBoxLayoutMaxLines;

public abstract class FragmentImChildsListBinding extends ViewDataBinding {
  /**
   * clToot is a nested ConstraintLayout, not the layout root; the root has no public field.
   */
  @NonNull
  public final ConstraintLayout clToot;

  /**
   * Typed as the custom FlexBoxLayoutMaxLines, so the subclass cast fails if the layout uses
   * another container under this id.
   */
  @NonNull
  public final FlexBoxLayoutMaxLines flTbContainer;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final SettingBar sbAccount;

  @NonNull
  public final SettingBar sbPhone;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvJiankang;

  @NonNull
  public final TextView tvJiankangxinxi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvQitaxinxi;

  @NonNull
  public final TextView tvTag;

  /**
   * viweLine and viweLine2 are bare View instances, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View viweLine;

  @NonNull
  public final View viweLine2;

  /**
   * Fourteen views in alphabetical order. The seven TextViews sit next to each other, so a
   * misordered argument list would compile and swap their texts.
   */
  protected FragmentImChildsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToot, FlexBoxLayoutMaxLines flTbContainer, ImageView imgAvatar,
      SettingBar sbAccount, SettingBar sbPhone, TextView tvAge, TextView tvJiankang,
      TextView tvJiankangxinxi, TextView tvName, TextView tvOther, TextView tvQitaxinxi,
      TextView tvTag, View viweLine, View viweLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToot = clToot;
    this.flTbContainer = flTbContainer;
    this.imgAvatar = imgAvatar;
    this.sbAccount = sbAccount;
    this.sbPhone = sbPhone;
    this.tvAge = tvAge;
    this.tvJiankang = tvJiankang;
    this.tvJiankangxinxi = tvJiankangxinxi;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvQitaxinxi = tvQitaxinxi;
    this.tvTag = tvTag;
    this.viweLine = viweLine;
    this.viweLine2 = viweLine2;
  }

  @NonNull
  public static FragmentImChildsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which is null unless installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImChildsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_im_childs_list and returns the binding for its
    // root; parent is used for layout params and is attached to only when attachToParent is true.
    return ViewDataBinding.<FragmentImChildsListBinding>inflateInternal(inflater, R.layout.fragment_im_childs_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentImChildsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImChildsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImChildsListBinding>inflateInternal(inflater, R.layout.fragment_im_childs_list, null, false, component);
  }

  public static FragmentImChildsListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it must be the layout root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImChildsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view is of this type.
    return (FragmentImChildsListBinding)bind(component, view, R.layout.fragment_im_childs_list);
  }
}
