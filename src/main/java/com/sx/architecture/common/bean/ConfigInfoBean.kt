package com.sx.architecture.common.bean

/**
 *  app配置内容
 */
data class ConfigInfoBean( var guide_photo: String="", //引导页图片
    var start_photo: String="", //启动页图片
    var user_agreement_title: String="",// 用户协议标题
    var user_agreement_content: String="",//用户协议内容
    var privacy_agreement_title: String="",//隐私协议标题
    var privacy_agreement_content: String="",//隐私协议内容
    var reg_agreement_title: String="",//注册协议标题
    var reg_agreement_content: String="") //注册协议内容
