/*
 * Keeps final references to six views of the activity_notice_reply layout and offers static
 * factories that inflate or bind that layout. Every overload ends in a ViewDataBinding helper
 * called with R.layout.activity_notice_reply. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor, so a subclass
 * must have every view resolved before it calls super.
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

public abstract class ActivityNoticeReplyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etComme;

  @NonNull
  public final android.widget.FrameLayout viewBg;

  @NonNull
  public final android.widget.TextView tvShangchuan;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryFile;

  @NonNull
  public final android.widget.TextView sbPush;

  /**
   * Each view argument must already be found in the inflated tree. _localFieldCount goes unchanged
   * to ViewDataBinding, which uses it to size its slots for observed fields.
   */
  protected ActivityNoticeReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etComme, android.widget.FrameLayout viewBg, android.widget.TextView tvShangchuan, android.widget.TextView tvReply, androidx.recyclerview.widget.RecyclerView ryFile, android.widget.TextView sbPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComme = etComme;
    this.viewBg = viewBg;
    this.tvShangchuan = tvShangchuan;
    this.tvReply = tvReply;
    this.ryFile = ryFile;
    this.sbPush = sbPush;
  }

  @NonNull
  public static ActivityNoticeReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated tree to root; false uses
    // root only for layout params. A null root gives a detached view either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeReplyBinding>inflateInternal(inflater, R.layout.activity_notice_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and no
    // container layout params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityNoticeReplyBinding>inflateInternal(inflater, R.layout.activity_notice_reply, null, false, component);
  }

  @NonNull
  public static ActivityNoticeReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_notice_reply layout. The cast relies on the
    // library returning the binding registered for that layout id.
    return (ActivityNoticeReplyBinding)bind(component, view, R.layout.activity_notice_reply);
  }
}
