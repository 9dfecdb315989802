/*
 * Lets the user enter a reason and dismiss a group chat through TeacherNoticeModel after a
 * confirmation dialog. The reason text sets the submit button's opacity, and the click handler
 * copies the text into viewModel.content. On confirm, the handler reads group_id from the
 * launching Intent and calls dismissedGroup, whose callback shows a toast and closes the screen.
 * onActivityResult gathers ids returned by other screens into stringids or
 * viewModel.receive_im_ids.
 */
package com.quavifen.home.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels

import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.core.utils.LogUtils
import com.sx.ui.dilaog.UserAgreeCancel
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.quavifen.home.R
import com.quavifen.home.databinding.ActivityDissoGroupBinding
import com.quavifen.home.viewmodel.TeacherNoticeModel

/**
 * 解散群聊
 */
class DissolutionGroupActivity : BaseTitleBarActivity<ActivityDissoGroupBinding>() {
    /**
     * Only appended to, in onActivityResult for request code 1, with a leading comma before each
     * id.
     */
    lateinit var stringids: StringBuffer
    override fun getContentLayoutId(): Int {
        return R.layout.activity_disso_group
    }
    val viewModel by viewModels<TeacherNoticeModel>()
    override fun initData() {
        super.initData()
        setTitle(getString(R.string.dismiss_group))
    }

    override fun initView() {
        super.initView()
        contentBinding.etComme.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // This changes opacity only: with 1 to 3 characters the button looks dimmed, yet
                // the click handler below blocks only an empty reason.
                if (s?.length!! < 4) {
                    contentBinding.sbPush.alpha = 0.5f
                } else {
                    contentBinding.sbPush.alpha = 1f
                }
            }
        })
        contentBinding.sbPush.setOnClickListener {
            if (contentBinding.etComme.text.toString().length == 0) {
                ToastUtil.toastShortMessage(getString(R.string.add_dismiss_group_reason))
                return@setOnClickListener
            }
            // The reason is stored before the dialog opens, so cancelling leaves it on the view
            // model.
            viewModel.content = contentBinding.etComme.text.toString()
            UserAgreeCancel.Builder(this)
                .setTitle(getString(R.string.dismiss_group))
                .setContent(getString(R.string.dismiss_sure))
                .setListener(object : UserAgreeCancel.OnListener {
                    override fun onConfirm() {
                        // group_id is read at confirm time and is null if the launching Intent has
                        // no such extra.
                        viewModel.group_id = intent.getStringExtra("group_id")
                        viewModel.dismissedGroup() {
                            ToastUtil.toastShortMessage(getString(R.string.apply_format))
                            finish()
                        }
                    }

                    override fun onCancel() {

                    }
                })
                .show()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Ids are appended in order, for example ["a","b"] adds ",a,b" to whatever stringids
        // already holds.
        if (requestCode == 1) {
            if (data != null) {
                val list = data.getStringArrayListExtra("list")
                if (list != null && list.size > 0) {
                    for (l in list) {
                        stringids.append(",$l")
                    }

                }
            }

        } else if (requestCode == 11 && resultCode == 3) {
            // The first id replaces receive_im_ids and later ones are joined with commas, so
            // ["x","y"] gives "x,y" and drops any earlier value.
            val imIds=data?.getSerializableExtra("list") as List<*>?
            if (imIds != null) {
                for (i in imIds.withIndex()){
                    val chatID=i.value as String
                    if(i.index==0){
                        viewModel.receive_im_ids="$chatID"
                    }else{
                        viewModel.receive_im_ids+=",$chatID"
                    }
                    LogUtils.i("wwwhhh--"+chatID+"-->"+viewModel.receive_im_ids)
                }

            }

        }
    }
}
