package com.sx.mine.fragment.common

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
 * Every method delegates to MineNetApi.ready through executeHttp, so callers always get an
 * ApiResponse rather than the raw service result. No method here validates, retries or caches;
 * arguments reach the service exactly as given.
 */
class MineRepository : RealBaseRepository() {

    suspend fun bootstrapPic(): ApiResponse<List<BootstrapPic>> {
        return executeHttp { MineNetApi.ready.bootstrapPic() }
    }

    suspend fun logout(): ApiResponse<String> {
        return executeHttp { MineNetApi.ready.logout() }
    }

    suspend fun getMineUserInfo(): ApiResponse<UserAllInfoBean> {
        return executeHttp { MineNetApi.ready.getMineUserInfo() }
    }

    suspend fun getMineZoneUserInfo(): ApiResponse<UserAllInfoBean> {
        return executeHttp { MineNetApi.ready.getMineZoneUserInfo() }
    }

    suspend fun getOtherZoneUserInfo(uid: String): ApiResponse<UserAllInfoBean> {
        return executeHttp { MineNetApi.ready.getOtherZoneUserInfo(uid) }
    }

    /**
     * page and size go through without bounds checks, so zero or negative values reach the server
     * as is.
     */
    suspend fun getUserFans(uid: String, page: Int, size: Int): ApiResponse<UserSimpleInfoListBean> {
        return executeHttp { MineNetApi.ready.getUserFans(uid, page, size) }
    }

    suspend fun getCollectionList(map: RequestBody): ApiResponse<CollectionListBean> {
        return executeHttp { MineNetApi.ready.getCollectionList(map) }
    }

    suspend fun getFileList(map: RequestBody):ApiResponse<FileListBean>{
        return executeHttp { MineNetApi.ready.getFileList(map) }
    }
    suspend fun getGroupList(map: RequestBody): ApiResponse<GroupListBean>{
        return executeHttp { MineNetApi.ready.getGroupList(map) }
    }

    suspend fun getGroupMemberList(map: RequestBody):ApiResponse<GroupListBean>{
        return executeHttp { MineNetApi.ready.getGroupMemberList(map) }
    }

    suspend fun deleteCollect(map:RequestBody):ApiResponse<Any>{
        return executeHttp { MineNetApi.ready.deleteCollect(map) }
    }
    suspend fun getUserStars(uid: String, page: Int, size: Int): ApiResponse<UserSimpleInfoListBean> {
        return executeHttp { MineNetApi.ready.getUserStars(uid, page, size) }
    }

    suspend fun getSettingUserInfo(): ApiResponse<UserInfo> {
        return executeHttp { MineNetApi.ready.getSettingUserInfo() }
    }

    suspend fun getConfigInfo(body: RequestBody): ApiResponse<ConfigInfoBean> {
        return executeHttp { MineNetApi.ready.getConfigInfo(body) }
    }

    suspend fun getCampusList(body: RequestBody): ApiResponse<CampusBean> {
        return executeHttp { MineNetApi.ready.getCampusList(body) }
    }


    suspend fun getPolicyList(body: RequestBody): ApiResponse<PolicyBean> {
        return executeHttp { MineNetApi.ready.getPolicyList(body) }
    }

    suspend fun getPolicyInfo(body: RequestBody): ApiResponse<PolicyInfoBean> {
        return executeHttp { MineNetApi.ready.getPolicyInfo(body) }
    }

    /**
     * getContactBean and getContactList both decode into ContactBean but hit different service
     * methods.
     */
    suspend fun getContactBean(body: RequestBody): ApiResponse<ContactBean> {
        return executeHttp { MineNetApi.ready.getContactBean(body) }
    }

    suspend fun getContactList(body: RequestBody): ApiResponse<ContactBean> {
        return executeHttp { MineNetApi.ready.getContactList(body) }
    }

    suspend fun getChilds(body: RequestBody): ApiResponse<StudentInfo> {
        return executeHttp { MineNetApi.ready.getChilds(body) }
    }

