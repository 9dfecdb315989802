/*
 * Keeps final references to twelve views of the activity_push_notice layout: two EditTexts, two
 * LinearLayouts, one RecyclerView and seven TextViews. It also provides the static inflate and
 * bind entry points for that layout. Each factory resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_push_notice. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. Because the fields are final and set
 * only in the constructor, a view cannot be swapped after construction; re-inflating produces a
 * new binding.
 */
package com.quavifen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavifen.home.R;

public abstract class ActivityPushNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.TextView tvNum1;

  @NonNull
  public final android.widget.EditText etComme;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.LinearLayout viewBg1;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvHuifu;

  @NonNull
  public final android.widget.LinearLayout viewBg;

  @NonNull
  public final android.widget.TextView tvShangchuan;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rrListview;

  @NonNull
  public final android.widget.TextView sbPush;

  /**
   * The parameter order is a contract with the subclass, which passes views in its bindings[] slot
   * order 1 through 12. Reordering here without changing it there would assign views to the wrong
   * fields, or fail the casts.
   */
  protected ActivityPushNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etTitle, android.widget.TextView tvNum1, android.widget.EditText etComme, android.widget.TextView tvNum, android.widget.LinearLayout viewBg1, android.widget.TextView tvMore, android.widget.TextView tvHuifu, android.widget.LinearLayout viewBg, android.widget.TextView tvShangchuan, android.widget.TextView tvReply, androidx.recyclerview.widget.RecyclerView rrListview, android.widget.TextView sbPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.tvNum1 = tvNum1;
    this.etComme = etComme;
    this.tvNum = tvNum;
    this.viewBg1 = viewBg1;
    this.tvMore = tvMore;
    this.tvHuifu = tvHuifu;
    this.viewBg = viewBg;
    this.tvShangchuan = tvShangchuan;
    this.tvReply = tvReply;
    this.rrListview = rrListview;
    this.sbPush = sbPush;
  }

  @NonNull
  public static ActivityPushNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the usual entry point when a parent is known. It delegates so that the default
    // component is applied in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated root is returned inside the binding. When attachToRoot is true it is also
    // already a child of root.
    return ViewDataBinding.<ActivityPushNoticeBinding>inflateInternal(inflater, R.layout.activity_push_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach binding.getRoot() itself, for example via
    // setContentView.
    return ViewDataBinding.<ActivityPushNoticeBinding>inflateInternal(inflater, R.layout.activity_push_notice, null, false, component);
  }

  @NonNull
  public static ActivityPushNoticeBinding bind(@NonNull View view) {
    // Use this for a view tree that was inflated without this class, such as one set up by the
    // activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps activity_push_notice to a subclass of this type.
    return (ActivityPushNoticeBinding)bind(component, view, R.layout.activity_push_notice);
  }
}
