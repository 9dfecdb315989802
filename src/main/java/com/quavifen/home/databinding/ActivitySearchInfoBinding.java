/*
 * Keeps final references to twenty views of the activity_search_info layout and provides the
 * factories that inflate or bind it. After edtSearch and tvBack, the fields come in six groups of
 * three: a LinearLayout, a RecyclerView and a TextView. contactLayout/ryA/moreContact,
 * groupLayout/groupA/moreGroupLayout, groupB/groupZiSearch/rlMore3, groupC/groupWenjian/rlMore4,
 * groupNotice/groupTongz/rlMore5 and groupHistory/groupHistorySearch/rlMoreH follow that pattern.
 * Every factory ends in a ViewDataBinding helper with R.layout.activity_search_info, using the
 * default component unless one is passed.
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

public abstract class ActivitySearchInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtSearch;

  @NonNull
  public final android.widget.TextView tvBack;

  /**
   * contactLayout, ryA and moreContact are the first LinearLayout/RecyclerView/TextView group. The
   * later groups repeat the same three types in that order.
   */
  @NonNull
  public final android.widget.LinearLayout contactLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryA;

  @NonNull
  public final android.widget.TextView moreContact;

  @NonNull
  public final android.widget.LinearLayout groupLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView groupA;

  @NonNull
  public final android.widget.TextView moreGroupLayout;

  @NonNull
  public final android.widget.LinearLayout groupB;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView groupZiSearch;

  @NonNull
  public final android.widget.TextView rlMore3;

  @NonNull
  public final android.widget.LinearLayout groupC;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView groupWenjian;

  @NonNull
  public final android.widget.TextView rlMore4;

  @NonNull
  public final android.widget.LinearLayout groupNotice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView groupTongz;

  @NonNull
  public final android.widget.TextView rlMore5;

  /**
   * groupHistory opens the last group, which ends with rlMoreH, the twentieth view.
   */
  @NonNull
  public final android.widget.LinearLayout groupHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView groupHistorySearch;

  @NonNull
  public final android.widget.TextView rlMoreH;

  /**
   * The views must arrive in this exact order, matching bindings[1] to bindings[20] in the
   * subclass. Twenty positional arguments of only four types are easy to misalign; an
   * edtSearch/tvBack mix-up would fail the cast, but a swap between two same-type views would not.
   */
  protected ActivitySearchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtSearch, android.widget.TextView tvBack, android.widget.LinearLayout contactLayout, androidx.recyclerview.widget.RecyclerView ryA, android.widget.TextView moreContact, android.widget.LinearLayout groupLayout, androidx.recyclerview.widget.RecyclerView groupA, android.widget.TextView moreGroupLayout, android.widget.LinearLayout groupB, androidx.recyclerview.widget.RecyclerView groupZiSearch, android.widget.TextView rlMore3, android.widget.LinearLayout groupC, androidx.recyclerview.widget.RecyclerView groupWenjian, android.widget.TextView rlMore4, android.widget.LinearLayout groupNotice, androidx.recyclerview.widget.RecyclerView groupTongz, android.widget.TextView rlMore5, android.widget.LinearLayout groupHistory, androidx.recyclerview.widget.RecyclerView groupHistorySearch, android.widget.TextView rlMoreH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.tvBack = tvBack;
    this.contactLayout = contactLayout;
    this.ryA = ryA;
    this.moreContact = moreContact;
    this.groupLayout = groupLayout;
    this.groupA = groupA;
    this.moreGroupLayout = moreGroupLayout;
    this.groupB = groupB;
    this.groupZiSearch = groupZiSearch;
    this.rlMore3 = rlMore3;
    this.groupC = groupC;
    this.groupWenjian = groupWenjian;
    this.rlMore4 = rlMore4;
    this.groupNotice = groupNotice;
    this.groupTongz = groupTongz;
    this.rlMore5 = rlMore5;
    this.groupHistory = groupHistory;
    this.groupHistorySearch = groupHistorySearch;
    this.rlMoreH = rlMoreH;
  }

  @NonNull
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true makes the inflated tree a child of root right away. false keeps it
    // detached but sized with root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component object is handed through untyped. Null is allowed here and is what the short
    // overloads pass when no default component has been set.
    return ViewDataBinding.<ActivitySearchInfoBinding>inflateInternal(inflater, R.layout.activity_search_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no layout params from a container until it is added.
    return ViewDataBinding.<ActivitySearchInfoBinding>inflateInternal(inflater, R.layout.activity_search_info, null, false, component);
  }

  @NonNull
  public static ActivitySearchInfoBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_search_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning this layout's binding class for
    // R.layout.activity_search_info.
    return (ActivitySearchInfoBinding)bind(component, view, R.layout.activity_search_info);
  }
}
