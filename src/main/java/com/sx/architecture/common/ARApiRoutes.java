/*
 * Declares the app's navigation and service routes as annotated interface methods. Each method
 * pairs a path in @ARPath with a return type of ARCall, parameterized by what the route yields: a
 * BaseFragment, a BaseActivity or a service interface. Arguments marked @ARParam are passed under
 * the key named in the annotation, not under the Java parameter name. The ready constant is built
 * from ARouterManager.ready().getApi(ARApi.class) when this interface is initialized, and every
 * caller shares it.
 */
package com.sx.architecture.common;

import com.sx.architecture.base.BaseActivity;
import com.sx.architecture.base.BaseFragment;
import com.sx.architecture.common.service.IHomeService;
import com.sx.architecture.common.service.IMineService;
import com.sx.architecture.common.service.IUserService;
import com.sx.core.router.ARCall;
import com.sx.core.router.ARouterManager;
import com.sx.core.router.annotation.ARParam;
import com.sx.core.router.annotation.ARPath;

/**
 * The app's routes; callers reach them through ARApi (ARApi.ready.x() or, from Kotlin, ARApi.x()).
 */
public interface ARApiRoutes {
    /**
     * As an interface field it is implicitly public static final, so it is created once, when the
     * interface is first initialized, and never reassigned.
     */
    ARApi ready = ARouterManager.ready().getApi(ARApi.class);

    @ARPath("/user/selectedRole")
    ARCall<Void> gotoRolaLogin();

    @ARPath("/user/OneKeyLoginActivity")
    ARCall<Void> gotoLogin();

    @ARPath("/user/OneKeyLoginActivity")
    ARCall<Void> gotoLogin(String role);

    @ARPath("/app/MsgFragment")
    ARCall<BaseFragment> getMsgFragment();

    @ARPath("/homeui/HomeFragment")
    ARCall<BaseFragment> getHomeFragment();

    @ARPath("/homeui/homenotice")
    ARCall<BaseFragment> getNoticeList(@ARParam("itemId") String itemId);

    /**
     * The argument goes under the key selectList, whatever the Java parameter is called.
     */
    @ARPath("/homeui/ParentFragment")
    ARCall<BaseFragment> getParentFragment(@ARParam("selectList") String itemId);

    /**
     * Service routes such as this one return an interface type, here IHomeService, instead of a
     * screen class.
     */
    @ARPath("/homeui/serviceimpl")
    ARCall<IHomeService> getHomeCollectService();

    @ARPath("/homeui/group")
    ARCall<BaseActivity> getHomeGroup(@ARParam("group_id") String group_id);

    @ARPath("/homeui/preview")
    ARCall<BaseFragment> getImagePre(String list);

    @ARPath("/user/service")
    ARCall<IUserService> getUserService();

    @ARPath("/mine/mineWeb")
    ARCall<BaseFragment> getWebActivcty(@ARParam("url") String url, @ARParam("title") String title,@ARParam("type") String type);

    @ARPath("/mine/FileCollectionActivity")
    ARCall<BaseFragment> getMainFileActivcty();

    @ARPath("/mine/childsfragment")
    ARCall<BaseFragment> getChildFragment();

    @ARPath("/mine/partentinfo")
    ARCall<BaseFragment>  getPartentinfo(@ARParam("imid") String imid);

    @ARPath("/mine/childsIMfragment")
    ARCall<BaseFragment>  getIMChildFragment(@ARParam("url") String url 
            ,@ARParam("name") String name);

    /**
     * Two overloads share one path; the second adds an imid key alongside type, so imid is
     * supplied only when that form is called.
     */
    @ARPath("/mine/ChildAndParentDetailActivity")
    ARCall<BaseFragment> getChildParentFragment(@ARParam("type") String type);

    @ARPath("/mine/ChildAndParentDetailActivity")
    ARCall<BaseFragment> getChildParentFragment( @ARParam("type") String type,@ARParam("imid") String imid);

    @ARPath("/mine/mineGroup")
    ARCall<BaseFragment> getMineGroup(@ARParam("type") String type);

    /**
     * Both overloads on /mine/info send the parameter named type under the key imid, and the
     * second form also supplies title.
     */
    @ARPath("/mine/info")
    ARCall<BaseFragment> getFriendBean(@ARParam("imid") String type);

    @ARPath("/mine/info")
    ARCall<BaseFragment> getFriendBean(@ARParam("imid") String type,@ARParam("title") String title);

    @ARPath("/mine/collect")
    ARCall<BaseFragment> getCollectListFragment();

    @ARPath("/mine/service")
    ARCall<IMineService> getMineService();

    @ARPath("/message/noticelist")
    ARCall<BaseFragment> getNoticeListFragment();

    @ARPath("/message/noticeparentlist")
    ARCall<BaseFragment> getNoticeParentListFragment();

    @ARPath("/community/msg")
    ARCall<BaseFragment> getTUIMsgFragment();

    @ARPath("/conversation/converList")
    ARCall<BaseFragment> getTUIContactFragment();

    @ARPath("/conversation/partentList")
    ARCall<BaseFragment> getTUICPartentFragment();

    @ARPath("/mine/managerMember")
    ARCall<BaseActivity> getManagerMember(@ARParam("groupId") String groupId);

    /**
     * isOwner is the only boolean argument among these routes; it is passed under its own key next
     * to itemId.
     */
    @ARPath("/homeui/groupmember")
    ARCall<BaseActivity> groupMember(@ARParam("itemId") String itemId,
                                            @ARParam("isOwner") boolean isOwner);

    @ARPath("/homeui/selectmember")
    ARCall<BaseActivity> selectMember(@ARParam("groupId") String groupId);

    @ARPath("/homeui/moreSearchList")
    ARCall<BaseFragment> getMoreSearchList(@ARParam("position") int position);

    @ARPath("/app/main")
    ARCall<BaseFragment> getMainFragment();

    @ARPath("/mine/MineParentFragment")
    ARCall<BaseFragment> getMineParentFragment();//我是家长

    @ARPath("/mine/MineTeacherFragment")
    ARCall<BaseFragment> getMineTeacherFragment();//我是老师

    @ARPath("/mine/complaint")
    ARCall<BaseActivity> getMineComplaint();

    @ARPath("/mine/SelectedChildActivity")
    ARCall<BaseActivity> selectedChild();

    @ARPath("/mine/teacherGroup")
    ARCall<BaseFragment> getTeacherGroup();

    /**
     * The next route uses a separate path, /mine/mineSelecte2; both take a type key, so the path
     * alone decides which target is reached.
     */
    @ARPath("/mine/mineSelected")
    ARCall<BaseFragment> getMineGroupSelected(@ARParam("type") String type);

    @ARPath("/mine/mineSelecte2")
    ARCall<BaseFragment> getMineGroupSelected2(@ARParam("type") String type);

    @ARPath("/homeui/TeacherFragment")
    ARCall<BaseFragment> getTeacherFragment(@ARParam("groupId") String groupId);

    @ARPath("/homeui/msglist")
    ARCall<BaseFragment> getMsgList();

    @ARPath("/homeui/noticelist")
    ARCall<BaseFragment> getAllnoticeList();

    @ARPath("/homeui/parentnoticelist")
    ARCall<BaseFragment> getParentAllnoticeList();

    @ARPath("/homeui/searchResultList")
    ARCall<BaseFragment> getSearchResultList();

    /**
     * The id is an int and the title a string, each passed under its own key to an activity route.
     */
    @ARPath("/mine/SchoolPolicyDetailActivity")
    ARCall<BaseActivity> schoolPolicyDetail(@ARParam("id") int id,@ARParam("title") String title);
}
