package com.sx.architecture.common.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * 订单评价
 */
@Parcelize
data class OrderCommentBean(
    /**
     * 评论内容
     */
    @SerializedName("content")
    var content: String?,
    /**
     * 封面图片
     */
    @SerializedName("coverImage")
    var coverImage: String?,
    /**
     * 评论时间
     */
    @SerializedName("createTime")
    var createTime: String?,
    /**
     * 评论id
     */
    @SerializedName("id")
    var id: String?,
    /**
     * 星级
     */
    @SerializedName("levelComment")
    var levelComment: String?,
    /**
     * 图片集合
     */
    @SerializedName("pictures")
    var pictures: MutableList<String>?,
    /**
     * 评论用户名
     */
    @SerializedName("userName")
    var userName: String?,
    /**
     * 视频地址
     */
    @SerializedName("videoAddress")
    var videoAddress: String?,
    /**
     * 视频缩略图
     */
    @SerializedName("videoPicture")
    var videoPicture: String?
) : Parcelable
