/*
 * Builds a create-group screen that collects a group name, an avatar and a validity period, then
 * submits them through StaffMineViewModel. All wiring happens in initData. Each dialog or watcher
 * writes either into the views or into view-model fields, and the create button reads those fields
 * before calling crateGroup. The avatar path runs in a fixed order: permission request, avatar
 * dialog, media pick, then uploadPhoto, whose returned path is stored as fileUrl. The validity
 * range is read from the two date rows' right text only at submit time.
 */
package com.sx.mine.fragment.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.permission.PermissionInterceptor
import com.sx.architecture.util.ToastUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivityTeacherGroupBinding
import com.sx.mine.fragment.viewmodel.StaffMineViewModel
import com.sx.mutimedia.activity.SelectMediaActivity
import com.sx.ui.dilaog.DatePickerDialog
import com.sx.ui.dilaog.SelectedAvatarDialog
import com.sx.ui.dilaog.SelectedDateDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 教师个人群组
 */
class TeacherGrpupActivity : BaseTitleBarActivity<ActivityTeacherGroupBinding>() {

    /**
     * Activity-scoped view model that carries groupName, validateTime, helpPhoto and fileUrl from
     * the listeners through to crateGroup.
     */
    private val viewModel: StaffMineViewModel by viewModels()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_teacher_group
    }

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.create_group))

        // Tapping the first row opens a choice dialog, and the chosen label becomes that row's
        // left text.
        contentBinding.sbTag.setOnClickListener {
            SelectedDateDialog.Builder(this).setListener(object : SelectedDateDialog.OnListener {
                override fun selectToPickure(type: String) {
                    // Only the custom option reveals the two date rows; any other choice hides
                    // them, though their right text is still read on submit.
                    if (type == getString(R.string.str_zidingyi)) {
                        contentBinding.sbTag.setLeftText(type)
                        contentBinding.sbTag2.visibility = View.VISIBLE
                        contentBinding.sbTag3.visibility = View.VISIBLE
                    } else {
                        contentBinding.sbTag.setLeftText(type)
                        contentBinding.sbTag2.visibility = View.GONE
                        contentBinding.sbTag3.visibility = View.GONE
                    }
                }
            }).show()
        }
        // Each date row opens its own picker and keeps the picked value as its right text, which
        // the submit handler reads back.
        contentBinding.sbTag2.setOnClickListener {
            DatePickerDialog.Builder(this).setListener(object : DatePickerDialog.OnListener {
                override fun selectToPickure(type: String) {
                    contentBinding.sbTag2.setRightText(type)
                }
            }).show()
        }
        contentBinding.sbTag3.setOnClickListener {
            DatePickerDialog.Builder(this).setListener(object : DatePickerDialog.OnListener {
                override fun selectToPickure(type: String) {
                    contentBinding.sbTag3.setRightText(type)
                }
            }).show()
        }

        contentBinding.edGroupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s!=null)
                // Passes the current name length into a format string, so typing four characters
                // passes 4.
                contentBinding.tvHint.text = getString(R.string.str_yibaizi_a,s.length)
            }

        })
        contentBinding.edGroupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // This watches the name field, not the button's own text. Fewer than four
                // characters fade the button to half opacity. p0 is assumed non-null.
                if (p0!!.length < 4) {
                    contentBinding.btCreatGroup.alpha = 0.5f
                } else {
                    contentBinding.btCreatGroup.alpha = 1.0f
                }
            }

        })
        contentBinding.imgAvatar.setOnClickListener {
            // Storage and camera must both be granted; if any is refused, the callback returns
            // early and no avatar dialog opens.
            XXPermissions.with(this).permission(
                arrayOf(

                    Permission.Group.STORAGE
                )
            ).permission(Permission.CAMERA).interceptor(PermissionInterceptor().apply {
                permissionsDes = arrayListOf<String>().apply {
                    add("用于上传手机内存图片作为群组头像业务")
                    add("用于拍照上传图片作为群组头像")
                }
            }).request { permissions, all ->
                if (!all) {
                    return@request
                }
                SelectedAvatarDialog.Builder(this@TeacherGrpupActivity)
                    .setListener(object : SelectedAvatarDialog.OnListener {
                        override fun selectToPickure(type: String) {
                            // Opens media selection with a count of 1; the returned list becomes
                            // helpPhoto before the upload starts.
                            SelectMediaActivity.start(this@TeacherGrpupActivity, 1, listener = object :
                                SelectMediaActivity.OnMediaSelectListener {
                                override fun onSelected(data: ArrayList<MediaBean>) {
                                    val datas = data
                                    datas.size
                                    viewModel.apply {

                                        viewModel.helpPhoto = datas

                                        // Uploads the item at index 0; a null result leaves
                                        // fileUrl unchanged.
                                        viewModel.uploadPhoto(0) {
                                            if (it != null) {
                                                // Switches to the main dispatcher before storing the
                                                // uploaded path as fileUrl, which crateGroup can
                                                // then use.
                                                GlobalScope.launch (Dispatchers.Main){
                                                    viewModel.fileUrl =it.path

                                                }
                                            }
                                        }
                                    }
                                }

                            })
                        }
                    }).show()
            }
        }

        // Looked up by id rather than through contentBinding, yet this is the same view whose
        // alpha the name watcher changes.
        findViewById<TextView>(R.id.bt_creat_group).setOnClickListener {
            viewModel.groupName = contentBinding.edGroupName.text.toString()
            // An empty name stops submission with a toast; the half-opacity fade for short names
            // does not block the click.
            if (TextUtils.isEmpty(viewModel.groupName)){
                ToastUtils.showNormalToast(getString(R.string.please_enter_group_name))

                return@setOnClickListener
            }
            // Joins the two rows' texts with a tilde, so texts A and B give "A ~ B".
            viewModel.validateTime = "${contentBinding.sbTag2.rightText} ~ ${contentBinding.sbTag3.rightText}"
            // The success toast and closing the screen happen only when crateGroup invokes this
            // callback.
            viewModel.crateGroup {


                ToastUtils.showSuccessToast(getString(R.string.create_success)
                )
                finish()
            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes this screen when a result arrives with request code 0 and result code 1.
        if (requestCode == 0 && resultCode == 1) {
            finish()
        }
    }

}
