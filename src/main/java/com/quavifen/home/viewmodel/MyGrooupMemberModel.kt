/*
 * Wraps group-membership and contact-list calls to HomeBannerRepository. Each method builds a map
 * with the stored username and login token, converts it with repository.getBody, and runs the call
 * through the inherited request helper. Query results are published into the LiveData fields for
 * observers. The update and add calls signal success only through the callback the caller passes
 * in.
 */
package com.quavifen.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.architecture.base.BaseViewModel
import com.sx.architecture.common.preference.NormalSetting
import com.quavifen.home.bean.GroupListBean
import com.quavifen.home.bean.TeacherBean
import com.quavifen.home.repository.HomeBannerRepository

class MyGrooupMemberModel : BaseViewModel() {
    /**
     * Created on first use and shared by every call in this model.
     */
    private val repository by lazy { HomeBannerRepository() }

    var groupMemberList= MutableLiveData<GroupListBean>()
    var teacherList= MutableLiveData<TeacherBean>()
    var parentList= MutableLiveData<TeacherBean>()



    fun getGroupDetail(group_id:String){
        val map: HashMap<String, Any> = HashMap()
        map["username"]=NormalSetting.getUserName()
        map["token"]=NormalSetting.getLoginToken()
        map["group_id"]=group_id
        // Only a login type of "1" adds type "2" to the request; any other login type sends no
        // type key.
        if (NormalSetting.getLoginType()=="1"){
            map["type"]="2"
        }
        request({
            repository.groupDetail(repository.getBody(map))
        }){
            onSuccess = {
                groupMemberList.value=it
            }
        }
    }
    /**
     * The callback is invoked only from onSuccess.
     */
    fun updateMember(group_id: String , success: () -> Unit){
        val map: HashMap<String, Any> = HashMap()
        map["username"]=NormalSetting.getUserName()
        map["token"]=NormalSetting.getLoginToken()
        map["group_id"]=group_id
        request({
            repository.updateMember(repository.getBody(map))
        }){
            onSuccess = {
                success()
            }
        }
    }
    fun getTeacherList_2(){
        val map: HashMap<String, Any> = HashMap()
        map["username"]=NormalSetting.getUserName()
        map["token"]=NormalSetting.getLoginToken()
        request({
            repository.getTeacherList(repository.getBody(map))
        }){
            onSuccess = {
                if (it!=null){
                    teacherList.value=it
                }
            }
        }
    }
    fun getParentList_2(){
        val map: HashMap<String, Any> = HashMap()
        map["username"]=NormalSetting.getUserName()
        map["token"]=NormalSetting.getLoginToken()
        request({
            repository.getParentList(repository.getBody(map))
        }){
            onSuccess = {
                if (it!=null){
                    // Same null guard as the teacher list.
                    parentList.value=it
                }
            }
        }
    }
    fun addMember(list:String,type:String,group_id: String , success: () -> Unit){
        val map: HashMap<String, Any> = HashMap()
        map["username"]=NormalSetting.getUserName()
        map["token"]=NormalSetting.getLoginToken()
        map["group_id"]=group_id
        // Type "1" sends the trimmed list as teacher_list with an empty parent_list; type "2"
        // swaps them; any other type sends neither key.
        if (type=="1"){
            map["teacher_list"]=list.trim()
            map["parent_list"]=""
        }
        if (type=="2"){
            map["parent_list"]=list.trim()
            map["teacher_list"]=""

        }

        request({
            repository.addMember(repository.getBody(map))
        }){
            onSuccess = {
                success()
            }
        }
    }
}
