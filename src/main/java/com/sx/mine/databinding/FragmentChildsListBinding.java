/*
 * Gives typed access to fourteen views of the fragment_childs_list layout. These are a nested
 * constraint layout, a flex container, an avatar image, two setting bars, seven text views and two
 * plain views. A caller either inflates the layout with an inflate overload or wraps an existing
 * root with bind. The data binding library builds the concrete subclass, which passes all fourteen
 * views to the protected constructor in one fixed order. The fields then stay fixed.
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

/**
 * Abstract; the subclass that walks the view tree supplies every view through the constructor
 * below.
 */
public abstract class FragmentChildsListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the layout, separate from the root view, which the concrete subclass
   * keeps privately.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToot;

  /**
   * Typed as FlexBoxLayoutMaxLines from the project's UI widget package.
   */
  @NonNull
  public final com.sx.ui.widget.FlexBoxLayoutMaxLines flTbContainer;

  @NonNull
  public final android.widget.ImageView imgAvatar;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbAccount;

  @NonNull
  public final com.sx.ui.settingbar.SettingBar sbPhone;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvJiankang;

  @NonNull
  public final android.widget.TextView tvJiankangxinxi;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOther;

  @NonNull
  public final android.widget.TextView tvQitaxinxi;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * Plain View with no narrower type.
   */
  @NonNull
  public final android.view.View viweLine;

  @NonNull
  public final android.view.View viweLine2;

  /**
   * Seven parameters share the TextView type, so a reordering would still compile; argument order
   * must match the subclass's slot casts.
   */
  protected FragmentChildsListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToot, com.sx.ui.widget.FlexBoxLayoutMaxLines flTbContainer, android.widget.ImageView imgAvatar, com.sx.ui.settingbar.SettingBar sbAccount, com.sx.ui.settingbar.SettingBar sbPhone, android.widget.TextView tvAge, android.widget.TextView tvJiankang, android.widget.TextView tvJiankangxinxi, android.widget.TextView tvName, android.widget.TextView tvOther, android.widget.TextView tvQitaxinxi, android.widget.TextView tvTag, android.view.View viweLine, android.view.View viweLine2) {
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

  /**
   * Uses the default component; root gives layout parameters and attachToRoot decides whether the
   * view is added to it.
   */
  @NonNull
  public static FragmentChildsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildsListBinding>inflateInternal(inflater, R.layout.fragment_childs_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the root has no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentChildsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildsListBinding>inflateInternal(inflater, R.layout.fragment_childs_list, null, false, component);
  }

  /**
   * Wraps a root of fragment_childs_list that has already been inflated.
   */
  @NonNull
  public static FragmentChildsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildsListBinding)bind(component, view, R.layout.fragment_childs_list);
  }
}
