/*
 * Holds the route strings, as compile-time constants, that routing code matches on.
 * RouterNavigator compares a RouterBean's code against these, and only browser is handled there.
 * Paths are slash-separated and grouped by their leading segment.
 */
package com.sx.architecture.common.router

/**
 * RouterPath, 所有的路由都在这里定
 * 使用说明: 所有路由地址均在此处定义
 */

object RouterPath {
    const val browser =             	            "/browser"                                          // 内置浏览器
    /**
     * This path sits under the browser path but is a distinct string, so an equality match on
     * browser does not also catch this one.
     */
    const val browser_system =                      "/browser/system"

    const val camp_home =                           "/camp/home"
    const val camp_detail =                         "/camp/detail"
    const val camp_news_detail =                    "/camp/news/detail"

    const val game_home =                           "/game/home"
    const val game_detail =                         "/game/detail"

    const val information_home =                    "/information/home"
    const val information_detail =                  "/information/detail"

    /**
     * Path segments use hyphens while constant names use camelCase. The string value, not the
     * name, is what gets compared.
     */
    const val helpCenter_question_search =          "/help-center/question/search"
    const val helpCenter_question_detail =          "/help-center/question/detail"

    const val knowledgeBase_detail =                "/knowledge-base/detail"

    const val feedback =                            "/feedback"                                         //  意见反馈

    const val notice_simple =                       "/notice/simple"                                    // 公告

    const val mall_order_detail =                   "/mall/order/detail"                                // 订单详情
    const val mall_order_list =                     "/mall/order/list"                                  // 订单列表

    /**
     * The qj prefix appears in paths as qj- or qjcoin-, so copy the exact string when building a
     * route code.
     */
    const val qjGift =                              "/qj-gift"                                          // 礼包

    const val qjCoinMall_home =                     "/qjcoin-mall/home"                                 // 商城首页

    //----------     任务 ----------
    const val qjTask_hall =                         "/qj-task/hall"                                     // 任务大厅
    const val qjTask_mine =                         "/qj-task/mine"                                     // 我的任务

}
