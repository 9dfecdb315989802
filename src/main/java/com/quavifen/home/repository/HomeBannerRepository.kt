/*
 * Wraps each home-screen network call on HomeNetApi.ready in the executeHttp block inherited from
 * RealBaseRepository, so every method is a suspend call that returns whatever ApiResponse that
 * block produces. The class keeps no fields. Its only shared input is NormalSetting.getTypePath(),
 * which most calls pass as a second argument after the caller's RequestBody. groupDetail and
 * getGroupInfo instead turn that setting into a versioned path, and several other calls send only
 * the body.
 */
package com.quavifen.home.repository

import com.sx.architecture.common.bean.Banner
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.bean.GroupInfoBean
import com.sx.architecture.common.net.RealBaseRepository
import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.Article
import com.quavifen.home.bean.CollectIdBean
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean
import com.quavifen.home.bean.FileListBean
import com.quavifen.home.bean.GroupListBean
import com.quavifen.home.bean.GroupMemberBean
import com.quavifen.home.bean.TeacherBean
import com.quavifen.home.bean.TeacherNoticeDetail
import com.quavifen.home.bean.TeacherNoticeList
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

class HomeBannerRepository: RealBaseRepository() {

    /**
     * 获取公告
     * */
    suspend  fun getArticleList(map: RequestBody): ApiResponse<Article> {
        return executeHttp {
             // NormalSetting.getTypePath() is read inside the lambda, so each request uses the value it
             // has when the request is made. A change to the setting affects the next call without
             // rebuilding this repository.
             HomeNetApi.ready.getArticlePageList(map, NormalSetting.getTypePath())
        }
    }

    /**
     * 获取消息数量
     * */
    suspend  fun getSystemNoticeCount(map: RequestBody): ApiResponse<Article> {
        // The count comes back as ApiResponse<Article>, the same response type getArticleList
        // uses, so callers read the count through Article.
        return executeHttp {
            HomeNetApi.ready.getSystemNoticeCount(map, NormalSetting.getTypePath())
        }
    }


    /**
     * 获取教师公告
     * */
    suspend  fun getTeacherNoticeList(map: RequestBody): ApiResponse<TeacherNoticeList> {
        return executeHttp {
            HomeNetApi.ready.getTeacherNoticeList(map, NormalSetting.getTypePath())
        }
    }



    /**
     * 获取教师公告分类
     * */
    suspend  fun getTeacherNoticeTypeList(map: RequestBody): ApiResponse<TeacherNoticeList> {
        // Unlike getTeacherNoticeList, this passes no typePath, so the request is the same
        // whatever NormalSetting holds, yet both return ApiResponse<TeacherNoticeList>.
        return executeHttp {
            HomeNetApi.ready.getTeacherNoticeTypeList(map)
        }
    }

