/*
 * An ARouter provider for the mine module: syncing user info, logging out, showing the version
 * update dialog and fetching help or knowledge details. The detail callbacks are nullable and may
 * be handed null results, so both the callback and its argument need checking.
 */
package com.sx.architecture.common.service

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.android.arouter.facade.template.IProvider
import com.sx.architecture.common.bean.HelpBean
import com.sx.architecture.common.bean.KnowledgeBean

interface IMineService  : IProvider {
    override fun init(context: Context?) {
    }

    // 同步用户信息
    fun initUserInfo(context: Context, success: (() -> (Unit))? = null)

    fun logout()

    // 打开版本更新
    fun showUpdateDialog(
        context: Activity,
        version: String,
        listMoreDialog: LifecycleCoroutineScope,
        isComeAbout: Boolean?
    )

    fun getQuestionDetail(id:String, success:((it:HelpBean.HelpItem?)->Unit)?)

    fun getKnowledgeDetail(id:String, success:((it:KnowledgeBean?)->Unit)?)
}
