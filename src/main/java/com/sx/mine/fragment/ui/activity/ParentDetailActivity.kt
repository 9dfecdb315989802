/*
 * Shows the signed-in user's account name, avatar and tag from stored settings, then fetches more
 * profile data from ContactUsViewModel. The stored login type picks the tag text and also whether
 * getParentInfo or getTeacherInfo is called with the stored IM id. When studentInfo emits, the
 * name row and avatar are filled in. Tapping the tag opens the login route with request code 0,
 * and a result of 1 from it closes this screen.
 */
package com.sx.mine.fragment.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.sx.core.image.ImageLoader
import com.sx.core.utils.LogUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivityTeacherDetailBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.ContactUsViewModel
import com.sx.mine.fragment.viewmodel.StaffMineViewModel

class ParentDetailActivity : BaseTitleBarActivity<ActivityTeacherDetailBinding>() {
    private val viewModel: StaffMineViewModel by viewModels()

    private val contactUsViewModel: ContactUsViewModel by lazy {
        getActivityViewModel(
            ContactUsViewModel::class.java
        )
    }

    override fun getContentLayoutId() = R.layout.activity_teacher_detail

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.str_gerenxinxi))
        getContentBinding().sbAccount.setRightText(NormalSetting.getUserName())
        // This avatar from settings is shown first and is replaced only if the server response
        // carries a headimg.
        ImageLoader.loadCircleImage(
            getContentBinding().imgAvatar,
            NormalSetting.getUserAvatar()
        )
        getContentBinding().sbTag.setRightText(if (NormalSetting.getLoginType()=="1") getString(R.string.str_jiazhang) else getString(R.string.str_jiaoshi))
        if (NormalSetting.getLoginType()=="1"){
            // The !! throws if no IM id is stored, so this screen needs one before it opens.
            contactUsViewModel.getParentInfo(NormalSetting.getIMId()!!)
        }else{
            contactUsViewModel.getTeacherInfo(NormalSetting.getIMId()!!)
        }
        getContentBinding().sbTag.setOnClickListener {
            // Request code 0 links this launch to the check in onActivityResult.
            ARApi.ready.gotoRolaLogin().navigation(this, 0)
        }
        // The request above may finish before this observer is added, but LiveData still delivers
        // its latest value once the observer is active.
        contactUsViewModel.studentInfo.observe(this){
            getContentBinding().tvName.setRightText(it.salutation)
            // A null headimg leaves the avatar from settings in place.
            it.headimg?.let { it1 -> ImageLoader.loadCircleImage(getContentBinding().imgAvatar, it1) }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 1 coming back from request 0 closes the screen; any other result leaves it
        // open.
        if (requestCode == 0 && resultCode == 1) {
            LogUtils.i("wwwhhh$requestCode$resultCode")
            finish()
        }
    }
}
