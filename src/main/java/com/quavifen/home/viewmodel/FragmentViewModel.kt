/*
 * Loads help-center entries and article lists through FragmentDataRepository and publishes each
 * result to LiveData for observers, and uploads selected help photos through AliOss. getQuestions
 * and searchQuestions build the same request body and both write to articleList, so observers see
 * whichever response arrives last. Uploaded file URLs build up in a private list before the
 * caller's callback runs.
 */
package com.quavifen.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.bean.HelpBean
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.oss.AliOss
import com.sx.architecture.oss.UploadFileType
import com.sx.core.utils.MD5Utils
import com.quavifen.home.bean.Article
import com.quavifen.home.repository.FragmentDataRepository

class FragmentViewModel : BaseViewModel() {
    var page = 1
    private val repository by lazy { FragmentDataRepository() }//主页仓库
    private val aliOss by lazy { AliOss() }
    var hasNext: Boolean? = null


    var helpPhoto = arrayListOf<MediaBean>()
    /**
     * Filled only by uploadPhoto, in the order the upload result lists the files.
     */
    private val uploadPhoto = arrayListOf<String?>()


    var helpLiveData = MutableLiveData<List<HelpBean>>()
    var questionsLiveData = MutableLiveData<List<Article>>()
    var pageNo = 1
    var pageSize = 15

    fun getHelpList() {
        request({
            repository.getHelpCenterHome()
        }) {
            setOnSuccess {
                helpLiveData.value = it
            }
        }
    }

    var articleList = MutableLiveData<Article>()
    fun getQuestions(typeId: String, view: SwipeRefreshLayout? = null) {
        val map: HashMap<String, Any> = HashMap()
        map["username"] = typeId
        // The server receives the MD5 hash of the stored login token, not the raw token.
        map["token"] = MD5Utils.md5(NormalSetting.getLoginToken())
        request({
            repository.getArticleList(repository.getBody(map))
        }) {
            setOnSuccess {
                articleList.value = it
            }
        }
    }

    fun searchQuestions(keyword: String, view: SwipeRefreshLayout? = null) {
        val map: HashMap<String, Any> = HashMap()
        // The keyword goes under the same "username" key that getQuestions uses for typeId, so the
        // two calls differ only in the value passed.
        map["username"] = keyword
        map["token"] = MD5Utils.md5(NormalSetting.getLoginToken())
        request({
            repository.getArticleList(repository.getBody(map))
        }) {
            setOnSuccess {
                articleList.value = it
            }
        }
    }

    /**
     * With no selected photos, success runs at once without calling OSS. Otherwise it runs inside
     * the upload callback, after every returned URL is recorded.
     */
    private fun uploadPhoto(success: () -> Unit) {
        val paths = MediaBean.transformPathList(helpPhoto)
        if (paths.isNotEmpty()) {
            aliOss.uploadFiles(
                data = paths,
                type = UploadFileType.IMAGE,
            ) { result ->
                result.forEach {
                    uploadPhoto.add(it.fileUrl)
                }
                success()
            }
        } else {
            success()
        }
    }
}
