/*
 * Exposes the personal-centre network calls as suspend functions. Each one hands a single API call
 * to the inherited executeHttp and returns whatever ApiResponse that produces. All calls go
 * through MineNetApi.ready except the version check, which uses CommonNetApi.ready. The class has
 * no fields, so the only state the calls share is what NormalSetting holds. Many calls add
 * NormalSetting.getTypePath() as a second argument, and two of them first turn that value into a
 * fixed suffix. Callers build the RequestBody arguments, and the methods pass them on untouched;
 * the methods must be called from a coroutine.
 */
package com.sx.mine.fragment.common

import com.sx.architecture.common.CommonNetApi
import com.sx.architecture.common.bean.AddressBean
import com.sx.architecture.common.bean.BasePageBean
import com.sx.architecture.common.bean.BootstrapPic
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.bean.ConfigInfoBean
import com.sx.architecture.common.bean.HelpBean
import com.sx.architecture.common.bean.KnowledgeBean
import com.sx.architecture.common.bean.PaymentDialogBean
import com.sx.architecture.common.bean.UserAllInfoBean
import com.sx.architecture.common.bean.UserSimpleInfoListBean
import com.sx.architecture.common.bean.VersionBean
import com.sx.architecture.common.net.RealBaseRepository
import com.sx.architecture.common.preference.NormalSetting
import com.sx.mine.fragment.common.bean.AboutUs
import com.sx.mine.fragment.common.bean.CollectionListBean
import com.sx.mine.fragment.common.bean.ContactBean
import com.sx.mine.fragment.common.bean.FamilyInfo
import com.sx.mine.fragment.common.bean.FeedBackListBean
import com.sx.mine.fragment.common.bean.FileListBean
import com.sx.mine.fragment.common.bean.GroupListBean
import com.sx.mine.fragment.common.bean.GroupManagerBean
import com.sx.mine.fragment.common.bean.ParentInfoBean
import com.sx.mine.fragment.common.bean.PolicyBean
import com.sx.mine.fragment.common.bean.PolicyInfoBean
import com.sx.mine.fragment.common.bean.StudentInfo
import com.sx.mine.fragment.common.bean.UserAwardUpdateBean
import com.sx.mine.fragment.common.bean.UserInfo
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Has no state of its own, so the methods can run in any order or at the same time, and none
 * relies on another's result.
 */
class MineRepository : RealBaseRepository() {

    suspend fun bootstrapPic(): ApiResponse<MutableList<BootstrapPic>> {
        return executeHttp { MineNetApi.ready.getBootstrapPic() }
    }

    suspend fun logout(): ApiResponse<String> {
        return executeHttp { MineNetApi.ready.logout() }
    }

    /**用户信息*/
    suspend fun getMineUserInfo(): ApiResponse<UserAllInfoBean> {
        return executeHttp { MineNetApi.ready.getMineUserInfo() }
    }

    /**我的空间信息*/
    suspend fun getMineZoneUserInfo(): ApiResponse<UserAllInfoBean> {
        return executeHttp { MineNetApi.ready.getMineZoneUserInfo() }
    }

    /**获取他人中心信息*/
    suspend fun getOtherZoneUserInfo(uid: String): ApiResponse<UserAllInfoBean> {
        // Returns the same UserAllInfoBean type as the two own-profile calls above; only the uid
        // decides whose zone is fetched.
        return executeHttp { MineNetApi.ready.getOtherZoneUserInfo(uid) }
    }

    /**
     * page and size are passed on without checks, so zero or negative values reach the request as
     * given; getUserStars below works the same way.
     */
    suspend fun getUserFans(uid: String, page: Int, size: Int): ApiResponse<UserSimpleInfoListBean> {
        return executeHttp { MineNetApi.ready.getUserFans(uid, page, size) }
    }

    //获取收藏列表
    suspend fun getCollectionList(map: RequestBody): ApiResponse<CollectionListBean> {
        // getTypePath() is read inside the block, so the value sent is whatever NormalSetting
        // holds when executeHttp runs the block, not necessarily when this method was entered.
        return executeHttp { MineNetApi.ready.getCollectionList(map, NormalSetting.getTypePath()) }
    }

