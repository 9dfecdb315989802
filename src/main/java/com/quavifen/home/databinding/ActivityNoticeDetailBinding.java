/*
 * Typed entry point for the activity_notice_detail layout, exposing nine views. These are the
 * TextViews tvTitle, tvReply, tvTime, tvContent, tvTitle2 and sbReply, the WebView wbContent, and
 * the two RecyclerViews rlCiew and rlReplay. The fields are final and set once in the constructor,
 * whose argument order the Impl follows slot by slot. The static inflate and bind overloads route
 * through ViewDataBinding with R.layout.activity_notice_detail and use DataBindingUtil's default
 * component unless one is passed.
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

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.webkit.WebView wbContent;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlCiew;

  @NonNull
  public final android.widget.TextView tvTitle2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlReplay;

  @NonNull
  public final android.widget.TextView sbReply;

  /**
   * Parameters arrive in slot order 1 to 9 from the Impl. For example, wbContent is slot 4 and
   * sbReply is slot 9.
   */
  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvReply, android.widget.TextView tvTime, android.webkit.WebView wbContent, android.widget.TextView tvContent, androidx.recyclerview.widget.RecyclerView rlCiew, android.widget.TextView tvTitle2, androidx.recyclerview.widget.RecyclerView rlReplay, android.widget.TextView sbReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.wbContent = wbContent;
    this.tvContent = tvContent;
    this.rlCiew = rlCiew;
    this.tvTitle2 = tvTitle2;
    this.rlReplay = rlReplay;
    this.sbReply = sbReply;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated tree is not added to any view.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the looked-up binding cast to this type. This works only for a view inflated from
    // activity_notice_detail.
    return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
  }
}
