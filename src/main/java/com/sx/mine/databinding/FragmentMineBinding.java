/*
 * Binds the fragment_mine layout. Final fields expose its four ImageViews, the name and type
 * TextViews, the ConstraintLayout rrParentDetail, eight SettingBar rows and a NewHomeSearchBinding
 * named info. Static inflate and bind methods create or attach the binding through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given. A subclass
 * constructor fills the fields once, and no variables are kept.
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
import com.sx.ui.databinding.NewHomeSearchBinding;
import com.sx.ui.settingbar.SettingBar;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgStudent;

  /**
   * Unlike the other fields, info is typed NewHomeSearchBinding from com.sx.ui.databinding, so a
   * subclass must pass an object of that type here, not a view.
   */
  @NonNull
  public final NewHomeSearchBinding info;

  @NonNull
  public final ConstraintLayout rrParentDetail;

  @NonNull
  public final SettingBar sbAboutMe;

  @NonNull
  public final SettingBar sbCallMe;

  @NonNull
  public final SettingBar sbCollect;

  @NonNull
  public final SettingBar sbFee;

  @NonNull
  public final SettingBar sbHelp;

  @NonNull
  public final SettingBar sbSetting;

  @NonNull
  public final SettingBar sbWx;

  @NonNull
  public final SettingBar sbZc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Sixteen values in alphabetical order. The eight SettingBar parameters are consecutive and
   * share a type, so an out-of-order call compiles and swaps the rows.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgFamily, ImageView imgMore, ImageView imgStudent,
      NewHomeSearchBinding info, ConstraintLayout rrParentDetail, SettingBar sbAboutMe,
      SettingBar sbCallMe, SettingBar sbCollect, SettingBar sbFee, SettingBar sbHelp,
      SettingBar sbSetting, SettingBar sbWx, SettingBar sbZc, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgFamily = imgFamily;
    this.imgMore = imgMore;
    this.imgStudent = imgStudent;
    this.info = info;
    this.rrParentDetail = rrParentDetail;
    this.sbAboutMe = sbAboutMe;
    this.sbCallMe = sbCallMe;
    this.sbCollect = sbCollect;
    this.sbFee = sbFee;
    this.sbHelp = sbHelp;
    this.sbSetting = sbSetting;
    this.sbWx = sbWx;
    this.sbZc = sbZc;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding for its root; the
    // root is added to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root's layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component is handed through untouched and may be null.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // For an already inflated view, which must be the root of a fragment_mine hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view was made for R.layout.fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
