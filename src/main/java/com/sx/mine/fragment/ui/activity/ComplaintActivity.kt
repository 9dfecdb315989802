/*
 * Collects a complaint text and sends it through StaffMineViewModel. A TextWatcher dims the submit
 * button until the text has at least four characters. The button's click handler applies the same
 * four-character minimum before calling complaints, whose callback shows a success toast and
 * closes the screen.
 */
package com.sx.mine.fragment.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.util.ToastUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivityComplaintBinding
import com.sx.mine.fragment.viewmodel.StaffMineViewModel

class ComplaintActivity:BaseTitleBarActivity<ActivityComplaintBinding>() {

    /**
     * Activity-scoped view model, created on first access, which happens in the submit click
     * handler.
     */
    private val staffMineViewModel by lazy {
        getActivityViewModel(StaffMineViewModel::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_complaint
    }

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.complaint_content))
        contentBinding.etComme.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Alpha is only a visual cue and the button stays clickable, so the click handler
                // repeats the length check; for example "abc" gives 0.5 and "abcd" gives 1.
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
            if (staffMineViewModel.content.isEmpty()) {
                return@setOnClickListener
            }
            // Texts of one to three characters are dropped silently, with no message and the
            // screen left open.
            if (staffMineViewModel.content.length < 4) {
                return@setOnClickListener
            }
            staffMineViewModel.complaints {
                ToastUtils.showNormalToast(getString(R.string.common_commit_success))
                finish()
            }

        }
    }
}
