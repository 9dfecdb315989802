/*
 * Exposes seventeen views of the contact_wy_friend_profile_activity layout as public final fields
 * and supplies static factories for the binding. The protected constructor only stores the views
 * it is given, so a subclass must look them up and pass them in the declared parameter order. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and bind wraps
 * a view tree inflated elsewhere.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;
import com.sx.ui.settingbar.SettingBar;
import com.sx.ui.titlebar.TitleBar;
import com.sx.ui.widget.FlexBoxLayoutMaxLines;

public abstract class ContactWyFriendProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToot;

  @NonNull
  public final FlexBoxLayoutMaxLines flTbContainer;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final AppCompatImageView ivTbRightIcon;

  @NonNull
  public final SettingBar sbAccount;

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

  /**
   * Parameters run in alphabetical order of field name, not in layout order. A subclass that
   * supplies them in another order still compiles but puts views in the wrong fields whenever the
   * types match, for example swapping tvAge and tvName.
   */
  protected ContactWyFriendProfileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToot, FlexBoxLayoutMaxLines flTbContainer,
      ImageView imgAvatar, AppCompatImageView ivTbRightIcon, SettingBar sbAccount,
      SettingBar sbPhone, TitleBar tbTitle, TextView tvAge, TextView tvJiankang,
      TextView tvJiankangxinxi, TextView tvName, TextView tvOther, TextView tvQitaxinxi,
      TextView tvTag, View view, View viweLine, View viweLine2) {
    // The local field count tells the base class how many observable fields to track, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clToot = clToot;
    this.flTbContainer = flTbContainer;
    this.imgAvatar = imgAvatar;
    this.ivTbRightIcon = ivTbRightIcon;
    this.sbAccount = sbAccount;
    this.sbPhone = sbPhone;
    this.tbTitle = tbTitle;
    this.tvAge = tvAge;
    this.tvJiankang = tvJiankang;
    this.tvJiankangxinxi = tvJiankangxinxi;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvQitaxinxi = tvQitaxinxi;
    this.tvTag = tvTag;
    this.view = view;
    this.viweLine = viweLine;
    this.viweLine2 = viweLine2;
  }

  @NonNull
  public static ContactWyFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactWyFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component, and the others fill in
    // DataBindingUtil.getDefaultComponent and delegate here.
    return ViewDataBinding.<ContactWyFriendProfileActivityBinding>inflateInternal(inflater, R.layout.contact_wy_friend_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContactWyFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactWyFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached, and the caller must add it
    // itself, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ContactWyFriendProfileActivityBinding>inflateInternal(inflater, R.layout.contact_wy_friend_profile_activity, null, false, component);
  }

  public static ContactWyFriendProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactWyFriendProfileActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id around the given view, and the cast
    // narrows the result to this class.
    return (ContactWyFriendProfileActivityBinding)bind(component, view, R.layout.contact_wy_friend_profile_activity);
  }
}
