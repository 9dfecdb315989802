/*
 * Maps the module's two search bar layouts to their binding classes. A lookup turns the resource
 * id into a local constant, checks the root view's tag against the exact tag of that layout and
 * builds the matching Impl. getLayoutId goes the other way, from tag to resource id.
 * collectDependencies adds the data binding library's base adapters mapper as this mapper's one
 * dependency.
 */
package com.sx.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.ui.databinding.HomeSearchBindingImpl;
import com.sx.ui.databinding.NewHomeSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module's mapper: its data binding layouts are the two search bars that other modules include.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an unknown id, which
   * the lookup below reads as not belonging to this module.
   */
  private static final int LAYOUT_HOMESEARCH = 1;

  private static final int LAYOUT_NEWHOMESEARCH = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.ui.R.layout.home_search, LAYOUT_HOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.ui.R.layout.new_home_search, LAYOUT_NEWHOMESEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag can't be matched to either layout, so it is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMESEARCH: {
          // Only the exact tag string for this layout is accepted. Any other value throws, and the
          // message shows the tag that was received.
          if ("layout/home_search_0".equals(tag)) {
            return new HomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWHOMESEARCH: {
          if ("layout/new_home_search_0".equals(tag)) {
            return new NewHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_home_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This form returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/home_search_0", com.sx.ui.R.layout.home_search);
      sKeys.put("layout/new_home_search_0", com.sx.ui.R.layout.new_home_search);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
