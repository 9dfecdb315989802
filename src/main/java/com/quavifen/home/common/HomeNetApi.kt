/*
 * Declares the home module's HTTP endpoints as Retrofit suspend functions, each returning its
 * payload wrapped in ApiResponse. Most calls send a RequestBody the caller has already built and
 * take a typePath that fills the {typePath} segment, so one method serves whichever role segment
 * the caller passes. The others use a fixed segment such as teacher_v2, teacher or parents. The
 * two help-center lookups by type and by text send form fields instead of a body. Callers reach
 * the endpoints through the single instance held in the companion object.
 */
package com.quavifen.home.common

import com.sx.architecture.common.bean.Banner
import com.sx.architecture.common.bean.BasePageBean
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.bean.GroupInfoBean
import com.sx.architecture.common.bean.HelpBean
import com.sx.architecture.common.net.Net
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.Article
import com.quavifen.home.bean.CollectIdBean
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean
import com.quavifen.home.bean.FileListBean
import com.quavifen.home.bean.GroupListBean
import com.quavifen.home.bean.GroupMemberBean
import com.quavifen.home.bean.ReadBean
import com.quavifen.home.bean.TeacherBean
import com.quavifen.home.bean.TeacherNoticeDetail
import com.quavifen.home.bean.TeacherNoticeList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HomeNetApi {

    //首页轮播Banner
    @GET("banner/json")
    suspend fun getBanner(): ApiResponse<List<Banner>>

    //帮助中心
    @GET("/help-center/home")
    suspend fun getHelpCenterHome(): ApiResponse<List<HelpBean>>

    /**
     * Fetches the teacher list from the fixed teacher_v2 segment. The method adds no fields of its
     * own, so the request carries only what the caller put into the RequestBody. The parent-list
     * call below decodes into the same TeacherBean type.
     */
    @POST("api/teacher_v2/get_teacher_list")
    suspend fun getTeacherList(@Body mao: RequestBody): ApiResponse<TeacherBean>

    //通告列表
    @POST("api/teacher_v2/get_notice_list")
    suspend fun getTeacherNoticeTypeList(@Body map: RequestBody): ApiResponse<TeacherNoticeList>

    //通告内容列表
    @POST("api/{typePath}/get_notice_list")
    suspend fun getTeacherNoticeList(@Body map: RequestBody,@Path("typePath")typePath :String): ApiResponse<TeacherNoticeList>

    //删除通告
    @POST("api/{typePath}/del_notice")
    suspend fun toDelTeacherNotice(@Body map: RequestBody,@Path("typePath")typePath :String): ApiResponse<Any>

    //通告详情
    @POST("api/{typePath}/get_notice_detail")
    suspend fun getTeacherNotice(@Body map: RequestBody,@Path("typePath")typePath :String): ApiResponse<TeacherNoticeDetail>

    //回复通告内容
    @POST("api/{typePath}/reply_notice")
    suspend fun replyNotice(@Body map: RequestBody,@Path("typePath")typePath :String): ApiResponse<Any>

    //回复通告内容
    @POST("api/{typePath}/reply_parent_notice")
    suspend fun replyNoticeparent(@Body map: RequestBody,@Path("typePath")typePath :String): ApiResponse<Any>

    //通告收藏文件列表
    @POST("api/{typePath}/get_collect_file_list")
    suspend fun getCollect(@Body mao: RequestBody,@Path("typePath")typePath :String): ApiResponse<FileListBean>

    //通告收藏文件夹列表
    @POST("api/{typePath}/get_collect_dir_list")
    suspend fun getCollectionList(@Body mao: RequestBody,@Path("typePath")typePath :String): ApiResponse<CollectionFileListBean>

    //通告新建收藏文件夹
    @POST("api/{typePath}/add_collect_dir")
    suspend fun addCollectDir(@Body mao: RequestBody,@Path("typePath")typePath :String): ApiResponse<Any>

    //通告修改收藏夹名称
    @POST("api/{typePath}/update_collect_dir_name")
    suspend fun updateCollectDir(@Body mao: RequestBody,@Path("typePath")typePath :String): ApiResponse<Any>

    //通告文件移动收藏文件夹
    @POST("api/{typePath}/move_collect")
    suspend fun moveCollect(@Body mao: RequestBody,@Path("typePath")typePath :String): ApiResponse<Any>

    //通告删除收藏
    @POST("api/{typePath}/del_collect")
    suspend fun deleteCollect(@Body mao: RequestBody,@Path("typePath")typePath :String): ApiResponse<Any>

    //通告阅读情况
    @POST("api/{typePath}/get_notice_read_status")
    suspend fun getRead(@Body body: RequestBody,@Path("typePath")typePath :String): ApiResponse<ReadBean>

    //通告重新编辑
    @POST("api/{typePath}/edit_notice")
    suspend fun editNotice(@Body map: RequestBody,@Path("typePath")typePath :String): ApiResponse<Any>

    //通告加入添加收藏
    @POST("api/{typePath}/add_collect")
    suspend fun toAddCollectTeacherNotice(@Body map: RequestBody, @Path("typePath")typePath :String): ApiResponse<CollectIdBean>

    //帮助中心分类问题
    @FormUrlEncoded
    @POST("/help-center/get_type/questions")
    suspend fun getQuestions(@Field("typeId") typeId: String): ApiResponse<BasePageBean<HelpBean.HelpItem>>

    //帮助中心分类问题查询
    @FormUrlEncoded
    @POST("/help-center/query")
    suspend fun searchQuestions(@Field("questionContent") questionContent: String): ApiResponse<List<HelpBean.HelpItem>>

    //组织-获取组织信息
    @POST("api/{typePath}/get_group_info")
    suspend fun getGroupInfo(@Body body: RequestBody,@Path("typePath")typePath :String): ApiResponse<GroupInfoBean>

    //组织-获取组织群成员列表
    @POST("api/{typePath}/get_group_member_list")
    suspend fun groupDetail(@Body mao: RequestBody,@Path("typePath")typePath :String): ApiResponse<GroupListBean>

    //组织-更新群成员信息
    @POST("api/teacher/update_group_member_info")
    suspend fun updateMember(@Body mao: RequestBody): ApiResponse<Any>

    //组织-添加群成员
    @POST("/api/teacher/add_member_to_group")
    suspend fun addMember(@Body mao: RequestBody): ApiResponse<Any>

    //获取园所列表(学校列表)
    @POST("api/teacher_v2/get_teacher_campus_list")
    suspend fun getCampusList(@Body body: RequestBody): ApiResponse<CampusBean>

    //组织-设置信息
    @POST("api/teacher_v2/update_group_set")
    suspend fun setGroupInfo(@Body body: RequestBody): ApiResponse<Any>

    //添加通告
    @POST("api/{typePath}/add_notice")
    suspend fun addNotice(@Body map: RequestBody,@Path("typePath")typePath :String): ApiResponse<Any>

    //获取家长列表
    @POST("api/teacher_v2/get_parent_list")
    suspend fun getParentList(@Body mao: RequestBody): ApiResponse<TeacherBean>

    //組織-组织解散
    @POST("api/{typePath}/dismissed_group")
    suspend fun dismissedGroup(@Body map: RequestBody,@Path("typePath")typePath :String): ApiResponse<Any>

    //获取系统通知数量
    @POST("api/{typePath}/get_system_notice_count")
    suspend fun getSystemNoticeCount(@Body map: RequestBody,@Path("typePath")typePath :String): ApiResponse<Article>

    //系统通知主列表
    @POST("api/{typePath}/get_system_notice_list")
    suspend fun getArticlePageList(@Body map: RequestBody,@Path("typePath")typePath :String): ApiResponse<Article>

    //家长系统通知主列表
    @POST("api/parents/get_system_notice_list")
    suspend fun getArticlePageList1(@Body map: RequestBody): ApiResponse<Article>

    //家长回复老师通告
    @POST("api/parents/reply_teacher_notice")
    suspend fun replyTeacherNotice(@Body map: RequestBody): ApiResponse<Any>

    //聊天群列表
    @POST("api/{typePath}/get_im_group_list")
    suspend fun getImGroupList(@Body mao: RequestBody,@Path("typePath")typePath :String): ApiResponse<GroupMemberBean>

    //更新推送id
    @POST("api/{typePath}/update_push_id")
    suspend fun setPushId(@Body body: RequestBody,@Path("typePath")typePath :String): ApiResponse<Any>
    /**
     * Holds one shared proxy so callers do not build their own. Kotlin creates it when the
     * companion object is initialized, which happens on the first access to HomeNetApi.ready.
     */
    companion object {
        // Net.getApi receives the interface class and returns the implementation used for every
        // call. The base URL that relative paths resolve against is not set in this interface, so
        // it comes from whatever Net.getApi configures.
        val ready: HomeNetApi = Net.getApi(HomeNetApi::class.java)
    }
}
