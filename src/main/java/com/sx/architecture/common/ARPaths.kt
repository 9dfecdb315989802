/*
 * String constants that name navigation targets (activities, fragments and services), grouped into
 * nested objects by area. Each value has the form "/segment/name". The nested object a constant
 * sits in does not always match its first path segment. Both the caller and the target must use
 * the same text, so renaming a value changes which target a lookup reaches.
 */
package com.sx.architecture.common

/**
 *    describe  ：所有的路由地址（activity路由和各种项目路由）
 *    mineGroupSelected  选择
 *    msgTab  消息tab
 */
interface ARPaths {
    /**
     * Only the first three entries start with /app; the three child entries use the /mine segment,
     * even though they are declared under App.
     */
    object App {
        const val main = "/app/main"
        const val appAdBanner = "/app/ad/banner"
        const val msgTab = "/app/MsgFragment"
        const val childfragment = "/mine/childsfragment"
        const val childIMfragment = "/mine/childsIMfragment"
        const val childandparent = "/mine/ChildAndParentDetailActivity"
    }

    object User {
        const val userAgree = "/user/userAgre"
        const val userService = "/user/service"
        const val selected_role = "/user/selectedRole"
        const val oneKeyLogin = "/user/OneKeyLoginActivity"
        const val userRegisterActPath = "/user/userRegisterActivity"
    }

    object Mine {
        //基本资料
        const val info = "/mine/info"
        const val collect = "/mine/collect"
        const val feedback = "/mine/feedback"
        const val mineService = "/mine/service"
        const val complaint = "/mine/complaint"
        const val mineWeb = "/mine/mineWeb"
        const val managerMember = "/mine/managerMember"
        const val tacherGroup = "/mine/teacherGroup"
        const val mineGroup = "/mine/mineGroup"
        /**
         * These two paths differ only in their last segment, so they are separate targets.
         */
        const val mineGroupSelected = "/mine/mineSelected"
        const val mineGroupSelected2 = "/mine/mineSelecte2"

        //家长端
        const val partentinfo = "/mine/partentinfo"
        const val selectedChild = "/mine/SelectedChildActivity"

        //家校通政策详情
        const val schoolPolicyDetail = "/mine/SchoolPolicyDetailActivity"
    }

    object Search {
        const val msgSearchList = "/search/msgSeatchList"
    }


    object Conversation {
        const val partentList = "/conversation/partentList"
        const val partentList1 = "/conversation/partentList1"
        const val teacherList1 = "/conversation/teacherList1"
        const val converList = "/conversation/converList"
    }

    object HomeUi {
        const val homeTab = "/homeui/HomeFragment"
        const val TeacherTab = "/homeui/TeacherFragment"
        const val ParentTab = "/homeui/ParentFragment"
        const val homegroup = "/homeui/group"
        const val homeNotice = "/homeui/homenotice"
        const val msgList = "/homeui/msglist"
        const val groupMember = "/homeui/groupmember"
        const val homeService = "/homeui/serviceimpl"
        const val searchResultList = "/homeui/searchResultList"
        const val moreSearchList = "/homeui/moreSearchList"
        /**
         * Message also has a noticeList, under the /message segment, so qualify the constant by
         * its object when importing it.
         */
        const val noticeList = "/homeui/noticelist"
        const val parentnoticeList = "/homeui/parentnoticelist"

        //群聊添加群成员
        const val selectMember = "/homeui/selectmember"
    }

    object Message {
        const val message = "/message/main"
        const val noticeList = "/message/noticelist"
        const val noticeparentList = "/message/noticeparentlist"
    }

    /**
     * These share the /mine segment with the Mine object, and each has a last segment that Mine
     * does not use, so the two groups do not collide.
     */
    object Wode {
        const val mineTeacherTab = "/mine/MineTeacherFragment"
        const val mineParentTab = "/mine/MineParentFragment"
        const val mineFile = "/mine/FileCollectionActivity"
    }

    /**
     * Although this is declared under Main, the path sits under the /homeui segment alongside the
     * HomeUi entries.
     */
    object Main {
        //预览图片
        const val imgPre = "/homeui/preview"
    }

    object Community {
        const val msg = "/community/msg"
    }
}