    suspend fun getMyParentInfo(body: RequestBody): ApiResponse<ParentInfoBean> {
        return executeHttp { MineNetApi.ready.getMyParentInfo(body) }
    }

    suspend fun bindWx(body: RequestBody): ApiResponse<Any> {
        // The role path is read from NormalSetting inside the lambda, so it reflects the setting
        // at call time. It is passed unchanged here, unlike getFeedbackList, which maps it to a
        // versioned path first.
        return executeHttp {  MineNetApi.ready.bindWx(body, NormalSetting.getTypePath()) }
    }


    suspend fun unBindWx(body: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.unBindWx(body) }
    }

    suspend fun getFamily(body: RequestBody): ApiResponse<FamilyInfo> {
        return executeHttp { MineNetApi.ready.getFamily(body) }
    }

    /**
     * The parent-side variants return the same StudentInfo and FamilyInfo types as getChilds and
     * getFamily, so the result type alone does not show which endpoint produced a value.
     */
    suspend fun getParentsChilds(body: RequestBody): ApiResponse<StudentInfo> {
        return executeHttp { MineNetApi.ready.getParentsChilds(body) }
    }

    suspend fun getParentsFamily(body: RequestBody): ApiResponse<FamilyInfo> {
        return executeHttp { MineNetApi.ready.getParentsFamily(body) }
    }

    suspend fun getTeacherInfo(body: RequestBody): ApiResponse<StudentInfo> {
        return executeHttp { MineNetApi.ready.getTeacherInfo(body) }
    }

    suspend fun getCommonTeacherInfo(body: RequestBody): ApiResponse<StudentInfo> {
        return executeHttp { MineNetApi.ready.getCommonTeacherInfo(body) }
    }


    suspend fun getParentInfo(body: RequestBody): ApiResponse<StudentInfo> {
        return executeHttp { MineNetApi.ready.getParentInfo(body) }
    }

    suspend fun getAboutUs(): ApiResponse<AboutUs> {
        return executeHttp { MineNetApi.ready.getAboutUs() }
    }

    suspend fun updateUser(map: RequestBody): ApiResponse<UserAwardUpdateBean> {
        return executeHttp { MineNetApi.ready.updateUser(map) }
    }

    suspend fun addFeedback(mao: RequestBody): ApiResponse<Any> {
        // Same unmapped role path as bindWx. Switching this to the _v2 mapping used by
        // getFeedbackList would change which route is hit.
        return executeHttp { MineNetApi.ready.addFeedback(mao, NormalSetting.getTypePath()) }
    }

    suspend fun complaints(mao: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.complaints(mao) }
    }

    suspend fun addCollectDir(mao: RequestBody): ApiResponse<Any> {
        // Also sends the raw role path. Updating, renaming and deleting collect dirs take no path,
        // so only creation depends on the role.
        return executeHttp {   MineNetApi.ready.addCollectDir(mao, NormalSetting.getTypePath()) }
    }

    suspend fun updateCollectDir(mao: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.updateCollectDir(mao) }
    }

    suspend fun delCollectDirName(mao: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.delCollectDirName(mao) }
    }

   suspend fun updateMemberHeadimg(mao: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.updateMemberHeadimg(mao) }
    }



    suspend fun crateGroup(mao: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.crateGroup(mao) }
    }

    suspend fun toAddCollectTeacherNotice(map: RequestBody):ApiResponse<Any>{
       return executeHttp { MineNetApi.ready.toAddCollectTeacherNotice(map) }
    }
    /**
     * name and idCard are sent as plain arguments with no local trimming or format check.
     */
    suspend fun verifyRealName(name: String, idCard: String): ApiResponse<UserAwardUpdateBean> {
        return executeHttp { MineNetApi.ready.verifyRealName(name, idCard) }
    }

    /**
     * ids travels as a single string, so the caller must build any multi-id format.
     * clearRecentViews takes no ids.
     */
    suspend fun deleteRecentViews(ids: String): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.deleteRecentViews(ids) }
    }

    suspend fun clearRecentViews(): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.clearRecentViews() }
    }

    /**
     * time is passed as an opaque string, and its format is whatever the caller supplies.
     */
    suspend fun getHelpList(id:String,page: Int, size: Int,  time: String): ApiResponse<HelpBean> {
        return executeHttp { MineNetApi.ready.getHelpList(id, page, size, time) }
    }

    /**
     * userLogoff takes a request body and is a different service call from logout, which takes
     * none.
     */
    suspend fun userLogoff(map: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.userLogoff(map) }
    }

    /**
     * type is an Int here but a String in collect, so the two calls cannot share a type value
     * without conversion.
     */
    suspend fun like(type: Int, id: String, action: Boolean): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.like(type, id, action) }
    }

    suspend fun collect(type: String, id: String, action: Boolean): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.collect(type, id, action) }
    }

    suspend fun deleteInformation(id: String): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.deleteInformation(id) }
    }

    suspend fun deletedynamic(id: String): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.deletedynamic(id) }
    }

    suspend fun star(id: String, action: Boolean): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.star(id, action) }
    }

    suspend fun getKnowledgeDetail(id: String): ApiResponse<KnowledgeBean> {
        return executeHttp { MineNetApi.ready.getKnowledgeDetail(id) }
    }

    suspend fun getAddressList(page: Int, size: Int): ApiResponse<BasePageBean<AddressBean>> {
        return executeHttp { MineNetApi.ready.getAddressList(page, size) }
    }

    suspend fun getHelpCenterHome(): ApiResponse<List<HelpBean>> {
        return executeHttp { MineNetApi.ready.getHelpCenterHome() }
    }

    suspend fun editAddress(map: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.editAddress(map) }
    }

    suspend fun deleteAddress(id: String): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.deleteAddress(id) }
    }



    suspend fun getQuestions(typeId: String): ApiResponse<BasePageBean<HelpBean.HelpItem>> {
        return executeHttp { MineNetApi.ready.getQuestions(typeId) }
    }

    suspend fun searchQuestions(questionContent: String): ApiResponse<List<HelpBean.HelpItem>> {
        return executeHttp { MineNetApi.ready.searchQuestions(questionContent) }
    }

    suspend fun getQuestionDetail(id: String): ApiResponse<HelpBean.HelpItem> {
        return executeHttp { MineNetApi.ready.getQuestionDetail(id) }
    }

    suspend fun submitFeedback(map: RequestBody): ApiResponse<Any> {
        return executeHttp { MineNetApi.ready.submitFeedback(map) }
    }

    suspend fun getVersion(@Body map: RequestBody): ApiResponse<VersionBean> {
        return executeHttp { MineNetApi.ready.getVersion(map) }
    }

    /**
     * geGroupList and getGroupList are separate service calls that share GroupListBean. Changing
     * one does not touch the other.
     */
    suspend fun geGroupList(@Body map: RequestBody): ApiResponse<GroupListBean> {
        return executeHttp { MineNetApi.ready.geGroupList(map) }
    }

    suspend fun geGroupManagerList(@Body map: RequestBody): ApiResponse<GroupManagerBean> {
        return executeHttp { MineNetApi.ready.geGroupManagerList(map) }
    }

    suspend fun getPayDialog(body: RequestBody): ApiResponse<PaymentDialogBean> {
        return executeHttp { MineNetApi.ready.getPayDialog(body) }
    }


    suspend fun getFeedbackList(@Body map: RequestBody): ApiResponse<FeedBackListBean> {
        // Teachers and parents use different feedback paths
        val typePath = if (NormalSetting.getTypePath() == "teacher") "teacher_v2" else "parents_v2"
        // Only the exact value "teacher" selects teacher_v2; any other role value, including an
        // unexpected one, falls through to parents_v2.
        return executeHttp { MineNetApi.ready.getFeedbackList(map, typePath) }
    }
}
