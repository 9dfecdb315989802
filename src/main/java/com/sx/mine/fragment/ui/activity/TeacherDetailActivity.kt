/*
 * Shows the signed-in user's profile: the account name and role label come from NormalSetting,
 * while name, email, position tags and avatar arrive later through ContactUsViewModel.studentInfo
 * after getCommonTeacherInfo runs with the stored IM id. Tapping the role row opens a routed page
 * with request code 0, and onActivityResult closes this screen when that page returns result code
 * 1. Tapping the avatar shows a picker dialog and requests storage and camera permissions. On full
 * grant it opens SelectMediaActivity, and the chosen media goes through StaffMineViewModel to
 * upload, update the head image and reload the avatar.
 */
package com.sx.mine.fragment.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.permission.PermissionInterceptor
import com.sx.architecture.util.ToastUtils
import com.sx.core.image.ImageLoader
import com.sx.core.utils.LogUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivityParentDetailBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.ContactUsViewModel
import com.sx.mine.fragment.viewmodel.StaffMineViewModel
import com.sx.mutimedia.activity.SelectMediaActivity
import com.sx.ui.dilaog.SelectedAvatarDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TeacherDetailActivity : BaseTitleBarActivity<ActivityParentDetailBinding>() {
    /**
     * Carries the picked media (helpPhoto) and uploaded path (fileUrl) between the upload and
     * head-image update calls below.
     */
    val viewModel: StaffMineViewModel by viewModels()
    private val contactUsViewModel: ContactUsViewModel by viewModels()

    /**
     * Tag background colours are picked by index modulo 3, so the fourth tag (index 3) reuses the
     * first colour.
     */
    private val colorList = listOf("#78B9DC", "#F2942A", "#0069A0")

    override fun getContentLayoutId(): Int {
        return R.layout.activity_parent_detail

    }


    override fun initData() {
        super.initData()
        setTitle(getString(R.string.str_gerenxinxi))
        contentBinding.sbAccount.setRightText(NormalSetting.getUserName())
        // Login type "1" shows one role label; any other value, including empty, shows the other.
        contentBinding.sbTag.setRightText(
            if (NormalSetting.getLoginType() == "1")
                getString(R.string.str_jiazhang)
            else getString(R.string.str_jiaoshi)
        )

        val id = NormalSetting.getIMId()
        contactUsViewModel.getCommonTeacherInfo(id)

        // Runs on each emission while this activity is active. Each run appends fresh tag views to
        // llTagContent without removing earlier ones, and a null position list adds none.
        contactUsViewModel.studentInfo.observe(this) {

            // Both the name and tag text views show the salutation field.
            contentBinding.tvName.text = it.salutation
            contentBinding.tvTag.text = it.salutation
            contentBinding.tvEmail.text = it.email
            it.position?.forEachIndexed { index, item ->
                val tagView = View.inflate(this@TeacherDetailActivity, R.layout.layout_tag, null)
                val tvTag = tagView.requireViewById<TextView>(R.id.tv_tag)
                tvTag.setBackgroundColor(Color.parseColor(colorList[index % 3]))
                tvTag.text = item
                contentBinding.llTagContent.addView(tagView)
            }
            // A null headimg leaves the avatar view as it was.
            it.headimg?.let { headimg ->
                ImageLoader.loadCircleImage(
                    contentBinding.imgAvatar,
                    headimg
                )
            }
        }

        contentBinding.sbTag.setOnClickListener {
            // Request code 0 is the one checked in onActivityResult.
            ARApi.ready.gotoRolaLogin().navigation(this,0)
        }

        contentBinding.imgAvatar.setOnClickListener {
            SelectedAvatarDialog.Builder(this)
                .setListener(object : SelectedAvatarDialog.OnListener {
                    override fun selectToPickure(type: String) {
                        //申请存储和相机权限后打开媒体选择页
                        val interceptor = PermissionInterceptor()
                        // Rationale texts handed to the interceptor, one per requested use.
                        val list = ArrayList<String>()
                        list.add("用于上传手机内存图片作为用户头像业务")
                        list.add("用于拍照上传图片作为用户头像")
                        interceptor.setPermissionsDes(list)
                        XXPermissions.with(this@TeacherDetailActivity)
                            .permission(
                                Permission.Group.STORAGE
                            )
                            .permission(
                                Permission.CAMERA
                            )
                            .interceptor(interceptor)
                            .request { _, allGranted ->
                                if (allGranted) {
                                    // Reached only when every requested permission is granted; a
                                    // partial grant does nothing.
                                    SelectMediaActivity.start(
                                        this@TeacherDetailActivity,
                                        1,listener = object : SelectMediaActivity.OnMediaSelectListener{
                                            override fun onSelected(data: ArrayList<MediaBean>) {
                                                viewModel.helpPhoto = data
                                                // The headimg update sends the uploaded file's URL;
                                                // only the avatar refresh depends on a non-null bean.
                                                viewModel.uploadPhoto(0){ bean ->
                                                    viewModel.fileUrl = bean?.path
                                                    // Runs after fileUrl is assigned, so the request
                                                    // uses this upload's path; a null bean leaves
                                                    // fileUrl null but the update still runs.
                                                    viewModel.updateMemberHeadimg {
                                                        ToastUtils.showNormalToast("头像设置成功")
                                                    }
                                                    bean?.let { url ->
                                                        GlobalScope.launch(Dispatchers.Main) {
                                                            // Launched on the Main dispatcher so the image view
                                                            // is touched on the UI thread, whichever thread
                                                            // delivers the upload callback.
                                                            ImageLoader.loadCircleImage(contentBinding.imgAvatar,url.path)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    )
                                }
                            }

                    }
                }).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes only when the page opened from sbTag (request code 0) returns result code 1;
        // any other pair keeps this screen open.
        if (requestCode==0&&resultCode==1) {
            LogUtils.i("wwwhhh"+requestCode+resultCode)
            finish()
        }
    }
}
