package com.sx.mine.fragment.common.bean

/**
 * Each field defaults to null. A null notification or push flag therefore means not set, which
 * differs from false (off).
 */
class UserInfo {
    var id: String? = null
    var mobile: String? = null
    var wxName: String? = null
    var qqName: String? = null
    var nickname: String? = null
    var birthday: String? = null
    var signature: String? = null
    var sex: Int? = null
    var backgroundImage: String? = null
    var coverImage: String? = null
    var cancelTime: String? = null
    var notificationSettingsStarMe //星标我的   true 为开启 false 为关闭
            : Boolean? = null
    var notificationSettingsCollectMe //收藏我的   true 为开启 false 为关闭
            : Boolean? = null
    var notificationSettingsLikeMe //点赞我的   true 为开启 false 为关闭
            : Boolean? = null
    var notificationSettingsReplyMe //回复我的   true 为开启 false 为关闭
            : Boolean? = null
    var campNewsOpen //资讯推送开关
            : Boolean? = null
    var informationOpen //信息流推送开关
            : Boolean? = null
}
