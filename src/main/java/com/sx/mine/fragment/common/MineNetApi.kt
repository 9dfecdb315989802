/*
 * Declares the HTTP endpoints for account, settings, favorites, help center, address, contact,
 * group and policy features as a Retrofit service, with one suspend method per request. Each
 * method returns the server's ApiResponse envelope around a bean, and callers unwrap the payload.
 * Most calls take a caller-built RequestBody, so JSON field names live at the call site. The
 * api/{typePath} routes need the caller to pass the role segment. The companion builds the
 * implementation once through Net.getApi for shared use.
 */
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
import com.sx.architecture.common.net.Net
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
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Because the methods suspend and return the body type directly, Retrofit throws on a non-2xx
 * status or a conversion failure instead of returning an ApiResponse, so calls belong inside a
 * coroutine with error handling.
 */
interface MineNetApi {
    /**
     * 账号中心
     */
    @PUT("/user/verify/real")
    suspend fun verifyRealName(@Query("name") name:String,@Query("idCard") idCard:String): ApiResponse<UserAwardUpdateBean>
    /**
     * The body is sent exactly as built, so its content type and field names come from whoever
     * creates the RequestBody; the response reuses the bean type of the real-name check.
     */
    @POST("/user/update")
    suspend fun updateUser(@Body map: RequestBody): ApiResponse<UserAwardUpdateBean>

    @POST("/user/logout")
    suspend fun logout(): ApiResponse<String>

    @GET("/user/lg/userinfo/json")
    suspend fun getMineUserInfo(): ApiResponse<UserAllInfoBean>

    /**
     * Paths with a leading slash resolve from the host root and drop any path on the base URL,
     * while relative paths like this one are appended to the base URL's path; the two forms only
     * agree when the base URL has no path.
     */
    @GET("user/zone/mine")
    suspend fun getMineZoneUserInfo(): ApiResponse<UserAllInfoBean>

    /**
     * Retrofit URL-encodes uid into the path, so a value containing a slash stays inside one
     * segment.
     */
    @GET("user/zone/{uid}")
    suspend fun getOtherZoneUserInfo(@Path("uid") uid: String): ApiResponse<UserAllInfoBean>



    /*** 设置 */
    @GET("/user/info")
    suspend fun getSettingUserInfo(): ApiResponse<UserInfo>

    @POST("/user/cancel")
    suspend fun userLogoff(@Body map: RequestBody): ApiResponse<Any>

    @GET("/config/aboutUs")
    suspend fun getAboutUs(): ApiResponse<AboutUs>

    /*******收藏**/
    @PUT("like/{type}/{id}/{action}")
    suspend fun like(
        @Path("type") type: Int,
        @Path("id") id: String,
        @Path("action") action: Boolean
    ): ApiResponse<Any>

    /**
     * The Boolean action is written into the path by its toString, so the URL ends in /true or
     * /false; unlike like above, type is a String here, so the caller supplies its textual form.
     */
    @PUT("collect/{type}/{id}/{action}")
    suspend fun collect(
        @Path("type") type: String,
        @Path("id") id: String,
        @Path("action") action: Boolean
    ): ApiResponse<Any>

    /*** 最近浏览 */
    @DELETE("/info/delete")
    suspend fun deleteInformation(@Query("ids") id: String): ApiResponse<Any>

    @DELETE("/news/{id}/post")
    suspend fun deletedynamic(@Path("id") id: String): ApiResponse<Any>

    /**
     * ids is one query value, so several entries must be joined into a single string by the
     * caller; an empty string still sends ids= with no value.
     */
    @DELETE("/user/zone/recentView")
    suspend fun deleteRecentViews(@Query("ids") ids: String): ApiResponse<Any>

    @DELETE("/user/zone/recentView/clear")
    suspend fun clearRecentViews(): ApiResponse<Any>

    /*** 帮助中心 */
    @GET("/help-center/home")
    suspend fun getHelpCenterHome(): ApiResponse<MutableList<HelpBean>>

    @FormUrlEncoded
    @POST("/help-center/get_type/questions")
    suspend fun getQuestions(@Field("typeId") typeId: String): ApiResponse<BasePageBean<HelpBean.HelpItem>>

    @FormUrlEncoded
    @POST("/help-center/question_details")
    suspend fun getQuestionDetail(@Field("id") id: String): ApiResponse<HelpBean.HelpItem>

    @FormUrlEncoded
    @POST("knowledge_base_question/question_details")
    suspend fun getKnowledgeDetail(@Field("id") id: String): ApiResponse<KnowledgeBean>

