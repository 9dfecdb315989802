/*
 * Shared constants used across pages: page sizes, argument keys passed between screens, agreement
 * web addresses, and integer or string codes for types and states. Most values are compile-time
 * const. SearchType is the exception: its values are mutable properties on a global object.
 */
package com.sx.architecture.common

/**
 * describe  ： 各个页面传输的参数
 */
object Constant {
    //分页数量
    const val COMMON_PAGE_SIZE = 10

    // 指定每页加载数量
    const val COMMON_LARGE_PAGE_SIZE = 20

    /**
     * These strings act as keys for values handed from one page to another, so the sender and the
     * receiver must use the same constant.
     */
    object SubPath {
        const val FRAGMENTKEY = "key"
        const val USERID = "userid"

        const val POSITION = "position"

        //选择
        const val MINE_TYPE = "mine_type"
        const val COLLECT = "collect"
        const val FOLLOW = "follow"
        const val LIKE = "like"
        const val FOLLOWING = "following"
        const val ISVERIFIED = "verified"
        const val CREATE = "create"

        /** 圈子  */
        const val TREND = "trend"

        //消息分类
        const val MSG_SYSTEM = "msg_system"
        const val MSG_SX = "msg_sx"
        const val MSG_FOLLOW = "msg_follow"
        const val MSG_COLLECT = "msg_collect"
        const val MSG_COMMENT_REPLY = "msg_comment_reply"
        const val MSG_LIKE = "msg_like"

        const val MIRACLE_USER_ICON = "miracle_user_icon"

        const val MIRACLE_GIFT_BLOGGER = "miracle_gift_blogger"
    }


    object AgreementUrl {
        //外部网页： 用户协议
        const val USER_AGREE = "https://www.vendor.example/privacy/protocol"

        //隐私政策
        const val PRIVACY_POLICY = "https://www.vendor.example/privacy/policy"

        //注销用户
        const val LOGOFF_PRIVACY = "https://www.vendor.example/privacy/cancel"

        //用户隐私协议
        const val THREAD_AGREE = "https://files.storage.example/images/用户隐私协议.html"

    }

    object PublishType {
        //发布类型
        const val IMG = "img"
        const val VIDEO = "video"

        const val INFO_TAG_POSITION = "info_tag_position"
        const val INFORMATION = "information"
        const val DYNAMIC = "dynamic"
    }

    /**
     * These are var, not const, so they are shared global state; any assignment changes the value
     * that every later reader sees.
     */
    object SearchType {
        //搜索类型(从哪里进入的)
        var SEARCHTYPE = "searchType"
        var INFO_CENTER = "info_center"
        var INFO_RECENT_SEARCH = "info_recent_search"
        var GAME_CENTER = "game_center"
        var HOME_CENTER = "home_center"
        var RECENT_SEARCH = "recent_search"

        //搜索内容
        var KEYWORD = "keyword"
        var KEY_WORD_TYPE = "TITLE"
    }

    object RealNameType {
        const val DEFAULT = ""
        const val MIRACLE = "miracle"
    }

    /**
     * The codes go 0, 1, 2, 4, with 3 unused. Give a new type an unused number so it is not read
     * as an existing one.
     */
    object InfoType {       //信息分类
        const val TYPE_GAME = 0

        //信息
        const val TYPE_INFORMATION = 1

        //圈子
        const val TYPE_CAMP = 2

        //使用者
        const val TYPE_USER = 4
    }

    object IReplyTargetType {
        //回复类型
        const val CONTENT = 1 //'回复内容',
        const val COMMENT = 2 // '回复评论',
    }

    /**
     * TYPE_ALL is 2, placed between the single-kind codes for image and video and the codes for
     * document and PDF, so a value of 2 means a mixed selection rather than one kind.
     */
    object MediaType {
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
        const val TYPE_ALL = 2
        const val TYPE_DOCUMENT = 3
        const val TYPE_PDF = 4
    }

    object Miracle {
        /**
         * This is a Long count of seconds, as the existing comment states.
         */
        const val BROWSE_CAMP = 60L // 浏览圈子秒数
    }

    object Community {
        const val CAMP_ADD_MAX = 20 // 圈子中最多导入的联系人数量
    }

    object FindCamp {
        const val MIRACLE_FIND = "miracleFind"
    }

    object Task {
        const val REMIND = "rewardRemind" // 任务提醒
        const val COIN_TOTAL = "coin_total" // 奇币数量
        const val HAD_COMPLETE = "had_complete" // 已完成
        const val HAD_FAILURE = "had_failure" // 已失效
        const val HAD_RECEIVE = "had_receive" //已领取
    }

    /**
     * These codes are strings, so compare them with string equality, not as numbers. "1" means a
     * physical product in one field and delivery required in another, so it only has meaning
     * together with the field it came from.
     */
    object SHOP {
        const val SHOP_ADD_BUTTON = "addButton"   // 商城头像添加地址按钮
        const val SHOP_QJCOIN_DESC = "QJCOIN_DESC"
        const val SHOP_QJCOIN_ASC = "QJCOIN_ASC"

        // 实体产品
        const val SHOP_PHYSICAL_PRODUCT = "1"
        const val SHOP_ECARD = "2"

        const val SHOP_AVERAGE = "AVERAGE"

        // 是否需要配送
        const val SHOP_DELIVERY_UN_NEED = "0"
        const val SHOP_DELIVERY_DELIVERY = "1"
    }

    object Help {
        const val ADD_PHOTO_BUTTON = "addPhotoButton" // 录入发票添加照片按钮
    }

    /**
     * Statuses run from 1 to 5, and 0 is not a status here.
     */
    object OrderStatus {
        const val TO_BE_SHIPPED = 1 // 待发货
        const val TO_BE_RECEIVED = 2 // 待收货
        const val TO_BE_EVALUATED = 3 // 待评价
        const val COMPLETED = 4 // 已完成
        const val CANCEL = 5 // 已取消
    }

    /**
     * Codes run from -1 (unknown) and 0 (no network) up to 6. The mobile generations 2G, 3G and 4G
     * take 4, 5 and 6 in order.
     */
    object NetworkState {
        const val NETWORK_UNKNOW = -1 // 未知
        const val NO_NETWORK = 0 // 没有网络
        const val CLOSE_NETWORK = 1 //网络已关闭
        const val ETHERNET_NETWORK = 2 // 以太网
        const val WIFI_NETWORK = 3 // WI-FI网络
        const val NETWORK_2G = 4
        const val NETWORK_3G = 5
        const val NETWORK_4G = 6
    }

    /**
     * The numbers do not follow a download lifecycle: downloading is 3, while downloaded is 1 and
     * download success is 6. Test states with equality, not with < or >.
     */
    object InstallState {
        const val INSTALL_NONE = 0 // 未安装
        const val INSTALL_DOENLOADED = 1 // 下载完成
        const val INSTALLED = 2 // 已安装
        const val INSTALL_DOWNLOADING = 3 // 下载中
        const val INSTALL_SUSPEND = 4 // 暂停
        const val INSTALL_WAIT = 5 // 等待中
        const val DOWNLOAD_SUCCESS = 6 // 下载成功
    }
}
