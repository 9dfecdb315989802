/*
 * Declares the home module's ARouter provider for group info lookups and edits, school selection,
 * adding members and collecting media or files. Lookups return MutableLiveData for callers to
 * observe, and a nullable return means a caller may get no LiveData at all.
 */
package com.sx.architecture.common.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.bean.GroupInfoBean

interface IHomeService : IProvider {
    override fun init(context: Context?) {
    }

    fun getGroupInfo(group_id: String): MutableLiveData<GroupInfoBean>?

//    会群修改
    fun setGroupInfo(group_id:String, set_name:String, status: String): MutableLiveData<Any>?

    fun update(groupId: String)


    // 选择学校
    fun selectSchool(context: Context): MutableLiveData<CampusBean>

    // 多媒体收藏
    fun toDoCollect(context: Context, photo: String, url: String, sender: String, size: Long)

    // 文件收藏
    fun toDoCollect(context: Context, url:String)

    fun addMember(list: String, type: String, group_id:String, success: () -> Unit)
    /**
     * This overload collects several URLs in one call and, unlike the single-file form, reports
     * success through a callback.
     */
    fun toDoCollect(context: Context, url: List<String>, success:()->Unit)

}
