/*
 * Channel names for an app-wide event bus: a post reaches only observers registered under an
 * identical string, so a value changed here must change for posters and observers alike. Each
 * constant's comment gives the event it signals.
 */
package com.sx.architecture.common.const_

object LiveEventBusKey {
    /**
     * 登录/分享登录成功
     */
    const val USER_LOGIN_SUCCESS = "login_success"

    /**
     * 个人信息编辑成功
     */
    const val USER_INFO_EDIT_SUCCESS = "userInfoEditSuccess"

    /**
     * 认证成功
     */
    const val USER_INFO_VERIFY_SUCCESS = "verifySuccess"

    /**
     * 在线客服，未读消息
     */
    const val MESSAGE_UNREAD_REFRESH = "message_unread_refresh"

    /**
     * 未读消息,用户信息编辑通知
     */
    const val COMMON_PUSH_SUCCESS = "commonPushSuccess"

    /**
     * 主页刷新
     */
    const val HOME_REFRESH = "home_refresh"

    /**
     * 评论文章添加成功
     */
    const val GAME_ADD_SUCCESS = "game_add"
    const val GOTO_PLAYPAGE = "goto_play" // 跳转游玩界面

    /**
     * 文章删除成功
     */
    const val GAME_DELETE_SUCCESS = "game_delete"
    const val SETTING_UPDATE_SUCCESS = "setting_update"

    /**
     * 增加评论统计数量
     */
    const val GAME_COMMENT_TOTAL = "game_comment_total"

    /**
     * 文章推送成功
     */
    const val GAME_COMMENT_PUSH = "game_comment_push"
    const val LIKE_REFRESH = "like_refresh"
    /**
     * Same string as LIKE_REFRESH, so posting under either constant reaches observers of both.
     */
    const val LIKE_article_REFRESH = "like_refresh"

    //搜索商品: 币种、关键字（内容物）、商品名 规则排序
    const val GAME_SEARCH_SORT = "game_search_sort"
    /**
     * A separate channel from GAME_SEARCH_SORT, so sort and keyword changes arrive independently.
     */
    const val GAME_SEARCH_KEYWORD = "game_search_keyword"

    //资讯搜索：中心搜索
    const val INFO_CENTER_SEARCH = "info_center_search"

    //资讯搜索：栏目分类
    const val INFO_SEARCH_CATEGORY = "info_search_category"

    //资讯搜索：内容搜索
    const val INFO_SEARCH_INPUT = "info_search_input"

    //资讯搜索规则搜索
    const val INFO_SEARCH_SORT = "info_search_sort"


    //主页切换页面
    const val MAIN_SWITCH_PAGE = "main_switch_page"

    //修改购物车地址，刷新购物车
    const val REFRESH_CONFIRM_ORDER_ADDRESS = "refresh_confirm_order_address"
    /**
     * The edit and delete variants use their own strings, so observers of
     * REFRESH_CONFIRM_ORDER_ADDRESS do not receive them and each case needs its own observer.
     */
    const val REFRESH_CONFIRM_ORDER_ADDRESS_EDIT = "refresh_confirm_order_address_edit"
    const val REFRESH_CONFIRM_ORDER_ADDRESS_DELETE = "refresh_confirm_order_address_delete"

    //地址列表刷新
    const val ADDRESS_REFRESH_LIST = "address_refresh_list"

    //商城支付成功
    const val SHOP_PAY_SUCCESS = "pay_success"

    //关注刷新
    const val USER_INFO_TOTAL = "user_info_total";

    // 刷新订单
    const val REFRESH_ORDER = "refresh_order"

    /**
     * The camp keys below are four distinct channels; a listener for one receives nothing posted
     * to the others.
     */
    const val CAMP_PAGE = "camp_page"
    const val ADD_CAMP = "add_camp"
    const val REMOVE_CAMP = "remove_camp"
    const val EDIT_CAMP_EVENT = "edit_camp_event"

    /**
     * 营地浏览
     */
    const val BROWSE_CAMP = "browse_camp"

}
