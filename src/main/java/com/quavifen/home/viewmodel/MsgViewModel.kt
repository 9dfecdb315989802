/*
 * Fetches banners, the article list and a system notice count through a lazily created repository,
 * publishing each result to its own LiveData for observers. The article and notice calls read the
 * stored username and token into a parameter map, have the repository turn it into a request body,
 * then call the endpoint inside the base request helper. Only the banner call registers a failure
 * handler, which logs the code and message.
 */
package com.quavifen.home.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.bean.Banner
import com.sx.architecture.common.preference.NormalSetting
import com.quavifen.home.bean.Article
import com.quavifen.home.repository.HomeBannerRepository

class MsgViewModel:BaseViewModel() {
    /**
     * Created on first use, so the repository is only built once a request runs.
     */
    private val repository:HomeBannerRepository by lazy { HomeBannerRepository() }
    var bannerData = MutableLiveData<List<Banner>>()
    var articleList = MutableLiveData<Article>()
    var noticeCount = MutableLiveData<Article>()
    var username:String = ""
    var pageNo:Int = 1

    /**
     * 获取banner
     */
    fun getBannerData_2() {
        request(
            request = { repository.getBanner() }){
            onSuccess {
                // Assigning value directly expects this callback on the main thread, since
                // LiveData.setValue rejects other threads.
                bannerData.value = it
            }
            onFailed { code, msg ->
                Log.i("wgj++",  msg+ code)
            }
            onComplete {
            }
        }
    }

    /**
     * 获取文章列表
     */
    fun getArticleList_2(){
        val map = HashMap<String,Any>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()
        // Only the article request sends the language setting; the notice count omits it.
        map["lan"] = NormalSetting.getLan()

        request ({
            // Building the body inside the request block keeps its conversion under the same
            // request handling as the call.
            val body = repository.getBody(map)
            repository.getArticleList(body)
        }){
            onSuccess {
                articleList.value = it
            }
        }
    }

    fun getSystemNoticeCount(){
        val map = HashMap<String,Any>()
        map["username"] = NormalSetting.getUserName()
        map["token"] = NormalSetting.getLoginToken()

        request ({
            val body = repository.getBody(map)
            repository.getSystemNoticeCount(body) }){
            onSuccess {
                noticeCount.value = it
            }
        }
    }
}
