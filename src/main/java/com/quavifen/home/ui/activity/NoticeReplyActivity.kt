/*
 * Screen for writing a reply to a notice: the user types text, can attach images, videos or files,
 * and then sends. Each attachment picked from the dialog is uploaded through
 * TeacherNoticeModel.uploadPhoto, and each non-null result is appended to the view model's
 * fileList. That fileList is the list shown by the adapter in ryFile, and tapping iv_close removes
 * an entry from it. On send, the text and the "noticeid" extra are copied into the view model, and
 * one of three reply calls is chosen from the "type" extra and the login type; every success
 * callback toasts, sets RESULT_OK and finishes.
 */
package com.quavifen.home.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.mutimedia.activity.SelectFileActivity
import com.sx.mutimedia.activity.SelectMediaActivity
import com.sx.ui.dilaog.SelectedFileDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.quavifen.home.R
import com.quavifen.home.databinding.ActivityNoticeReplyBinding
import com.quavifen.home.ui.adapter.NoticeFileChangeAdapter
import com.quavifen.home.viewmodel.TeacherNoticeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * description:写评论界面
 */
class NoticeReplyActivity : BaseTitleBarActivity<ActivityNoticeReplyBinding>(),
    OnItemChildClickListener {

    private val noticeFileChangeAdapter: NoticeFileChangeAdapter by lazy { NoticeFileChangeAdapter() }
    /**
     * Reply mode: "2" means replying to the person named in nick, and every other value sends a
     * plain reply through replayNotice.
     */
    private var type = "1"
    private var nick = ""
    private val viewModel: TeacherNoticeModel by viewModels()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_notice_reply
    }

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.str_huifu))
        // A missing extra becomes the literal text "null" through the string template, so it takes
        // the non-"2" path just like "1".
        type = "${intent.getStringExtra("type")}"
        if (type == "2") {
            nick = "${intent.getStringExtra("nick")}"
            contentBinding.etComme.hint = "回复" + nick
        }
    }

    override fun initView() {
        super.initView()
        // All three views open the same attachment picker dialog.
        contentBinding.tvShangchuan.setOnClickListener {
            selected()
        }
        contentBinding.tvReply.setOnClickListener {
            selected()
        }
        contentBinding.viewBg.setOnClickListener {
            selected()
        }
        contentBinding.sbPush.setOnClickListener {
            // Only empty text is rejected here; the four-character threshold is applied separately
            // by the TextWatcher below.
            if (contentBinding.etComme.text.toString().isEmpty()){
                ToastUtil.toastShortMessage(getString(R.string.str_huifuneirong))
                return@setOnClickListener
            }
            viewModel.content = contentBinding.etComme.text.toString()
            // The notice id is read from the intent on every send, not cached in initData.
            viewModel.id = intent.getStringExtra("noticeid")
            // For type "2", login type "1" calls replyTeacherNotice and any other login type calls
            // replyNoticeparent; any other type calls replayNotice.
            if (type=="2"){
                if (NormalSetting.getLoginType() == "1") {
                    viewModel.replyTeacherNotice {
                        ToastUtil.toastShortMessage(getString(R.string.str_huifu_success))
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {
                    viewModel.replyNoticeparent {
                        ToastUtil.toastShortMessage(getString(R.string.str_huifu_success))
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }else{
                viewModel.replayNotice {
                    ToastUtil.toastShortMessage(getString(R.string.str_huifu_success))
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        noticeFileChangeAdapter.setOnItemChildClickListener(this)
        contentBinding.etComme.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The send button is only enabled once at least 4 characters are entered
                if (p0!!.length < 4) {
                    contentBinding.sbPush.alpha = 0.5f
                    contentBinding.sbPush.isClickable = false
                } else {
                    contentBinding.sbPush.alpha = 1f
                    contentBinding.sbPush.isClickable = true
                }
            }

        })
        val ryFile=contentBinding.ryFile
        // The attachment list is a plain vertical list backed by noticeFileChangeAdapter.
        ryFile.layoutManager = LinearLayoutManager(ryFile.getContext(), RecyclerView.VERTICAL, false)
        ryFile.adapter =noticeFileChangeAdapter
    }

    private fun selected() {
        // medaType is captured by the dialog listener below and is then passed both to the picker
        // and to uploadPhoto, so both use the same media code.
        var medaType = 0
        SelectedFileDialog.Builder(this)
            .setListener(object : SelectedFileDialog.OnListener {
                override fun selectLanguage(type: String) {
                    // Labels map as follows: image gives 0, video gives 1 and file gives 3. A
                    // label that matches none of them leaves medaType at 0, so the image picker
                    // opens.
                    if (type == getString(R.string.str_tupian)) {
                        medaType = 0
                    } else if (type == getString(R.string.str_wenjian)) {
                        medaType = 3
                    } else if (type == getString(R.string.str_shipin)) {
                        medaType = 1
                    }
                    if (medaType == 3) {
                        // The file picker is opened without going through getPermissions, unlike
                        // the media picker in the else branch.
                        SelectFileActivity.start(this@NoticeReplyActivity, object :
                            SelectMediaActivity.OnMediaSelectListener {
                            override fun onSelected(data: java.util.ArrayList<MediaBean>) {
                                viewModel.helpPhoto = data
                                // A null upload result is ignored, so a failed upload adds nothing
                                // to the list.
                                viewModel.uploadPhoto(medaType) {
                                    if (it != null) {
                                        viewModel.fileList.add(it)
                                        // The adapter refresh is launched on Dispatchers.Main so
                                        // the RecyclerView is only touched on the UI thread.
                                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                                            // setNewInstance is given the same fileList object,
                                            // and notifyDataSetChanged then redraws the whole
                                            // list.
                                            noticeFileChangeAdapter.setNewInstance(viewModel.fileList)
                                            noticeFileChangeAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        })
                    } else {
                        // The media picker only opens inside the getPermissions callback.
                        viewModel.getPermissions(this@NoticeReplyActivity) {
                            SelectMediaActivity.start(
                                this@NoticeReplyActivity,
                                1,
                                15_000,
                                medaType,
                                null,
                                false,
                                null,
                                false,
                                0,
                                0,
                                object : SelectMediaActivity.OnMediaSelectListener {
                                    override fun onSelected(data: java.util.ArrayList<MediaBean>) {
                                        viewModel.helpPhoto = data
                                        viewModel.uploadPhoto(medaType) {
                                            if (it != null) {
                                                viewModel.fileList.add(it)
                                                viewModel.viewModelScope.launch(Dispatchers.Main) {
                                                    noticeFileChangeAdapter.setNewInstance(viewModel.fileList)
                                                    noticeFileChangeAdapter.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
            }).show()
    }

    /**
     * Only taps on iv_close are handled; other child clicks are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_close) {
            // The position indexes fileList directly, which relies on the adapter showing that
            // same list in the same order; re-setting it afterwards keeps the two in step.
            viewModel.fileList.removeAt(position)
            noticeFileChangeAdapter.setNewInstance(viewModel.fileList)
            noticeFileChangeAdapter.notifyDataSetChanged()
        }
    }

}
