/*
 * Exposes twenty-six views of the contact_wy_im_friend_profile_activity layout as public final
 * fields and gives static ways to obtain the binding. The protected constructor stores exactly
 * what a subclass hands it, so the lookup happens in that subclass. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind builds the binding around an
 * existing view.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.mine.R;
import com.sx.ui.settingbar.SettingBar;
import com.sx.ui.shape.view.ShapeButton;
import com.sx.ui.titlebar.TitleBar;

public abstract class ContactWyImFriendProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToot;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final AppCompatImageView ivTbRightIcon;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llTagContent;

  @NonNull
  public final RelativeLayout rlTag;

  /**
   * Holds the RecyclerView itself, and nothing here sets an adapter or layout manager, so the code
   * that uses this binding has to do it.
   */
  @NonNull
  public final RecyclerView ryGroup;

  @NonNull
  public final SettingBar sbAccount;

  /**
   * sbChart is a ShapeButton, not a SettingBar like sbAccount, sbEmail and sbPhone, so the shared
   * prefix does not mean a shared type.
   */
  @NonNull
  public final ShapeButton sbChart;

  @NonNull
  public final SettingBar sbEmail;

  @NonNull
  public final SettingBar sbPhone;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvJiankang;

  @NonNull
  public final TextView tvJiankangxinxi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvQitaxinxi;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View view;

  @NonNull
  public final View viweLine;

  @NonNull
  public final View viweLine2;

  @NonNull
  public final View viweLine3;

  /**
   * Parameters run in alphabetical field order. Several share a type: eight TextViews, four Views,
   * three SettingBars and two LinearLayouts. A subclass passing them out of order still compiles
   * but puts views in the wrong fields.
   */
  protected ContactWyImFriendProfileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToot, ImageView imgAvatar, ImageView ivArrow,
      ImageView ivTag, AppCompatImageView ivTbRightIcon, LinearLayout llGroup,
      LinearLayout llTagContent, RelativeLayout rlTag, RecyclerView ryGroup, SettingBar sbAccount,
      ShapeButton sbChart, SettingBar sbEmail, SettingBar sbPhone, TitleBar tbTitle, TextView tvAge,
      TextView tvJiankang, TextView tvJiankangxinxi, TextView tvName, TextView tvNum,
      TextView tvOther, TextView tvQitaxinxi, TextView tvTag, View view, View viweLine,
      View viweLine2, View viweLine3) {
    // The local field count sizes the base class's observable tracking, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clToot = clToot;
    this.imgAvatar = imgAvatar;
    this.ivArrow = ivArrow;
    this.ivTag = ivTag;
    this.ivTbRightIcon = ivTbRightIcon;
    this.llGroup = llGroup;
    this.llTagContent = llTagContent;
    this.rlTag = rlTag;
    this.ryGroup = ryGroup;
    this.sbAccount = sbAccount;
    this.sbChart = sbChart;
    this.sbEmail = sbEmail;
    this.sbPhone = sbPhone;
    this.tbTitle = tbTitle;
    this.tvAge = tvAge;
    this.tvJiankang = tvJiankang;
    this.tvJiankangxinxi = tvJiankangxinxi;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOther = tvOther;
    this.tvQitaxinxi = tvQitaxinxi;
    this.tvTag = tvTag;
    this.view = view;
    this.viweLine = viweLine;
    this.viweLine2 = viweLine2;
    this.viweLine3 = viweLine3;
  }

  @NonNull
  public static ContactWyImFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactWyImFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the others supply DataBindingUtil's
    // default and land here.
    return ViewDataBinding.<ContactWyImFriendProfileActivityBinding>inflateInternal(inflater, R.layout.contact_wy_im_friend_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContactWyImFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactWyImFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a window
    // or container itself.
    return ViewDataBinding.<ContactWyImFriendProfileActivityBinding>inflateInternal(inflater, R.layout.contact_wy_im_friend_profile_activity, null, false, component);
  }

  public static ContactWyImFriendProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactWyImFriendProfileActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind creates the binding for this layout id around the given view, and the result
    // is cast to this class.
    return (ContactWyImFriendProfileActivityBinding)bind(component, view, R.layout.contact_wy_im_friend_profile_activity);
  }
}
