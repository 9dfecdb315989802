/*
 * Turns inflated data-binding layouts of this module into their generated binding objects, and
 * maps between layout resource ids, layout tag strings and binding-variable names. A layout
 * resource id is first turned into a small local constant. The root view's tag is then checked
 * against the expected tag before the matching binding class is built. Two nested lookup classes
 * hold the reverse tables, and collectDependencies names the mappers of other modules whose
 * layouts this one does not list.
 */
package com.sx.architecture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.architecture.databinding.ABaseBindingImpl;
import com.sx.architecture.databinding.ActivityBaseToolbarBindingImpl;
import com.sx.architecture.databinding.BaseHeadBindingImpl;
import com.sx.architecture.databinding.FBaseBindingImpl;
import com.sx.architecture.databinding.HeadLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ABASE = 1;

  private static final int LAYOUT_ACTIVITYBASETOOLBAR = 2;

  private static final int LAYOUT_BASEHEAD = 3;

  private static final int LAYOUT_FBASE = 4;

  private static final int LAYOUT_HEADLAYOUT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_base, LAYOUT_ABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar, LAYOUT_ACTIVITYBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_head, LAYOUT_BASEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_base, LAYOUT_FBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_layout, LAYOUT_HEADLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id: R.layout.f_base yields 4, while any layout not in the table
    // yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so it fails with an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABASE: {
          // The tag must match exactly; a view tagged for another layout reaches the
          // IllegalArgumentException below even though its layout id was found.
          if("layout/a_base_0".equals(tag)) {
            return new ABaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETOOLBAR: {
          if("layout/activity_base_toolbar_0".equals(tag)) {
            return new ActivityBaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEHEAD: {
          if("layout/base_head_0".equals(tag)) {
            return new BaseHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FBASE: {
          if("layout/f_base_0".equals(tag)) {
            return new FBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_base is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADLAYOUT: {
          if("layout/head_layout_0".equals(tag)) {
            return new HeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only checks that the first root view is tagged; it then
    // returns null, like the unknown-layout path.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check above: a tag such as layout/head_layout_0 gives
    // R.layout.head_layout, and a null or unlisted tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sx.network.DataBinderMapperImpl());
    result.add(new com.sx.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes keep these tables out of the outer class's static initializer, so each table is
   * filled on its first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings getDataBinder compares against, so both directions agree
     * on every layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/a_base_0", com.sx.architecture.R.layout.a_base);
      sKeys.put("layout/activity_base_toolbar_0", com.sx.architecture.R.layout.activity_base_toolbar);
      sKeys.put("layout/base_head_0", com.sx.architecture.R.layout.base_head);
      sKeys.put("layout/f_base_0", com.sx.architecture.R.layout.f_base);
      sKeys.put("layout/head_layout_0", com.sx.architecture.R.layout.head_layout);
    }
  }
}