    /**文件列表*/
    suspend fun getFileList(map: RequestBody):ApiResponse<FileListBean>{
        return executeHttp { MineNetApi.ready.getFileList(map, NormalSetting.getTypePath()) }
    }
    /**群组列表*/
    suspend fun getGroupList(map: RequestBody): ApiResponse<GroupListBean>{
        return executeHttp { MineNetApi.ready.getGroupList(map) }
    }

    /**群的成员*/
    suspend fun getGroupMemberList(map: RequestBody):ApiResponse<GroupListBean>{
        // Returns the same GroupListBean as getGroupList, but through its own API method and
        // without a type path.
        return executeHttp { MineNetApi.ready.getGroupMemberList(map) }
    }

    //取消收藏
    suspend fun deleteCollect(map:RequestBody):ApiResponse<Any>{
        // Sends the same raw type path as getCollectionList, so a delete uses the same stored
        // value as the list it came from.
        return executeHttp { MineNetApi.ready.deleteCollect(map, NormalSetting.getTypePath()) }
    }
    suspend fun getUserStars(uid: String, page: Int, size: Int): ApiResponse<UserSimpleInfoListBean> {
        return executeHttp { MineNetApi.ready.getUserStars(uid, page, size) }
    }

    /**主页获取个人信息和待付款数量信息,*/
    suspend fun getSettingUserInfo(): ApiResponse<UserInfo> {
        return executeHttp { MineNetApi.ready.getSettingUserInfo() }
    }

    //获取公共配置信息
    suspend fun getConfigInfo(body: RequestBody): ApiResponse<ConfigInfoBean> {
        return executeHttp { MineNetApi.ready.getConfigInfo(body) }
    }

    //获取校园列表
    suspend fun getCampusList(body: RequestBody): ApiResponse<CampusBean> {
        return executeHttp { MineNetApi.ready.getCampusList(body) }
    }


    /**获取证明文件列表接口*/
    suspend fun getPolicyList(body: RequestBody): ApiResponse<PolicyBean> {
        // Read once, before executeHttp. Only an exact, case-sensitive match on "teacher" gives
        // "common_v2". Any other value, such as "parents" or "Teacher", gives "parents_v2".
        val type = if (NormalSetting.getTypePath() == "teacher") "common_v2" else "parents_v2"
        return executeHttp { MineNetApi.ready.getPolicyList(body, type) }
    }

    /**获取文件详情接口*/
    suspend fun getPolicyInfo(body: RequestBody): ApiResponse<PolicyInfoBean> {
        return executeHttp { MineNetApi.ready.getPolicyInfo(body) }
    }

    //获取联系人列表
    suspend fun getContactBean(body: RequestBody): ApiResponse<ContactBean> {
        // Calls getUserList, not getContactList. Both return ContactBean, so callers must pick the
        // method by endpoint, not by result type.
        return executeHttp { MineNetApi.ready.getUserList(body) }
    }

    /**联系人列表*/
    suspend fun getContactList(body: RequestBody): ApiResponse<ContactBean> {
        return executeHttp { MineNetApi.ready.getContactList(body) }
    }

    //获取孩子列表
    suspend fun getChilds(body: RequestBody): ApiResponse<StudentInfo> {
        // Adds the raw type path, while getParentsChilds below returns the same StudentInfo type
        // without one.
        return executeHttp { MineNetApi.ready.getChilds(body, NormalSetting.getTypePath()) }
    }

    /**获取家长信息接口*/
    suspend fun getMyParentInfo(body: RequestBody): ApiResponse<ParentInfoBean> {
        return executeHttp { MineNetApi.ready.getMyParentInfo(body) }
    }

    suspend fun bindWx(body: RequestBody): ApiResponse<Any> {
        // The bind and unbind calls both attach the raw type path, so a matching pair sends the
        // same value as long as NormalSetting hasn't changed in between.
        return executeHttp {  MineNetApi.ready.bindWx(body, NormalSetting.getTypePath()) }
    }


