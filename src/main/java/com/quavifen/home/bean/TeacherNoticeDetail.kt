package com.quavifen.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 教师端-通知公告-记录列表-查看
 */
@Parcelize
data class TeacherNoticeDetail (
    var id: String,                 //通知公告id
    var title: String,              //标题
    var content: String,            //内容
    var is_need_reply: Int,         //是否需要回执 0否 1是
    var create_time: String,        //发送时间
    var teacher_name: String,       //发送人姓名
    var nickname: String,           //发送人昵称
    var file_size: String,          //文件大小
    var file_type: String,          //文件类型
    var path: String,               //文件路径
    var is_collect: Int,            //是否收藏
    var collect_id: Int,            //收藏标识id
    var headimg: String,            //头像
    var isShow: Boolean,
    var username: String,           //发送人的云信id
    var receive_im_ids: List<String>,
    var files: List<TeacherNoticeDetail>,
    var reply_list: List<TeacherNoticeDetail>,
    var child_list: List<TeacherNoticeDetail>,
    var member_info: TeacherNoticeDetail,
    var info: TeacherNoticeDetail
) : Parcelable
