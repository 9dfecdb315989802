package com.sx.architecture.common.bean

/**
 * 群名称 图片等
 */
data class GroupInfoBean(var title: String? = null,//群聊标题
                         var headimg: String? = null,//群聊头像
                         var is_ban_speak:Int=0, //是否是在群禁言
                         var is_edit_group_name:Int=0, //是否有权限修改群信息
                         var is_work:Int?,
                         var info: GroupInfoBean?)
