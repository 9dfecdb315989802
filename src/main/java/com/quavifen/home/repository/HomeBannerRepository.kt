package com.quavifen.home.repository

import com.sx.architecture.common.bean.Banner
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.bean.GroupInfoBean
import com.sx.architecture.common.net.RealBaseRepository
import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.Article
import com.quavifen.home.bean.CollectionFileListBean
import com.quavifen.home.bean.FileListBean
import com.quavifen.home.bean.GroupListBean
import com.quavifen.home.bean.GroupMemberBean
import com.quavifen.home.bean.TeacherBean
import com.quavifen.home.bean.TeacherNoticeDetail
import com.quavifen.home.bean.TeacherNoticeList
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

/**
 * Each method forwards its RequestBody unchanged to HomeNetApi.ready inside executeHttp, so
 * callers must build the whole request body. The repository keeps no state of its own.
 */
class HomeBannerRepository: RealBaseRepository() {

    /**
     * 获取公告
     * */
    suspend  fun getArticleList(map: RequestBody): ApiResponse<Article> {
        return executeHttp {
             // NormalSetting.typePath is read inside the lambda, so each request uses the value it
             // has when the request is made. A change to the setting affects the next call without
             // rebuilding this repository.
             HomeNetApi.ready.getArticlePageList(map, NormalSetting.typePath)
        }
    }

    /**
     * 获取消息数量
     * */
    suspend  fun getSystemNoticeCount(map: RequestBody): ApiResponse<Article> {
        return executeHttp {
            HomeNetApi.ready.getSystemNoticeCount(map, NormalSetting.typePath)
        }
    }


    /**
     * 获取教师公告
     * */
    suspend  fun getTeacherNoticeList(map: RequestBody): ApiResponse<TeacherNoticeList> {
        return executeHttp {
            HomeNetApi.ready.getTeacherNoticeList(map, NormalSetting.typePath)
        }
    }



    /**
     * 获取教师公告分类
     * */
    suspend  fun getTeacherNoticeTypeList(map: RequestBody): ApiResponse<TeacherNoticeList> {
        return executeHttp {
            HomeNetApi.ready.getTeacherNoticeTypeList(map, NormalSetting.typePath)
        }
    }

    /**
     * moveCollect, deleteCollect and addCollectDir all send the same typePath as getCollect, so
     * the collection screens call one set of endpoints.
     */
    suspend fun moveCollect(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.moveCollect(map, NormalSetting.typePath)
        }
    }

    /**
     * The return type is not declared. It follows whatever addCollectDir declares in HomeNetApi,
     * so changing that API changes this signature too. The parameter is named mao, as in
     * updateCollectDir.
     */
    suspend fun addCollectDir(mao: RequestBody) = executeHttp {  HomeNetApi.ready.addCollectDir(mao, NormalSetting.typePath)  }


    suspend fun getTeacherNotice(map: RequestBody): ApiResponse<TeacherNoticeDetail> {
        return executeHttp {
            HomeNetApi.ready.getTeacherNotice(map, NormalSetting.typePath)
        }
    }

    /**
     * The return type is inferred from HomeNetApi.deleteCollect, as with addCollectDir.
     */
    suspend fun deleteCollect(map: RequestBody) = executeHttp {  HomeNetApi.ready.deleteCollect(map,NormalSetting.typePath)}

    suspend fun toDelTeacherNotice(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.toDelTeacherNotice(map, NormalSetting.typePath)
        }
    }

    suspend fun toAddCollectTeacherNotice(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.toAddCollectTeacherNotice(map, NormalSetting.typePath)
        }
    }

    suspend fun addNotice(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
             HomeNetApi.ready.addNotice(map,NormalSetting.typePath)
        }
    }

    suspend fun editNotice(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
             HomeNetApi.ready.editNotice(map,NormalSetting.typePath)
        }
    }


    suspend fun replyNotice(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.replyNotice(map, NormalSetting.typePath)
        }
    }


    /**
     * The return type is inferred from HomeNetApi.dismissedGroup. Callers see whatever type that
     * API declares.
     */
    suspend fun dismissedGroup(map: RequestBody) = executeHttp {
        HomeNetApi.ready.dismissedGroup(map,NormalSetting.typePath)
    }

    suspend fun replyNoticeparent(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.replyNoticeparent(map, NormalSetting.typePath)
        }
    }


    suspend fun replyTeacherNotice(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.replyTeacherNotice(map, NormalSetting.typePath)
        }
    }

    /**
     * 首页banner
     */
    suspend fun getBanner(): ApiResponse<MutableList<Banner>> {
        return executeHttp {
            // This request takes no body and no typePath, so the banner list does not depend on
            // NormalSetting.typePath.
            HomeNetApi.ready.getBanner()
        }
    }


    /**
     * 文件夹重命名
     * */
    suspend  fun updateCollectDir(mao: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.updateCollectDir(mao, NormalSetting.typePath)
        }
    }

    /**
     * 获取收藏夹列表
     * */
    suspend  fun getCollectionList(map: RequestBody): ApiResponse<CollectionFileListBean> {
        return executeHttp {
            HomeNetApi.ready.getCollectionList(map, NormalSetting.typePath)
        }
    }


    /**
     * 获取群组详情
     * */
    suspend  fun groupDetail(map: RequestBody): ApiResponse<GroupListBean> {
        return executeHttp {
            HomeNetApi.ready.groupDetail(map, NormalSetting.typePath)
        }
    }


    /**
     * 更新群成员
     * */
    suspend  fun updateMember(map: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.updateMember(map, NormalSetting.typePath)
        }
    }

    /**
     * 群成员Im列表
     * */
    suspend  fun getImGroupList(map: RequestBody): ApiResponse<GroupMemberBean> {
        return executeHttp {
            HomeNetApi.ready.getImGroupList(map, NormalSetting.typePath)
        }
    }


    /**
     * 获取收藏列表
     * */
    suspend  fun getCollect(map: RequestBody): ApiResponse<FileListBean> {
        return executeHttp {
            HomeNetApi.ready.getCollect(map, NormalSetting.typePath)
        }
    }

    /**
     * 教师列表
     * */
    suspend  fun getTeacherList(map: RequestBody): ApiResponse<TeacherBean> {
        return executeHttp {
            HomeNetApi.ready.getTeacherList(map, NormalSetting.typePath)
        }
    }

    /**
     * 家长列表
     * */
    suspend  fun getParentList(map: RequestBody): ApiResponse<TeacherBean> {
        return executeHttp {
            HomeNetApi.ready.getParentList(map, NormalSetting.typePath)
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
            HomeNetApi.ready.getCampusList(body, NormalSetting.typePath)
        }
    }

    /**
     * Uses the same body-plus-typePath form as setGroupInfo, so a caller can send the same fields
     * when reading and writing group info.
     */
    suspend fun getGroupInfo(body: RequestBody): ApiResponse<GroupInfoBean> {
        return executeHttp {
            HomeNetApi.ready.getGroupInfo(body, NormalSetting.typePath)
        }
    }

    suspend fun setGroupInfo(body: RequestBody): ApiResponse<Any> {
        return executeHttp {
            HomeNetApi.ready.setGroupInfo(body, NormalSetting.typePath)
        }
    }
}
