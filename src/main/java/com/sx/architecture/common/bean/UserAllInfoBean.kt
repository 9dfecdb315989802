/*
 * One Serializable class models a user record at several nesting levels, because data, coinInfo
 * and userInfo all point back to this same type.
 */
package com.sx.architecture.common.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Most fields are non-null Strings, even the counts and ids; beCollectCount defaults to 0, and
 * honors may be null.
 */
data class UserAllInfoBean(
        var data: UserAllInfoBean,
        var coinInfo: UserAllInfoBean,
        var level: String,
        var nickname: String,
        var rank: String,
        var userId: String,
        var username: String,
        var userInfo: UserAllInfoBean,
        var admin: String,
        var coinCount: String,
        var email: String,
        var icon: String,
        var id: String,
        var publicName: String,
        var token: String,
        var type: String,
        val beCollectCount: Int = 0,
        val honors: ArrayList<UserInfoHonorBean>?
) : Serializable
