/*
 * Fetches home-screen articles, banners and help-center questions by wrapping each
 * HomeNetApi.ready call in executeHttp from RealBaseRepository. Every method is a suspend
 * function, so callers must run it from a coroutine.
 */
package com.quavifen.home.repository

import com.sx.architecture.common.bean.Banner
import com.sx.architecture.common.bean.BasePageBean
import com.sx.architecture.common.bean.HelpBean
import com.sx.architecture.common.net.RealBaseRepository
import com.sx.architecture.common.preference.NormalSetting
import com.sx.network.entity.ApiResponse
import com.quavifen.home.bean.Article
import com.quavifen.home.common.HomeNetApi
import okhttp3.RequestBody

class FragmentDataRepository: RealBaseRepository() {

  suspend fun getArticleList(map: RequestBody): ApiResponse<Article> = executeHttp {
    // The request also carries the type path read from NormalSetting at each call, so changing
    // that setting changes which list is fetched.
    HomeNetApi.ready.getArticlePageList(map, NormalSetting.getTypePath())
  }

  suspend fun getBanner(): ApiResponse<List<Banner>> = executeHttp {
    HomeNetApi.ready.getBanner()
  }

  /**
   * 获取帮助中心问题列表
   */
  suspend fun getHelpCenterHome(): ApiResponse<List<HelpBean>> = executeHttp {
    HomeNetApi.ready.getHelpCenterHome()
  }

  /**
   * 通过类型查询问题
   */
  suspend fun getQuestions(typeId: String): ApiResponse<BasePageBean<HelpBean.HelpItem>> = executeHttp {
    HomeNetApi.ready.getQuestions(typeId)
  }

  /**
   * Searching by question text returns a plain list, unlike getQuestions, which returns a paged
   * result.
   */
  suspend fun searchQuestions(questionContent:String): ApiResponse<List<HelpBean.HelpItem>> = executeHttp {
    HomeNetApi.ready.searchQuestions(questionContent)
  }
}
