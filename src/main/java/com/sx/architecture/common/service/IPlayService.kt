/*
 * An ARouter provider for play features: saving a game, showing tags in a FlexBoxLayoutMaxLines
 * and fetching a CodeSignBean signature.
 */
package com.sx.architecture.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.sx.architecture.common.bean.CodeSignBean
import com.sx.architecture.common.bean.TagsBean
import com.sx.ui.widget.FlexBoxLayoutMaxLines

interface IPlayService : IProvider {
    override fun init(context: Context) {
    }

    // 保存我的游戏
    fun saveMyGame(id:String, success:(() -> (Unit))? = null)

    // 标签回显
    fun setTags(context: Context, flebox:FlexBoxLayoutMaxLines, id:List<TagsBean>, success:(() -> (Unit))? = null)

    /**
     * Unlike the other members here, this callback is required and receives a non-null
     * CodeSignBean.
     */
    fun getSignature(id:String, success:(it: CodeSignBean)->Unit)
}
