/*
 * Maps Android layout resource ids and root-view tags to the binding classes for thirty-six
 * layouts in this package, and returns the mappers of eight other packages as its dependencies. A
 * static table turns each R.layout id into a small local number from 1 to 36. getDataBinder
 * switches on that number, checks the root view's tag against one expected string, and constructs
 * the matching BindingImpl from the given component and view. getLayoutId runs the other way, from
 * a tag string back to an R.layout id, through a map held in a nested class that is built on first
 * use. The local numbers, the two tables and the switch must stay in step: a layout present in one
 * but not the others makes the lookup return null, 0 or throw.
 */
package com.sx.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.databinding.ActivityAboutUsBindingImpl;
import com.sx.mine.databinding.ActivityAllFileListBindingImpl;
import com.sx.mine.databinding.ActivityChildParentDetailBindingImpl;
import com.sx.mine.databinding.ActivityCollectionListBindingImpl;
import com.sx.mine.databinding.ActivityComplaintBindingImpl;
import com.sx.mine.databinding.ActivityContactUsBindingImpl;
import com.sx.mine.databinding.ActivityFileCollectionBindingImpl;
import com.sx.mine.databinding.ActivityGroupManagerBindingImpl;
import com.sx.mine.databinding.ActivityMyFeedbackBindingImpl;
import com.sx.mine.databinding.ActivityParentDetailBindingImpl;
import com.sx.mine.databinding.ActivityPassWorldBindingImpl;
import com.sx.mine.databinding.ActivityPcanceBindingImpl;
import com.sx.mine.databinding.ActivityPushFeedbackBindingImpl;
import com.sx.mine.databinding.ActivitySchoolPolicyBindingImpl;
import com.sx.mine.databinding.ActivitySchoolPolicyDetailBindingImpl;
import com.sx.mine.databinding.ActivityTeacherDetailBindingImpl;
import com.sx.mine.databinding.ActivityTeacherGroupBindingImpl;
import com.sx.mine.databinding.ActivityUserSettingBindingImpl;
import com.sx.mine.databinding.ActivityWebBindingImpl;
import com.sx.mine.databinding.ActivityWorkGroupListBindingImpl;
import com.sx.mine.databinding.ContactWyFriendProfileActivityBindingImpl;
import com.sx.mine.databinding.ContactWyImFriendProfileActivityBindingImpl;
import com.sx.mine.databinding.FragmentAllFileBindingImpl;
import com.sx.mine.databinding.FragmentChildsListBindingImpl;
import com.sx.mine.databinding.FragmentFamilyListBindingImpl;
import com.sx.mine.databinding.FragmentFileCollectionBindingImpl;
import com.sx.mine.databinding.FragmentForgetPasswordBindingImpl;
import com.sx.mine.databinding.FragmentGetVerifycodeBindingImpl;
import com.sx.mine.databinding.FragmentImChildsListBindingImpl;
import com.sx.mine.databinding.FragmentMineBindingImpl;
import com.sx.mine.databinding.FragmentMyFeedbackBindingImpl;
import com.sx.mine.databinding.FragmentTeacherBindingImpl;
import com.sx.mine.databinding.FragmentTeacherMineBindingImpl;
import com.sx.mine.databinding.FragmentUpdataPasswordBindingImpl;
import com.sx.mine.databinding.FragmentWorkGroupList2BindingImpl;
import com.sx.mine.databinding.FragmentWorkGroupListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every lookup table is static and shared by all instances, and no
 * method writes to those tables after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this package". Each number must be unique and
   * positive, and each needs both a put in the static block below and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYALLFILELIST = 2;

  private static final int LAYOUT_ACTIVITYCHILDPARENTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 4;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYFILECOLLECTION = 7;

  private static final int LAYOUT_ACTIVITYGROUPMANAGER = 8;

  private static final int LAYOUT_ACTIVITYMYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYPARENTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYPASSWORLD = 11;

  private static final int LAYOUT_ACTIVITYPCANCE = 12;

  private static final int LAYOUT_ACTIVITYPUSHFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYSCHOOLPOLICY = 14;

  private static final int LAYOUT_ACTIVITYSCHOOLPOLICYDETAIL = 15;

  private static final int LAYOUT_ACTIVITYTEACHERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYTEACHERGROUP = 17;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 18;

  private static final int LAYOUT_ACTIVITYWEB = 19;

  private static final int LAYOUT_ACTIVITYWORKGROUPLIST = 20;

  private static final int LAYOUT_CONTACTWYFRIENDPROFILEACTIVITY = 21;

  private static final int LAYOUT_CONTACTWYIMFRIENDPROFILEACTIVITY = 22;

  private static final int LAYOUT_FRAGMENTALLFILE = 23;

  private static final int LAYOUT_FRAGMENTCHILDSLIST = 24;

  private static final int LAYOUT_FRAGMENTFAMILYLIST = 25;

  private static final int LAYOUT_FRAGMENTFILECOLLECTION = 26;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 27;

  private static final int LAYOUT_FRAGMENTGETVERIFYCODE = 28;

  private static final int LAYOUT_FRAGMENTIMCHILDSLIST = 29;

  private static final int LAYOUT_FRAGMENTMINE = 30;

  private static final int LAYOUT_FRAGMENTMYFEEDBACK = 31;

  private static final int LAYOUT_FRAGMENTTEACHER = 32;

  private static final int LAYOUT_FRAGMENTTEACHERMINE = 33;

  private static final int LAYOUT_FRAGMENTUPDATAPASSWORD = 34;

  private static final int LAYOUT_FRAGMENTWORKGROUPLIST = 35;

  /**
   * Highest local number; it equals the count of layouts, and the same count of 36 is passed as
   * the initial capacity of both lookup tables.
   */
  private static final int LAYOUT_FRAGMENTWORKGROUPLIST2 = 36;

  /**
   * Maps R.layout resource ids to the local numbers above. It is filled once in the static block
   * when the class is initialized and only read afterwards, so getDataBinder can switch on the
   * small constant numbers instead of on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs one layout resource with its local number. A layout that has a case in the
    // switch but no put here is never reached: its id looks up to 0 and getDataBinder returns null
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_file_list, LAYOUT_ACTIVITYALLFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_parent_detail, LAYOUT_ACTIVITYCHILDPARENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_collection, LAYOUT_ACTIVITYFILECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_manager, LAYOUT_ACTIVITYGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_feedback, LAYOUT_ACTIVITYMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parent_detail, LAYOUT_ACTIVITYPARENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_world, LAYOUT_ACTIVITYPASSWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pcance, LAYOUT_ACTIVITYPCANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_feedback, LAYOUT_ACTIVITYPUSHFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_policy, LAYOUT_ACTIVITYSCHOOLPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_policy_detail, LAYOUT_ACTIVITYSCHOOLPOLICYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_detail, LAYOUT_ACTIVITYTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_group, LAYOUT_ACTIVITYTEACHERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_group_list, LAYOUT_ACTIVITYWORKGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_wy_friend_profile_activity, LAYOUT_CONTACTWYFRIENDPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_wy_im_friend_profile_activity, LAYOUT_CONTACTWYIMFRIENDPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_file, LAYOUT_FRAGMENTALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_childs_list, LAYOUT_FRAGMENTCHILDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_list, LAYOUT_FRAGMENTFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_collection, LAYOUT_FRAGMENTFILECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_verifycode, LAYOUT_FRAGMENTGETVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_childs_list, LAYOUT_FRAGMENTIMCHILDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_feedback, LAYOUT_FRAGMENTMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher, LAYOUT_FRAGMENTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_mine, LAYOUT_FRAGMENTTEACHERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_updata_password, LAYOUT_FRAGMENTUPDATAPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_group_list, LAYOUT_FRAGMENTWORKGROUPLIST);
    // Thirty-six puts in all, one for each local number from 1 to 36, matching the capacity given
    // when the array was created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_group_list2, LAYOUT_FRAGMENTWORKGROUPLIST2);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_mine looks
   * up to 30, the view's tag must equal "layout/fragment_mine_0", and a new
   * FragmentMineBindingImpl made from component and view is returned. A layoutId that is not in
   * the table looks up to 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray keeps its keys sorted and finds them by binary search; a missing key yields
    // the default of 0 rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive test is what separates this package's layouts from all others, given the 0
    // default of the lookup above.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these 36, so an untagged view
      // passed with some other layout id is not an error here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so the call
      // fails at once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per local number. Each case compares the tag to a single expected string and then
      // either constructs that layout's binding class or throws IllegalArgumentException, so a
      // known layout never reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the string constant rather than on the tag works for a tag of any
          // type. A tag that is not a String, or a String with a different suffix such as "_1", is
          // unequal and falls through to the throw.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which uses the tag's toString, so the mismatched value shows up in the
          // stack trace.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFILELIST: {
          if ("layout/activity_all_file_list_0".equals(tag)) {
            return new ActivityAllFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDPARENTDETAIL: {
          if ("layout/activity_child_parent_detail_0".equals(tag)) {
            return new ActivityChildParentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_parent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
          if ("layout/activity_collection_list_0".equals(tag)) {
            return new ActivityCollectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILECOLLECTION: {
          if ("layout/activity_file_collection_0".equals(tag)) {
            return new ActivityFileCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMANAGER: {
          if ("layout/activity_group_manager_0".equals(tag)) {
            return new ActivityGroupManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFEEDBACK: {
          if ("layout/activity_my_feedback_0".equals(tag)) {
            return new ActivityMyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTDETAIL: {
          if ("layout/activity_parent_detail_0".equals(tag)) {
            return new ActivityParentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORLD: {
          if ("layout/activity_pass_world_0".equals(tag)) {
            return new ActivityPassWorldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_world is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPCANCE: {
          if ("layout/activity_pcance_0".equals(tag)) {
            return new ActivityPcanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pcance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHFEEDBACK: {
          if ("layout/activity_push_feedback_0".equals(tag)) {
            return new ActivityPushFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLPOLICY: {
          if ("layout/activity_school_policy_0".equals(tag)) {
            return new ActivitySchoolPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLPOLICYDETAIL: {
          if ("layout/activity_school_policy_detail_0".equals(tag)) {
            return new ActivitySchoolPolicyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_policy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERDETAIL: {
          if ("layout/activity_teacher_detail_0".equals(tag)) {
            return new ActivityTeacherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERGROUP: {
          if ("layout/activity_teacher_group_0".equals(tag)) {
            return new ActivityTeacherGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTING: {
          if ("layout/activity_user_setting_0".equals(tag)) {
            return new ActivityUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKGROUPLIST: {
          if ("layout/activity_work_group_list_0".equals(tag)) {
            return new ActivityWorkGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTWYFRIENDPROFILEACTIVITY: {
          if ("layout/contact_wy_friend_profile_activity_0".equals(tag)) {
            return new ContactWyFriendProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_wy_friend_profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTWYIMFRIENDPROFILEACTIVITY: {
          if ("layout/contact_wy_im_friend_profile_activity_0".equals(tag)) {
            return new ContactWyImFriendProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_wy_im_friend_profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLFILE: {
          if ("layout/fragment_all_file_0".equals(tag)) {
            return new FragmentAllFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDSLIST: {
          if ("layout/fragment_childs_list_0".equals(tag)) {
            return new FragmentChildsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_childs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYLIST: {
          if ("layout/fragment_family_list_0".equals(tag)) {
            return new FragmentFamilyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILECOLLECTION: {
          if ("layout/fragment_file_collection_0".equals(tag)) {
            return new FragmentFileCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETVERIFYCODE: {
          if ("layout/fragment_get_verifycode_0".equals(tag)) {
            return new FragmentGetVerifycodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_verifycode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMCHILDSLIST: {
          if ("layout/fragment_im_childs_list_0".equals(tag)) {
            return new FragmentImChildsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_childs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFEEDBACK: {
          if ("layout/fragment_my_feedback_0".equals(tag)) {
            return new FragmentMyFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHER: {
          if ("layout/fragment_teacher_0".equals(tag)) {
            return new FragmentTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERMINE: {
          if ("layout/fragment_teacher_mine_0".equals(tag)) {
            return new FragmentTeacherMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATAPASSWORD: {
          if ("layout/fragment_updata_password_0".equals(tag)) {
            return new FragmentUpdataPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_updata_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKGROUPLIST: {
          if ("layout/fragment_work_group_list_0".equals(tag)) {
            return new FragmentWorkGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_group_list is invalid. Received: " + tag);
        }
        // Last case. There is no default branch: the lookup table yields only the numbers 1 to 36,
        // and every one of them has a case above that returns or throws. Control therefore leaves
        // the switch only through one of those.
        case  LAYOUT_FRAGMENTWORKGROUPLIST2: {
          if ("layout/fragment_work_group_list2_0".equals(tag)) {
            return new FragmentWorkGroupList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_group_list2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from the lookup table, so the lookup gave 0.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for every other input, and
   * throws only when the layout id is one of the 36 here and the first view has no tag. The switch
   * of the single-view method is not used on this path, so no binding object is built from an
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException and a null array cannot raise NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same positive test as the single-view method. An unknown layout skips the tag check entirely
    // and goes straight to null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; no other element of the array is read. A null
      // element at index 0 would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to an R.layout id. For example, "layout/activity_web_0" gives
   * R.layout.activity_web, which getDataBinder then maps to local number 19. A null tag returns 0
   * before the map is touched, and an unknown tag also returns 0, the same value the
   * SparseIntArray lookup treats as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, which builds its map once. The JVM
    // runs that static block only a single time, even when several threads call in together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning tmpVal directly for a missing key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable id to its name through InnerBrLookup. Only id 0 is present,
   * giving "_all". SparseArray.get returns null for any other id, and that null is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding new mapper instances for eight other packages in a
   * fixed order. The initial capacity of 8 equals the number of entries added, so the list never
   * grows while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base-adapters mapper comes first, and the other seven follow in the order
    // written; none of them is this package's own mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sx.architecture.DataBinderMapperImpl());
    result.add(new com.sx.mutimedia.DataBinderMapperImpl());
    result.add(new com.sx.network.DataBinderMapperImpl());
    result.add(new com.sx.social.DataBinderMapperImpl());
    result.add(new com.sx.ui.DataBinderMapperImpl());
    result.add(new com.sx.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class, so the table is built
   * only when that method first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so "_all" is the only non-null name convertBrIdToString can
      // return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Its keys must be the same strings the switch
   * in getDataBinder compares against; otherwise a tag that resolves here would then be rejected
   * there with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 36 entries, one per layout. A repeated key would overwrite the earlier value, so
     * each tag string must be unique.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is the layout name with "layout/" in front and "_0" after it. Each value is the
      // same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolves to a
      // resource id and from there to a local number.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_all_file_list_0", R.layout.activity_all_file_list);
      sKeys.put("layout/activity_child_parent_detail_0", R.layout.activity_child_parent_detail);
      sKeys.put("layout/activity_collection_list_0", R.layout.activity_collection_list);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_file_collection_0", R.layout.activity_file_collection);
      sKeys.put("layout/activity_group_manager_0", R.layout.activity_group_manager);
      sKeys.put("layout/activity_my_feedback_0", R.layout.activity_my_feedback);
      sKeys.put("layout/activity_parent_detail_0", R.layout.activity_parent_detail);
      sKeys.put("layout/activity_pass_world_0", R.layout.activity_pass_world);
      sKeys.put("layout/activity_pcance_0", R.layout.activity_pcance);
      sKeys.put("layout/activity_push_feedback_0", R.layout.activity_push_feedback);
      sKeys.put("layout/activity_school_policy_0", R.layout.activity_school_policy);
      sKeys.put("layout/activity_school_policy_detail_0", R.layout.activity_school_policy_detail);
      sKeys.put("layout/activity_teacher_detail_0", R.layout.activity_teacher_detail);
      sKeys.put("layout/activity_teacher_group_0", R.layout.activity_teacher_group);
      sKeys.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_work_group_list_0", R.layout.activity_work_group_list);
      sKeys.put("layout/contact_wy_friend_profile_activity_0", R.layout.contact_wy_friend_profile_activity);
      sKeys.put("layout/contact_wy_im_friend_profile_activity_0", R.layout.contact_wy_im_friend_profile_activity);
      sKeys.put("layout/fragment_all_file_0", R.layout.fragment_all_file);
      sKeys.put("layout/fragment_childs_list_0", R.layout.fragment_childs_list);
      sKeys.put("layout/fragment_family_list_0", R.layout.fragment_family_list);
      sKeys.put("layout/fragment_file_collection_0", R.layout.fragment_file_collection);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_get_verifycode_0", R.layout.fragment_get_verifycode);
      sKeys.put("layout/fragment_im_childs_list_0", R.layout.fragment_im_childs_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_feedback_0", R.layout.fragment_my_feedback);
      sKeys.put("layout/fragment_teacher_0", R.layout.fragment_teacher);
      sKeys.put("layout/fragment_teacher_mine_0", R.layout.fragment_teacher_mine);
      sKeys.put("layout/fragment_updata_password_0", R.layout.fragment_updata_password);
      sKeys.put("layout/fragment_work_group_list_0", R.layout.fragment_work_group_list);
      // Last of the 36 keys, one for each local number from 1 to 36. The order of the puts has no
      // effect on HashMap lookup.
      sKeys.put("layout/fragment_work_group_list2_0", R.layout.fragment_work_group_list2);
    }
  }
}