    suspend fun unBindWx(body: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.unBindWx(body, NormalSetting.getTypePath()) }
    }

    /**家庭信息*/
    suspend fun getFamily(body: RequestBody): ApiResponse<FamilyInfo> {
        return executeHttp { MineNetApi.ready.getFamily(body) }
    }

    /**家长查看子女接口*/
    suspend fun getParentsChilds(body: RequestBody): ApiResponse<StudentInfo> {
        // Sends no type path, so the same API method is used whatever NormalSetting holds.
        return executeHttp { MineNetApi.ready.getParentsChilds(body) }
    }

    /**获取家长家庭状况信息接口*/
    suspend fun getParentsFamily(body: RequestBody): ApiResponse<FamilyInfo> {
        return executeHttp { MineNetApi.ready.getParentsFamily(body) }
    }

    suspend fun getTeacherInfo(body: RequestBody): ApiResponse<StudentInfo> {
        return executeHttp { MineNetApi.ready.getTeacherInfo(body) }
    }

    //获取老师个人信息
    suspend fun getCommonTeacherInfo(body: RequestBody): ApiResponse<StudentInfo> {
        // getTeacherInfo, getCommonTeacherInfo and getParentInfo all return StudentInfo; they
        // differ only in which API method is called.
        return executeHttp { MineNetApi.ready.getCommonTeacherInfo(body) }
    }


    /**在校老师查看指定学生信息(我的学生信息)*/
    suspend fun getParentInfo(body: RequestBody): ApiResponse<StudentInfo> {
        return executeHttp { MineNetApi.ready.getParentInfo(body) }
    }

    //获取关于我们
    suspend fun getAboutUs(): ApiResponse<AboutUs> {
        return executeHttp { MineNetApi.ready.getAboutUs() }
    }

    //更新用户信息
    suspend fun updateUser(map: RequestBody): ApiResponse<UserAwardUpdateBean> {
        // Returns UserAwardUpdateBean, the same type verifyRealName returns.
        return executeHttp { MineNetApi.ready.updateUser(map) }
    }

    /**
     * Sends the raw type path. submitFeedback further down posts without one.
     */
    suspend fun addFeedback(mao: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.addFeedback(mao, NormalSetting.getTypePath()) }
    }

    //投诉
    suspend fun complaints(mao: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.complaints(mao, NormalSetting.getTypePath()) }
    }

    suspend fun addCollectDir(mao: RequestBody): ApiResponse<Any> {
        // Also sends the raw role path, as renaming and deleting collect dirs do.
        return executeHttp {   MineNetApi.ready.addCollectDir(mao, NormalSetting.getTypePath()) }
    }

    suspend fun updateCollectDir(mao: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.updateCollectDir(mao, NormalSetting.getTypePath()) }
    }

    // 删除收藏夹目录
    suspend fun delCollectDirName(mao: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.delCollectDirName(mao, NormalSetting.getTypePath()) }
    }

   /**
    * Appends the raw type path, while updateUser posts its body alone.
    */
   suspend fun updateMemberHeadimg(mao: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.updateMemberHeadimg(mao, NormalSetting.getTypePath()) }
    }



    //创建群组
    suspend fun crateGroup(mao: RequestBody): ApiResponse<Any> {
        // Called as crateGroup on the API too; the body goes without a type path.
        return executeHttp { MineNetApi.ready.crateGroup(mao) }
    }

    /**
     * Attaches the raw type path, like the other collect operations.
     */
    suspend fun toAddCollectTeacherNotice(map: RequestBody):ApiResponse<Any>{
       return executeHttp { MineNetApi.ready.toAddCollectTeacherNotice(map, NormalSetting.getTypePath()) }
    }
    //实名认证
    suspend fun verifyRealName(name: String, idCard: String): ApiResponse<UserAwardUpdateBean> {
        // name and idCard are sent exactly as given; nothing is trimmed or validated here.
        return executeHttp { MineNetApi.ready.verifyRealName(name, idCard) }
    }

    //删除浏览足迹
    suspend fun deleteRecentViews(ids: String): ApiResponse<Any> {
        // ids is sent as one string, so any combining of several ids has to happen in the caller.
        return executeHttp { MineNetApi.ready.deleteRecentViews(ids) }
    }

    suspend fun clearRecentViews(): ApiResponse<Any> {
        // Takes no ids, unlike deleteRecentViews above.
        return executeHttp { MineNetApi.ready.clearRecentViews() }
    }

    /**帮助中心列表*/
    suspend fun getHelpList(id:String,page: Int, size: Int,  time: String): ApiResponse<HelpBean> {
        // Arguments are passed in the same order they arrive: id, page, size, time.
        return executeHttp { MineNetApi.ready.getHelpList(id, page, size, time) }
    }

    //注销账号
    suspend fun userLogoff(map: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.userLogoff(map) }
    }

    /**
     * type is an Int here but a String in collect below, so the two aren't interchangeable at call
     * sites. action is passed straight through.
     */
    suspend fun like(type: Int, id: String, action: Boolean): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.like(type, id, action) }
    }

    suspend fun collect(type: String, id: String, action: Boolean): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.collect(type, id, action) }
    }

    /**
     * Takes only the id; deletedynamic below has the same shape but calls a different API method.
     */
    suspend fun deleteInformation(id: String): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.deleteInformation(id) }
    }

    //删除动态
    suspend fun deletedynamic(id: String): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.deletedynamic(id) }
    }

    /**
     * Unlike like and collect, takes no type, only the id and the action flag.
     */
    suspend fun star(id: String, action: Boolean): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.star(id, action) }
    }

    /**知识详情*/
    suspend fun getKnowledgeDetail(id: String): ApiResponse<KnowledgeBean> {
        return executeHttp { MineNetApi.ready.getKnowledgeDetail(id) }
    }

    //获取收货地址列表
    suspend fun getAddressList(page: Int, size: Int): ApiResponse<BasePageBean<AddressBean>> {
        // The only method here whose result is wrapped in BasePageBean built directly from page
        // and size arguments.
        return executeHttp { MineNetApi.ready.getAddressList(page, size) }
    }

    /**帮助中心首页*/
    suspend fun getHelpCenterHome(): ApiResponse<MutableList<HelpBean>> {
        return executeHttp { MineNetApi.ready.getHelpCenterHome() }
    }

    //编辑收货地址
    suspend fun editAddress(map: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.editAddress(map) }
    }

    suspend fun deleteAddress(id: String): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.deleteAddress(id) }
    }



    /**
     * 文件介绍:获取帮助和反馈界面的接口
     */
    suspend fun getQuestions(typeId: String): ApiResponse<BasePageBean<HelpBean.HelpItem>> {
        // Returns a paged HelpItem list. searchQuestions returns a plain list, and
        // getQuestionDetail returns a single item.
        return executeHttp { MineNetApi.ready.getQuestions(typeId) }
    }

    suspend fun searchQuestions(questionContent: String): ApiResponse<MutableList<HelpBean.HelpItem>> {
        return executeHttp { MineNetApi.ready.searchQuestions(questionContent) }
    }

    suspend fun getQuestionDetail(id: String): ApiResponse<HelpBean.HelpItem> {
        return executeHttp { MineNetApi.ready.getQuestionDetail(id) }
    }

    /**
     * Sends the body with no type path.
     */
    suspend fun submitFeedback(map: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.submitFeedback(map) }
    }

    suspend fun getVersion(@Body map: RequestBody): ApiResponse<VersionBean> {
        // The only call that goes through CommonNetApi.ready instead of MineNetApi.ready.
        return executeHttp { CommonNetApi.ready.getVersion(map) }
    }

    //获取群组列表
    suspend fun geGroupList(@Body map: RequestBody): ApiResponse<GroupListBean> {
        // geGroupList is a separate API method from getGroupList, though both return
        // GroupListBean.
        return executeHttp { MineNetApi.ready.geGroupList(map) }
    }

    //获取群组管理列表
    suspend fun geGroupManagerList(@Body map: RequestBody): ApiResponse<GroupManagerBean> {
        // Returns GroupManagerBean, unlike the group-list calls above.
        return executeHttp { MineNetApi.ready.geGroupManagerList(map) }
    }

    /**获取支付弹窗信息接口*/
    suspend fun getPayDialog(body: RequestBody): ApiResponse<PaymentDialogBean> {
        return executeHttp { MineNetApi.ready.getPayDialog(body) }
    }


    /**意见反馈列表*/
    suspend fun getFeedbackList(@Body map: RequestBody): ApiResponse<FeedBackListBean> {
        // Teachers and parents use different feedback paths
        val typePath = if (NormalSetting.getTypePath() == "teacher") "teacher_v2" else "parents_v2"
        // A "teacher" value maps to "teacher_v2" here but to "common_v2" in getPolicyList. Every
        // other value, for example "parents", gives "parents_v2" in both places.
        return executeHttp { MineNetApi.ready.getFeedbackList(map, typePath) }
    }
}
