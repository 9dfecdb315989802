/*
 * Turns a layout resource id and an inflated view into the matching binding object for the user
 * module's fifteen layouts, and maps tags and variable ids back to names. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 15. The switch in
 * getDataBinder uses that number to pick the binding class after checking the root view's tag.
 * getLayoutId runs the other way, from a tag such as layout/activity_login_0 to the resource id,
 * using the InnerLayoutIdLookup table. collectDependencies returns the mappers of two other
 * packages so that their layouts can be resolved too.
 */
package com.sx.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.user.databinding.ActivityBindMobileBindingImpl;
import com.sx.user.databinding.ActivityLoginBindingImpl;
import com.sx.user.databinding.ActivityLoginByPasswordBindingImpl;
import com.sx.user.databinding.ActivityLoginSelectedRoleBindingImpl;
import com.sx.user.databinding.ActivityResetBindingImpl;
import com.sx.user.databinding.ActivitySelectedChildListBindingImpl;
import com.sx.user.databinding.ActivityUserAgreeLayoutBindingImpl;
import com.sx.user.databinding.FragmentBindPhoneNumberBindingImpl;
import com.sx.user.databinding.FragmentCheckVerifycodeBindingImpl;
import com.sx.user.databinding.FragmentLoginByPasswordBindingImpl;
import com.sx.user.databinding.FragmentLoginVerifycodeBindingImpl;
import com.sx.user.databinding.FragmentSelectedChildBindingImpl;
import com.sx.user.databinding.FragmentSetPasswordBindingImpl;
import com.sx.user.databinding.LayoutLoginCommonTitleBindingImpl;
import com.sx.user.databinding.LayoutLoginTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup tables are static, filled once when their class loads and only read afterwards, so
 * every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
   * has to mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYBINDMOBILE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYLOGINBYPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYLOGINSELECTEDROLE = 4;

  private static final int LAYOUT_ACTIVITYRESET = 5;

  private static final int LAYOUT_ACTIVITYSELECTEDCHILDLIST = 6;

  private static final int LAYOUT_ACTIVITYUSERAGREELAYOUT = 7;

  private static final int LAYOUT_FRAGMENTBINDPHONENUMBER = 8;

  private static final int LAYOUT_FRAGMENTCHECKVERIFYCODE = 9;

  private static final int LAYOUT_FRAGMENTLOGINBYPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTLOGINVERIFYCODE = 11;

  private static final int LAYOUT_FRAGMENTSELECTEDCHILD = 12;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 13;

  private static final int LAYOUT_LAYOUTLOGINCOMMONTITLE = 14;

  private static final int LAYOUT_LAYOUTLOGINTITLE = 15;

  /**
   * The capacity of 15 matches the fifteen put calls below; the keys are resource ids and the
   * values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each resource id maps to exactly one local number. A new layout needs an entry here, a
    // constant, a switch case and a tag entry in InnerLayoutIdLookup; without them, lookups for it
    // return null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.activity_login_by_password, LAYOUT_ACTIVITYLOGINBYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.activity_login_selected_role, LAYOUT_ACTIVITYLOGINSELECTEDROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.activity_reset, LAYOUT_ACTIVITYRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.activity_selected_child_list, LAYOUT_ACTIVITYSELECTEDCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.activity_user_agree_layout, LAYOUT_ACTIVITYUSERAGREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.fragment_bind_phone_number, LAYOUT_FRAGMENTBINDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.fragment_check_verifycode, LAYOUT_FRAGMENTCHECKVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.fragment_login_by_password, LAYOUT_FRAGMENTLOGINBYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.fragment_login_verifycode, LAYOUT_FRAGMENTLOGINVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.fragment_selected_child, LAYOUT_FRAGMENTSELECTEDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.layout_login_common_title, LAYOUT_LAYOUTLOGINCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.layout_login_title, LAYOUT_LAYOUTLOGINTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids give 0, which skips the whole block and returns null so the caller can try
    // another mapper; for example, R.layout.activity_login gives 2.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout and its variant, as in layout/activity_login_0. It is
      // checked before anything is built, so a view inflated from a different layout is not bound
      // with the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string. For local number 2, only
      // layout/activity_login_0 creates ActivityLoginBindingImpl, and any other tag, such as
      // layout/activity_reset_0, throws IllegalArgumentException naming the layout and the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDMOBILE: {
          if("layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYPASSWORD: {
          if("layout/activity_login_by_password_0".equals(tag)) {
            return new ActivityLoginByPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSELECTEDROLE: {
          if("layout/activity_login_selected_role_0".equals(tag)) {
            return new ActivityLoginSelectedRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_selected_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESET: {
          if("layout/activity_reset_0".equals(tag)) {
            return new ActivityResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEDCHILDLIST: {
          if("layout/activity_selected_child_list_0".equals(tag)) {
            return new ActivitySelectedChildListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_child_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREELAYOUT: {
          if("layout/activity_user_agree_layout_0".equals(tag)) {
            return new ActivityUserAgreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agree_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONENUMBER: {
          if("layout/fragment_bind_phone_number_0".equals(tag)) {
            return new FragmentBindPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKVERIFYCODE: {
          if("layout/fragment_check_verifycode_0".equals(tag)) {
            return new FragmentCheckVerifycodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_verifycode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBYPASSWORD: {
          if("layout/fragment_login_by_password_0".equals(tag)) {
            return new FragmentLoginByPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_by_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINVERIFYCODE: {
          if("layout/fragment_login_verifycode_0".equals(tag)) {
            return new FragmentLoginVerifycodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_verifycode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEDCHILD: {
          if("layout/fragment_selected_child_0".equals(tag)) {
            return new FragmentSelectedChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORD: {
          if("layout/fragment_set_password_0".equals(tag)) {
            return new FragmentSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINCOMMONTITLE: {
          if("layout/layout_login_common_title_0".equals(tag)) {
            return new LayoutLoginCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINTITLE: {
          if("layout/layout_login_title_0".equals(tag)) {
            return new LayoutLoginTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the fifteen known here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; for a known layout, an untagged first view throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views, so every call that does not throw
    // ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a tag that is not in the map becomes 0, the same
    // value used for unknown layouts above.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids it does not hold, so every id except 0 gives null, and
    // 0 gives _all, matching BR._all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding one mapper from the architecture package and one
    // from the ui package so that their layouts are resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.sx.architecture.DataBinderMapperImpl());
    result.add(new com.sx.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids back to names, the reverse of BR. As a nested class, it is initialised only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are root tags and the values are resource ids; each key must equal the string
     * checked in the matching getDataBinder case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_bind_mobile_0", com.sx.user.R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_login_0", com.sx.user.R.layout.activity_login);
      sKeys.put("layout/activity_login_by_password_0", com.sx.user.R.layout.activity_login_by_password);
      sKeys.put("layout/activity_login_selected_role_0", com.sx.user.R.layout.activity_login_selected_role);
      sKeys.put("layout/activity_reset_0", com.sx.user.R.layout.activity_reset);
      sKeys.put("layout/activity_selected_child_list_0", com.sx.user.R.layout.activity_selected_child_list);
      sKeys.put("layout/activity_user_agree_layout_0", com.sx.user.R.layout.activity_user_agree_layout);
      sKeys.put("layout/fragment_bind_phone_number_0", com.sx.user.R.layout.fragment_bind_phone_number);
      sKeys.put("layout/fragment_check_verifycode_0", com.sx.user.R.layout.fragment_check_verifycode);
      sKeys.put("layout/fragment_login_by_password_0", com.sx.user.R.layout.fragment_login_by_password);
      sKeys.put("layout/fragment_login_verifycode_0", com.sx.user.R.layout.fragment_login_verifycode);
      sKeys.put("layout/fragment_selected_child_0", com.sx.user.R.layout.fragment_selected_child);
      sKeys.put("layout/fragment_set_password_0", com.sx.user.R.layout.fragment_set_password);
      sKeys.put("layout/layout_login_common_title_0", com.sx.user.R.layout.layout_login_common_title);
      sKeys.put("layout/layout_login_title_0", com.sx.user.R.layout.layout_login_title);
    }
  }
}
