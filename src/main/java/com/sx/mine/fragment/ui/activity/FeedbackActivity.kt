/*
 * Collects feedback text plus a contact field and passes both through StaffMineViewModel to
 * addFeedback, whose callback shows a success toast and closes the screen. The submit button is
 * dimmed below four characters, and the click handler repeats the four-character check itself. The
 * right title icon opens MyFeedbackActivity.
 */
package com.sx.mine.fragment.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.util.ToastUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivityPushFeedbackBinding
import com.sx.mine.fragment.viewmodel.StaffMineViewModel

class FeedbackActivity:BaseTitleBarActivity<ActivityPushFeedbackBinding>() {

    private val staffMineViewModel by lazy {
        getActivityViewModel(StaffMineViewModel::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_push_feedback
    }

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.help_comm_title))
        setRightDrawable(R.drawable.icon_c2c)
        getRightIcon().setOnClickListener {
            startActivity(Intent(this,MyFeedbackActivity::class.java))
        }

        contentBinding.etComme.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Only opacity changes here and the button remains clickable; for example alpha is
                // 0.5 for "abc" and 1 for "abcd".
                if (p0?.length!! < 4) {
                    contentBinding.sbPush.alpha = 0.5f;
                } else {
                    contentBinding.sbPush.alpha = 1f;
                }
            }

        })
    }

    override fun initView() {
        super.initView()
        contentBinding.sbPush.setOnClickListener {
            staffMineViewModel.content=""
            staffMineViewModel.content = contentBinding.etComme.text.toString()
            // The contact field is read without any check, so an empty value is stored in the view
            // model as it is.
            staffMineViewModel.contactInfo = contentBinding.edQq.text.toString()
            if (staffMineViewModel.content.isEmpty()) {
                return@setOnClickListener
            }
            // Texts shorter than four characters return without a message, leaving the screen
            // open.
            if (staffMineViewModel.content.length < 4) {
                return@setOnClickListener
            }
            staffMineViewModel.addFeedback {
                ToastUtils.showNormalToast(getString(R.string.common_commit_success))
                finish()
            }


        }
    }
}
