/*
 * Holds home-screen data in LiveData fields that screens observe, each filled by one fetch method.
 * Each fetch except the banner one builds a map with the stored user name and login token plus its
 * own parameters, and passes it through the repository's getBody. The repository call goes to the
 * inherited request helper, whose success callback assigns the result to the matching field.
 */
package com.quavifen.home.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.bean.Banner
import com.sx.architecture.common.preference.NormalSetting
import com.quavifen.home.bean.Article
import com.quavifen.home.bean.FileListBean
import com.quavifen.home.bean.GroupMemberBean
import com.quavifen.home.bean.TeacherNoticeList
import com.quavifen.home.repository.HomeBannerRepository

class HomeViewModel : BaseViewModel() {
    /**
     * Built on first use, so no repository exists until a fetch method runs.
     */
    private val repository: HomeBannerRepository by lazy { HomeBannerRepository() }
    var bannerData = MutableLiveData<List<Banner>>()
    var articleList = MutableLiveData<Article>()
    /**
     * Read only when getArticleList_2 builds its map, and nothing here advances it, so a caller
     * must raise pageNo before asking for more; for example, 2 sends page 2 with limit 15.
     */
    var pageNo = 1
    var pageSize = 15
    var fileList = MutableLiveData<FileListBean>()
    var noticeList = MutableLiveData<TeacherNoticeList>()
    var groupListBean1 = MutableLiveData<GroupMemberBean>()
    var groupListBean2 = MutableLiveData<GroupMemberBean>()

    fun getBannerData_2() {
        request({
            repository.getBanner()
        }) {
            setOnSuccess {
                bannerData.value = it
            }
            // Failures are only logged, and bannerData keeps its previous value.
            setOnFailed { errorCode, errorMsg ->
                Log.i("wgj++", errorMsg + errorCode)
            }

            setOnComplete { }
        }
    }

    /**
     * Both list kinds share this method, so results for different is_work values land in separate
     * fields and never overwrite each other.
     */
    fun getImGroupList(is_work: String, keywords: String?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["is_work"] = is_work
        // A null keywords is still stored as a null entry, since HashMap accepts null values.
        map["keywords"] = keywords
        request({
            repository.getImGroupList(repository.getBody(map))
        }) {
            setOnSuccess {
                // "1" selects the first group list, anything else the second
                if (is_work == "1") {
                    groupListBean1.value = it
                } else {
                    groupListBean2.value = it
                }

            }
        }
    }

    fun getCollect(keywords: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["keywords"] = keywords
        request({
            repository.getCollect(repository.getBody(map))
        }) {
            // Only the success callback writes fileList, so a failed call sets nothing here.
            setOnSuccess {
                fileList.value = it
            }
        }
    }

    /**
     * One page (pageNo, pageSize) of the system messages.
     */
    fun getArticleList_2() {
        val map: MutableMap<String, Any?> = HashMap()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        map["lan"] = NormalSetting.getLan()
        map["page"] = pageNo
        map["limit"] = pageSize
        request({
            repository.getArticleList(repository.getBody(map))
        }) {
            setOnSuccess {
                articleList.value = it
            }
        }
    }
}