    @FormUrlEncoded
    @POST("/help-center/query")
    suspend fun searchQuestions(@Field("questionContent") questionContent: String): ApiResponse<MutableList<HelpBean.HelpItem>>

    @POST("/problem_feedback/submit_feedback")
    suspend fun submitFeedback(@Body map: RequestBody): ApiResponse<Any>

    @GET("bootstrap/bootstrapBanner")
    suspend fun getBootstrapPic(): ApiResponse<MutableList<BootstrapPic>>

    @GET("/game/search/singleServer")
    suspend fun getHelpList(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("startTime") startTime: String,
    ): ApiResponse<HelpBean>

    /*******我的用户**/
    @GET("/user/stars/{uid}")
    suspend fun getUserStars(
        @Path("uid") uid: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<UserSimpleInfoListBean>

    @GET("user/fans/{uid}")
    suspend fun getUserFans(
        @Path("uid") uid: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<UserSimpleInfoListBean>

    @POST("user/{id}/star/{type}")
    suspend fun star(
        @Path("id") id: String,
        @Path("type") type: Boolean
    ): ApiResponse<Any>

    /**
     * typePath selects the role-specific route, e.g. passing parents yields
     * api/parents/unbind_wechat; the body carries every other field.
     */
    @POST("api/{typePath}/unbind_wechat")
    suspend fun unBindWx(
        @Body body: RequestBody,
        @Path("typePath") typePath: String
    ): ApiResponse<Any>

    @POST("api/{typePath}/bind_third_party")
    suspend fun bindWx(
        @Body body: RequestBody,
        @Path("typePath") typePath: String
    ): ApiResponse<Any>

    /*******导航**/
    @GET("recAddress/list")
    suspend fun getAddressList(
        @Query("page")page:Int,
        @Query("size") size:Int
    ): ApiResponse<BasePageBean<AddressBean>>

    @POST("recAddress/post")
    suspend fun editAddress(
        @Body map:RequestBody
    ): ApiResponse<Any>

    /**
     * id goes into the path, so deleteAddress("12") sends DELETE recAddress/12 relative to the
     * base URL.
     */
    @DELETE("recAddress/{id}")
    suspend fun deleteAddress(
        @Path("id") id:String
    ): ApiResponse<Any>

    /*****文件夹收藏***/
    //配置需要的项目的typePath  parents或teacher
    @POST("api/{typePath}/get_collect_dir_list")
    suspend fun getCollectionList(
        @Body mao:RequestBody,
        @Path("typePath") typePath: String
    ): ApiResponse<CollectionListBean>

    /**
     * The folder routes share one shape, a caller-built body plus the role segment; only the
     * folder list decodes into a typed bean, while rename, add and delete return Any.
     */
    @POST("api/{typePath}/update_collect_dir_name")
    suspend fun updateCollectDir(
        @Body mao:RequestBody,
        @Path("typePath") typePath: String
    ): ApiResponse<Any>

    @POST("api/{typePath}/add_collect_dir")
    suspend fun addCollectDir(
        @Body mao:RequestBody,
        @Path("typePath") typePath: String
    ): ApiResponse<Any>

    @POST("api/{typePath}/del_collect_dir_name")
    suspend fun delCollectDirName(
        @Body mao:RequestBody,
        @Path("typePath") typePath: String
    ): ApiResponse<Any>

    /***
     * 文件收藏 teacher和parents都调用这个接口
     * ***/
    @POST("api/{typePath}/get_collect_list")
    suspend fun getFileList(
        @Body mao:RequestBody,
        @Path("typePath") typePath: String
    ):ApiResponse<FileListBean>

    /****学生**/
    //获取通用配置
    @POST("api/common/get_config_info")
    suspend fun getConfigInfo(
        @Body body:RequestBody
    ): ApiResponse<ConfigInfoBean>

    /**
     * Unlike the parents-only and teacher-only routes below, this one takes the role segment, yet
     * it decodes into the same StudentInfo bean that the parent and teacher profile calls return.
     */
    @POST("api/{typePath}/get_student_info")
    suspend fun getChilds(@Body mao:RequestBody,@Path("typePath") typePath:String):ApiResponse<StudentInfo>

    //获取某个孩子的个人信息里的家庭成员信息
    @POST("api/parents/get_family_info")
    suspend fun getParentsFamily(
        @Body mao:RequestBody
    ):ApiResponse<FamilyInfo>

    //获取家长的个人信息
    @POST("api/common/get_parent_info")
    suspend fun getParentInfo(
        @Body mao:RequestBody
    ):ApiResponse<StudentInfo>

    //获取家里某个孩子的个人信息
    @POST("api/parents/get_student_info")
    suspend fun getParentsChilds(@Body mao:RequestBody):ApiResponse<StudentInfo>

    /****老师**/
    //获取老师的个人信息
    @POST("api/common_v2/get_teacher_info")
    suspend fun getTeacherInfo(
        @Body mao:RequestBody
    ):ApiResponse<StudentInfo>

    //获取政策信息
    @POST("api/common_v2/get_policy_info")
    suspend fun getPolicyInfo(
        @Body body:RequestBody
    ):ApiResponse<PolicyInfoBean>

    //获取班级通讯录列表
    @POST("api/teacher_v2/get_contact_list")
    suspend fun getContactList(
        @Body body:RequestBody
    ):ApiResponse<ContactBean>

    //获取班级学生展示页面的个人信息里的家庭成员信息
    @POST("api/teacher/get_family_info")
    suspend fun getFamily(
        @Body mao:RequestBody
    ):ApiResponse<FamilyInfo>

    /**
     * This teacher list, the parents_v2 list and the group detail call all decode into
     * GroupListBean, so a change to that bean affects all three calls.
     */
    @POST("api/teacher/get_im_group_list")
    suspend fun getGroupList(
        @Body mao:RequestBody
    ):ApiResponse<GroupListBean>

    @POST("api/teacher_v2/get_group_admin_list")
    suspend fun geGroupManagerList(
        @Body map:RequestBody
    ):ApiResponse<GroupManagerBean>

    @POST("api/parents_v2/get_im_group_list")
    suspend fun geGroupList(
        @Body map:RequestBody
    ):ApiResponse<GroupListBean>

    @POST("api/common/get_im_group_detail")
    suspend fun getGroupMemberList(
        @Body mao:RequestBody
    ):ApiResponse<GroupListBean>
    @POST("api/teacher/add_im_group")
    suspend fun crateGroup(
        @Body mao:RequestBody
    ):ApiResponse<Any>

    //获取家长的个人信息
    @POST("api/teacher_v2/get_parent_info")
    suspend fun getMyParentInfo(
        @Body mao:RequestBody
    ):ApiResponse<ParentInfoBean>

    @POST("api/common/get_teacher_info")
    suspend fun getCommonTeacherInfo(
        @Body mao:RequestBody
    ):ApiResponse<StudentInfo>

    //获取通用通讯录列表
    @POST("api/common/get_contact_list")
    suspend fun getUserList(
        @Body body:RequestBody
    ):ApiResponse<ContactBean>

    @POST("api/teacher_v2/get_teacher_campus_list")
    suspend fun getCampusList(
        @Body body:RequestBody
    ):ApiResponse<CampusBean>

    @POST("api/parents_v2/get_pay_button_info")
    suspend fun getPayDialog(
        @Body map: RequestBody,
    ):ApiResponse<PaymentDialogBean>
    /**
     * Adds an item to favorites through the role route; deleteCollect at the end of the interface
     * is its counterpart with the same body-plus-role shape.
     */
    @POST("api/{typePath}/add_collect")
    suspend fun toAddCollectTeacherNotice(
        @Body map: RequestBody,
        @Path("typePath") typePath: String
    ):ApiResponse<Any>

    /*******政策**/
    @POST("api/{typePath}/get_policy_list")
    suspend fun getPolicyList(
        @Body body:RequestBody,
        @Path("typePath") typePath: String
    ): ApiResponse<PolicyBean>

    /**
     * Feedback listing, posting, avatar updates and complaints all use the api/{typePath} pattern,
     * so a wrong role string reaches a different server route rather than failing locally.
     */
    @POST("api/{typePath}/get_feed_back_list")
    suspend fun getFeedbackList(
        @Body map:RequestBody,
        @Path("typePath")typePath: String
    ):ApiResponse<FeedBackListBean>

    @POST("api/{typePath}/add_feedback")
    suspend fun addFeedback(
        @Body mao:RequestBody,
        @Path("typePath")typePath: String
    ):ApiResponse<Any>

    @POST("api/{typePath}/update_member_headimg")
    suspend fun updateMemberHeadimg(
        @Body mao:RequestBody,
        @Path("typePath")typePath: String
    ):ApiResponse<Any>

    @POST("api/{typePath}/add_complaints")
    suspend fun complaints(
        @Body mao:RequestBody,
        @Path("typePath")typePath: String
    ):ApiResponse<Any>

    @POST("api/{typePath}/del_collect")
    suspend fun deleteCollect(
        @Body mao:RequestBody,
        @Path("typePath")typePath: String
    ):ApiResponse<Any>

    companion object {
        // The companion is initialised on first access, so Net.getApi runs once and every later
        // read of ready returns that same instance.
        val ready = Net.getApi(MineNetApi::class.java)
    }
}