    suspend fun moveCollect(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.moveCollect(map, NormalSetting.getTypePath())
        }
    }

    /**
     * With an expression body, the return type is inferred from executeHttp and
     * HomeNetApi.ready.addCollectDir, so changing that API method's declared type also changes
     * this function's signature for every caller.
     */
    suspend fun addCollectDir(mao: RequestBody) = executeHttp {  HomeNetApi.ready.addCollectDir(mao, NormalSetting.getTypePath())  }


    suspend fun getTeacherNotice(map: RequestBody): ApiResponse<TeacherNoticeDetail> {
        return executeHttp {
            HomeNetApi.ready.getTeacherNotice(map, NormalSetting.getTypePath())
        }
    }

    /**
     * The return type is inferred here too, as in addCollectDir, rather than declared.
     */
    suspend fun deleteCollect(map: RequestBody) = executeHttp {  HomeNetApi.ready.deleteCollect(map,NormalSetting.getTypePath())}

    suspend fun toDelTeacherNotice(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.toDelTeacherNotice(map, NormalSetting.getTypePath())
        }
    }

    /**
     * Unlike the other write calls here, which return ApiResponse<Any>, this one returns a
     * CollectIdBean payload.
     */
    suspend fun toAddCollectTeacherNotice(map: RequestBody): ApiResponse<CollectIdBean> {
        return executeHttp {
            HomeNetApi.ready.toAddCollectTeacherNotice(map, NormalSetting.getTypePath())
        }
    }

    suspend fun addNotice(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
             HomeNetApi.ready.addNotice(map,NormalSetting.getTypePath())
        }
    }

    suspend fun editNotice(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
             HomeNetApi.ready.editNotice(map,NormalSetting.getTypePath())
        }
    }


    suspend fun replyNotice(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.replyNotice(map, NormalSetting.getTypePath())
        }
    }


    /**
     * The return type is inferred from executeHttp and HomeNetApi.ready.dismissedGroup.
     */
    suspend fun dismissedGroup(map: RequestBody) = executeHttp {
        HomeNetApi.ready.dismissedGroup(map,NormalSetting.getTypePath())
    }

    suspend fun replyNoticeparent(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.replyNoticeparent(map, NormalSetting.getTypePath())
        }
    }


    /**
     * Sends only the body, while replyNotice and replyNoticeparent also pass the current typePath.
     */
    suspend fun replyTeacherNotice(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.replyTeacherNotice(map)
        }
    }

    /**
     * 首页banner
     */
    suspend fun getBanner(): ApiResponse<List<Banner>> {
        return executeHttp {
            // This request takes no body and no typePath, so the banner list does not depend on
            // NormalSetting.getTypePath().
            HomeNetApi.ready.getBanner()
        }
    }


    /**
     * 文件夹重命名
     * */
    suspend  fun updateCollectDir(mao: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.updateCollectDir(mao, NormalSetting.getTypePath())
        }
    }

    /**
     * 获取收藏夹列表
     * */
    suspend  fun getCollectionList(map: RequestBody): ApiResponse<CollectionFileListBean> {
        return executeHttp {
            // CollectionFileListBean is the import alias for
            // com.sx.mine.fragment.common.bean.CollectionListBean, a type from outside this
            // module's bean package.
            HomeNetApi.ready.getCollectionList(map, NormalSetting.getTypePath())
        }
    }


    /**
     * 获取群组详情
     * */
    suspend  fun groupDetail(map: RequestBody): ApiResponse<GroupListBean> {
        return executeHttp {
            // Only the exact string "teacher" selects "teacher_v2". For example, "parents" or
            // "Teacher" both give "parents_v2", so any other value, including a different case, is
            // sent as the parents path.
            val type =
                if (NormalSetting.getTypePath().equals("teacher")) "teacher_v2" else "parents_v2"
            HomeNetApi.ready.groupDetail(map, type)
        }
    }


    /**
     * 更新群成员
     * */
    suspend  fun updateMember(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // No typePath is sent, so the role setting does not change this request, and addMember
            // below behaves the same way.
            HomeNetApi.ready.updateMember(map)
        }
    }

    /**
     * 群成员Im列表
     * */
    suspend  fun getImGroupList(map: RequestBody): ApiResponse<GroupMemberBean> {
        return executeHttp {
            HomeNetApi.ready.getImGroupList(map, NormalSetting.getTypePath())
        }
    }


    /**
     * 获取收藏列表
     * */
    suspend  fun getCollect(map: RequestBody): ApiResponse<FileListBean> {
        // Returns FileListBean, while getCollectionList returns the aliased folder-list type, and
        // both pass the current typePath.
        return executeHttp {
            HomeNetApi.ready.getCollect(map, NormalSetting.getTypePath())
        }
    }

    /**
     * 教师列表
     * */
    suspend  fun getTeacherList(map: RequestBody): ApiResponse<TeacherBean> {
        return executeHttp {
            // getTeacherList and getParentList share the TeacherBean response type and send no
            // typePath, so only the endpoint differs between them.
            HomeNetApi.ready.getTeacherList(map)
        }
    }

    /**
     * 家长列表
     * */
    suspend  fun getParentList(map: RequestBody): ApiResponse<TeacherBean> {
        return executeHttp {
            HomeNetApi.ready.getParentList(map)
        }
    }


    /**
     * 新增群成员
     * */
   suspend  fun addMember(map: RequestBody) = executeHttp {  HomeNetApi.ready.addMember(map)  }

    /**
     * 获取校区列表
     * */
    suspend  fun getCampusList(body: RequestBody): ApiResponse<CampusBean> {
        return executeHttp {
            // The campus list is requested with the body alone, so it does not vary with
            // NormalSetting.getTypePath().
            HomeNetApi.ready.getCampusList(body)
        }
    }

    /**
     * Takes the same body as setGroupInfo, so a caller can send the same fields when reading and
     * writing group info.
     */
    suspend fun getGroupInfo(body: RequestBody): ApiResponse<GroupInfoBean> {
        return executeHttp {
            HomeNetApi.ready.getGroupInfo(
                body,
                if (NormalSetting.getTypePath().equals("teacher")) "teacher_v2" else "parents_v2"
            )
        }
    }

    suspend fun setGroupInfo(body: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // Unlike getGroupInfo, this write passes no role-derived path, only the body.
            HomeNetApi.ready.setGroupInfo(body)
        }
    }
}
