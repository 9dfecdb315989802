/*
 * Describes one ordered item, read from JSON through Gson field names and passed between Android
 * components as a Parcelable. Its price is split into a money part and a qjcoin-credited part. It
 * nests the item's comment and attribute list.
 */
package com.sx.architecture.common.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so the nested OrderCommentBean
 * and PropertiesBean types must be Parcelable too, and they are.
 */
@Parcelize
data class OrderGoodsBean(
        /**
         * 商品id
         */
        @SerializedName("id")
        var id: String?,
        /**
         * 支付金额
         */
        @SerializedName("moneyPartPrice")
        var moneyPartPrice: Double=0.0,
        /**
         * 商品名称
         */
        @SerializedName("name")
        var name: String?,
        /**
         * 图片
         */
        @SerializedName("picture")
        var picture: String?,
        /**
         * qjcoin 抵扣部分价格
         */
        @SerializedName("qjcoinPartPrice")
        var qjcoinPartPrice: Int=0,
        /**
         * 商品数量
         */
        @SerializedName("quantity")
        var quantity: Int?,
        /**
         * 评论信息
         */
        @SerializedName("commentVo")
        var comment: OrderCommentBean?,
        /**
         * 商品属性
         */
        @SerializedName("properties")
        var properties: MutableList<PropertiesBean>?
) : Parcelable
