/*
 * Exposes the nine views of R.layout.activity_select_local_media: three ConstraintLayouts, two
 * RecyclerViews, three TextViews and one ImageView, as typed final fields. A subclass passes them
 * in through the protected constructor. Callers get an instance from inflate, which calls
 * ViewDataBinding.inflateInternal with DataBindingUtil's default component, or from bind on a view
 * already inflated from this layout. No overload here accepts a custom component.
 */
package com.sx.mutimedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mutimedia.R;

/**
 * Binding base for R.layout.activity_select_local_media.
 */
public abstract class ActivitySelectLocalMediaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closureIv;

  @NonNull
  public final android.widget.TextView countTv;

  @NonNull
  public final android.widget.TextView finishTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout resultCl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultListRv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootCl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImageSelectList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleCl;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * The nine views are taken in field-name order. Arguments of the same type, such as the three
   * ConstraintLayouts or the two RecyclerViews, are not checked, so a wrong order would compile
   * and silently mix up the fields.
   */
  protected ActivitySelectLocalMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closureIv, android.widget.TextView countTv, android.widget.TextView finishTv, androidx.constraintlayout.widget.ConstraintLayout resultCl, androidx.recyclerview.widget.RecyclerView resultListRv, androidx.constraintlayout.widget.ConstraintLayout rootCl, androidx.recyclerview.widget.RecyclerView rvImageSelectList, androidx.constraintlayout.widget.ConstraintLayout titleCl, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closureIv = closureIv;
    this.countTv = countTv;
    this.finishTv = finishTv;
    this.resultCl = resultCl;
    this.resultListRv = resultListRv;
    this.rootCl = rootCl;
    this.rvImageSelectList = rvImageSelectList;
    this.titleCl = titleCl;
    this.titleTv = titleTv;
  }

  public static ActivitySelectLocalMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivitySelectLocalMediaBinding>inflateInternal(inflater, R.layout.activity_select_local_media, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectLocalMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectLocalMediaBinding bind(@NonNull View view) {
    // The component-first argument order calls ViewDataBinding's static bind; the cast relies on
    // the view's layout being activity_select_local_media.
    return (ActivitySelectLocalMediaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_local_media);
  }
}
