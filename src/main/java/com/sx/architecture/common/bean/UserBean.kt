package com.sx.architecture.common.bean

/**
 * 用户个人信息
 */
data class UserBean(val list: MutableList<UserBean>,
                    val token: String?,
                    val headimg: String?,
                    val email: String?,
                    val last_name: String?,
                    val first_name: String?,
                    val stu_no: String?,
                    val icon: String?,
                    val id: String?,
                    val nickname: String?,
                    val publicName: String?,
                    val username: String?,
                    val uid: String?,
                    val cacheUser: Boolean,
                    val verifyState: Boolean,
                    val registerTime: String?,
                    val im_id: String?,
                    val im_user_sign: String?,
                    val member: UserBean?) {


}
