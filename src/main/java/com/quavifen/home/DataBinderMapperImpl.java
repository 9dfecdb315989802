/*
 * Maps this module's data-bound layouts to their generated binding classes. A static
 * SparseIntArray turns each R.layout id into a local constant from 1 to 22. getDataBinder switches
 * on that constant, checks the root view's tag against the exact "layout/<name>_0" string for that
 * layout, and builds the matching binding. getLayoutId goes the other way, from tag string to
 * R.layout id, and convertBrIdToString turns binding ids into names; both read tables held in
 * nested classes that are filled on first use. collectDependencies returns seven further mappers
 * from other packages.
 */
package com.quavifen.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavifen.home.databinding.ActivityDissoGroupBindingImpl;
import com.quavifen.home.databinding.ActivityGroupMemberBindingImpl;
import com.quavifen.home.databinding.ActivityNoticeDetailBindingImpl;
import com.quavifen.home.databinding.ActivityNoticeReplyBindingImpl;
import com.quavifen.home.databinding.ActivityPushNoticeBindingImpl;
import com.quavifen.home.databinding.ActivitySearchInfoBindingImpl;
import com.quavifen.home.databinding.ActivitySelectMemberBindingImpl;
import com.quavifen.home.databinding.AllNoticeListBindingImpl;
import com.quavifen.home.databinding.AllParentNoticeListBindingImpl;
import com.quavifen.home.databinding.FragmentHomeBindingImpl;
import com.quavifen.home.databinding.FragmentHomeNoticeListBindingImpl;
import com.quavifen.home.databinding.FragmentHomeNoticeParentListBindingImpl;
import com.quavifen.home.databinding.FragmentMailListBindingImpl;
import com.quavifen.home.databinding.FragmentTeacherAllNoticeListBindingImpl;
import com.quavifen.home.databinding.FragmentTeacherNoticeListBindingImpl;
import com.quavifen.home.databinding.MoreSearchListBindingImpl;
import com.quavifen.home.databinding.MsgListBindingImpl;
import com.quavifen.home.databinding.PopupStartGroupSelectTeacherFragmentBindingImpl;
import com.quavifen.home.databinding.SearchMainActivityBindingImpl;
import com.quavifen.home.databinding.SearchResultBindingImpl;
import com.quavifen.home.databinding.SearchResultListBindingImpl;
import com.quavifen.home.databinding.ViewSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder relies on that to tell an unknown layout (0) from a known one (greater than 0).
   */
  private static final int LAYOUT_ACTIVITYDISSOGROUP = 1;

  private static final int LAYOUT_ACTIVITYGROUPMEMBER = 2;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYNOTICEREPLY = 4;

  private static final int LAYOUT_ACTIVITYPUSHNOTICE = 5;

  private static final int LAYOUT_ACTIVITYSEARCHINFO = 6;

  private static final int LAYOUT_ACTIVITYSELECTMEMBER = 7;

  private static final int LAYOUT_ALLNOTICELIST = 8;

  private static final int LAYOUT_ALLPARENTNOTICELIST = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTHOMENOTICELIST = 11;

  private static final int LAYOUT_FRAGMENTHOMENOTICEPARENTLIST = 12;

  private static final int LAYOUT_FRAGMENTMAILLIST = 13;

  private static final int LAYOUT_FRAGMENTTEACHERALLNOTICELIST = 14;

  private static final int LAYOUT_FRAGMENTTEACHERNOTICELIST = 15;

  private static final int LAYOUT_MORESEARCHLIST = 16;

  private static final int LAYOUT_MSGLIST = 17;

  private static final int LAYOUT_POPUPSTARTGROUPSELECTTEACHERFRAGMENT = 18;

  private static final int LAYOUT_SEARCHMAINACTIVITY = 19;

  private static final int LAYOUT_SEARCHRESULT = 20;

  private static final int LAYOUT_SEARCHRESULTLIST = 21;

  private static final int LAYOUT_VIEWSEARCH = 22;

  /**
   * Keyed by R.layout id, valued by the LAYOUT_ constants, and sized for the 22 entries the static
   * block below adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one layout resource with its constant. A layout added here also needs a case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup; otherwise its tag cannot be
    // resolved, or the switch finds no case and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disso_group, LAYOUT_ACTIVITYDISSOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_reply, LAYOUT_ACTIVITYNOTICEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_notice, LAYOUT_ACTIVITYPUSHNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_info, LAYOUT_ACTIVITYSEARCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_member, LAYOUT_ACTIVITYSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_notice_list, LAYOUT_ALLNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_parent_notice_list, LAYOUT_ALLPARENTNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_notice_list, LAYOUT_FRAGMENTHOMENOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_notice_parent_list, LAYOUT_FRAGMENTHOMENOTICEPARENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mail_list, LAYOUT_FRAGMENTMAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_all_notice_list, LAYOUT_FRAGMENTTEACHERALLNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_notice_list, LAYOUT_FRAGMENTTEACHERNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_search_list, LAYOUT_MORESEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_list, LAYOUT_MSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_start_group_select_teacher_fragment, LAYOUT_POPUPSTARTGROUPSELECTTEACHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_main_activity, LAYOUT_SEARCHMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result, LAYOUT_SEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_list, LAYOUT_SEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
  }

  /**
   * Builds the binding for one inflated root view. The layout id is first translated to a local
   * constant, and an id missing from the table gives 0, so null is returned without reading the
   * view. For a known layout the root must carry a tag, and that tag must equal the layout's exact
   * string, or an exception is thrown instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view from any other layout still
      // just yields null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, so the switch never falls through
      // for the values 1 to 22.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDISSOGROUP: {
          // Example: inflating activity_disso_group gives lookup value 1, so this case runs. A
          // root tagged "layout/activity_disso_group_0" yields a new
          // ActivityDissoGroupBindingImpl, while a root tagged "layout/activity_disso_group_1"
          // reaches the throw below. Calling equals on the literal lets a tag of any type be
          // compared.
          if ("layout/activity_disso_group_0".equals(tag)) {
            return new ActivityDissoGroupBindingImpl(component, view);
          }
          // A tag that is present but different counts as a layout mismatch, not as an unknown
          // layout, so the call fails rather than returning null.
          throw new IllegalArgumentException("The tag for activity_disso_group is invalid. Received: " + tag);
        }
        // The remaining cases repeat the same pattern: one exact tag string per layout, a new
        // binding when it matches, and an IllegalArgumentException naming the layout when it does
        // not.
        case  LAYOUT_ACTIVITYGROUPMEMBER: {
          if ("layout/activity_group_member_0".equals(tag)) {
            return new ActivityGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEREPLY: {
          if ("layout/activity_notice_reply_0".equals(tag)) {
            return new ActivityNoticeReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHNOTICE: {
          if ("layout/activity_push_notice_0".equals(tag)) {
            return new ActivityPushNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHINFO: {
          if ("layout/activity_search_info_0".equals(tag)) {
            return new ActivitySearchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMEMBER: {
          if ("layout/activity_select_member_0".equals(tag)) {
            return new ActivitySelectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLNOTICELIST: {
          if ("layout/all_notice_list_0".equals(tag)) {
            return new AllNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLPARENTNOTICELIST: {
          if ("layout/all_parent_notice_list_0".equals(tag)) {
            return new AllParentNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_parent_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENOTICELIST: {
          if ("layout/fragment_home_notice_list_0".equals(tag)) {
            return new FragmentHomeNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENOTICEPARENTLIST: {
          if ("layout/fragment_home_notice_parent_list_0".equals(tag)) {
            return new FragmentHomeNoticeParentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_notice_parent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILLIST: {
          if ("layout/fragment_mail_list_0".equals(tag)) {
            return new FragmentMailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERALLNOTICELIST: {
          if ("layout/fragment_teacher_all_notice_list_0".equals(tag)) {
            return new FragmentTeacherAllNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_all_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERNOTICELIST: {
          if ("layout/fragment_teacher_notice_list_0".equals(tag)) {
            return new FragmentTeacherNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MORESEARCHLIST: {
          if ("layout/more_search_list_0".equals(tag)) {
            return new MoreSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGLIST: {
          if ("layout/msg_list_0".equals(tag)) {
            return new MsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSTARTGROUPSELECTTEACHERFRAGMENT: {
          if ("layout/popup_start_group_select_teacher_fragment_0".equals(tag)) {
            return new PopupStartGroupSelectTeacherFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_start_group_select_teacher_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHMAINACTIVITY: {
          if ("layout/search_main_activity_0".equals(tag)) {
            return new SearchMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULT: {
          if ("layout/search_result_0".equals(tag)) {
            return new SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTLIST: {
          if ("layout/search_result_list_0".equals(tag)) {
            return new SearchResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list is invalid. Received: " + tag);
        }
        // This is the last constant, 22. There is no default branch, so a lookup value without a
        // case would leave the switch and reach the return null below.
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case in the
    // switch returns or throws.
    return null;
  }

  /**
   * Multi-root variant, which takes an array of views for one layout. It returns null for a null
   * or empty array and for unknown layouts. For a known layout it only checks that the first view
   * has a tag, throwing if it does not, and then also returns null, because no case here builds a
   * binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_home_0" to R.layout.fragment_home. A
   * null tag, or one that is not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map. The null check on the
    // boxed Integer stops an unknown tag from causing an unboxing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all" as in BR. SparseArray.get returns null for any
    // other id, and that null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call holding seven mapper instances, in the order added; the
    // capacity of 7 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sx.architecture.DataBinderMapperImpl());
    result.add(new com.sx.crop.DataBinderMapperImpl());
    result.add(new com.sx.mutimedia.DataBinderMapperImpl());
    result.add(new com.sx.network.DataBinderMapperImpl());
    result.add(new com.sx.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding-id names. The JVM initializes it, and so runs its static block, only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, filled lazily in the same way. Its
   * keys are the same tag strings that getDataBinder compares against, so the two lists must stay
   * in step for a layout to resolve in both directions.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Example: getLayoutId("layout/activity_disso_group_0") finds this entry and returns
      // R.layout.activity_disso_group, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 1.
      sKeys.put("layout/activity_disso_group_0", R.layout.activity_disso_group);
      sKeys.put("layout/activity_group_member_0", R.layout.activity_group_member);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_notice_reply_0", R.layout.activity_notice_reply);
      sKeys.put("layout/activity_push_notice_0", R.layout.activity_push_notice);
      sKeys.put("layout/activity_search_info_0", R.layout.activity_search_info);
      sKeys.put("layout/activity_select_member_0", R.layout.activity_select_member);
      sKeys.put("layout/all_notice_list_0", R.layout.all_notice_list);
      sKeys.put("layout/all_parent_notice_list_0", R.layout.all_parent_notice_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_notice_list_0", R.layout.fragment_home_notice_list);
      sKeys.put("layout/fragment_home_notice_parent_list_0", R.layout.fragment_home_notice_parent_list);
      sKeys.put("layout/fragment_mail_list_0", R.layout.fragment_mail_list);
      sKeys.put("layout/fragment_teacher_all_notice_list_0", R.layout.fragment_teacher_all_notice_list);
      sKeys.put("layout/fragment_teacher_notice_list_0", R.layout.fragment_teacher_notice_list);
      sKeys.put("layout/more_search_list_0", R.layout.more_search_list);
      sKeys.put("layout/msg_list_0", R.layout.msg_list);
      sKeys.put("layout/popup_start_group_select_teacher_fragment_0", R.layout.popup_start_group_select_teacher_fragment);
      sKeys.put("layout/search_main_activity_0", R.layout.search_main_activity);
      sKeys.put("layout/search_result_0", R.layout.search_result);
      sKeys.put("layout/search_result_list_0", R.layout.search_result_list);
      sKeys.put("layout/view_search_0", R.layout.view_search);
    }
  }
}
