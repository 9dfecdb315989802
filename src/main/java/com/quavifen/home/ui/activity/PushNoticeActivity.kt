/*
 * Lets the user compose a new notice or edit an existing one, with a title, content, a
 * reply-required flag, recipients and attached files, and submits it through TeacherNoticeModel.
 * An "id" extra in the intent switches to edit mode: the notice is fetched and teacherNoticeDetail
 * fills the form when it arrives. The view model holds the form state (title, content,
 * is_need_reply, receive_im_ids, fileList, helpPhoto). The activity writes that state from the
 * text fields, the choice dialogs, the member picker result and the upload callbacks, and
 * UploadFileAdapter displays fileList. Pressing push checks the fields in order, then calls
 * editNotice or addNotice and closes the screen on success.
 */
package com.quavifen.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.mutimedia.activity.SelectFileActivity
import com.sx.mutimedia.activity.SelectMediaActivity
import com.sx.ui.dilaog.SelectedFileDialog
import com.sx.ui.dilaog.SelectedReplyDialog
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.quavifen.home.R
import com.sx.mine.fragment.common.bean.FileBean
import com.quavifen.home.databinding.ActivityPushNoticeBinding
import com.quavifen.home.ui.adapter.UploadFileAdapter
import com.quavifen.home.viewmodel.TeacherNoticeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registers itself as the adapter's child-click listener, so taps on a row's delete button arrive
 * in onItemChildClick.
 */
class PushNoticeActivity : BaseTitleBarActivity<ActivityPushNoticeBinding>(), OnItemChildClickListener {

    private val viewModel by viewModels<TeacherNoticeModel>()
    private val uploadFileAdapter by lazy { UploadFileAdapter() }
    var stringids: String = ""
    /**
     * Recipient IDs last returned by the member picker; they are handed back to the picker as
     * "SELECT" so it opens with them preselected.
     */
    private  var selectsList =  arrayListOf<String>()
    /**
     * Null means a new notice is being created. A value means an existing notice is being edited,
     * and it decides the screen title, whether details are fetched and whether submit calls
     * editNotice or addNotice.
     */
    private var noticeId: String? = null

    override fun getContentLayoutId(): Int = R.layout.activity_push_notice

    override fun initView() {
        super.initView()
        // Resets the shared "select" entry to null when the screen opens; onDestroy does the same
        // when it closes.
        NormalSetting.setDataList("select", null)
        noticeId = intent.getStringExtra("id")
        if (noticeId!=null){
            setTitle(getString(R.string.edit_notification))
            // Only starts the fetch; the form is filled later by the teacherNoticeDetail observer
            // further down.
            viewModel.getTeacherNotice(noticeId!!)
        }else{
            setTitle(getString(R.string.title_home_push))
        }
        // The upload label, tvReply and viewBg all open the same attachment-type dialog.
        contentBinding.tvShangchuan.setOnClickListener {
            selected()
        }
        contentBinding.tvReply.setOnClickListener {
            selected()
        }
        contentBinding.tvHuifu.setOnClickListener {
            selectedReply()
        }
        contentBinding.viewBg.setOnClickListener {
            selected()
        }
        contentBinding.etComme.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

                // Only looks changes: content under 4 characters dims the push button to half
                // opacity and shows the tvNum hint. For example "abc" gives 0.5 and "abcd" gives
                // 1. The button stays clickable, and submission only rejects empty content.
                if (editable!!.length < 4) {
                    contentBinding.sbPush.alpha = 0.5f
                    contentBinding.tvNum.visibility  = View.VISIBLE
                } else {
                    contentBinding.sbPush.alpha = 1f
                    contentBinding.tvNum.visibility = View.GONE
                }
            }
        })

        contentBinding.etTitle.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // The title length only toggles the tvNum1 hint; it does not touch the push
                // button.
                if (s!!.length < 4) {
                    contentBinding.tvNum1.visibility  = View.VISIBLE
                } else {
                    contentBinding.tvNum1.visibility = View.GONE
                }
            }

        })

        contentBinding.rrListview.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        contentBinding.rrListview.adapter =  uploadFileAdapter
        uploadFileAdapter.setOnItemChildClickListener(this)
        contentBinding.sbPush.setOnClickListener {
            // Checks run in order: title, then content, then recipients. The first empty one shows
            // a toast and stops, so nothing is sent. Title and content are copied into the view
            // model only once they pass.
            if (contentBinding.etTitle.text.toString().isEmpty()){
                ToastUtil.toastShortMessage(getString(R.string.str_huifubiaoti))
                return@setOnClickListener
            }else{
                viewModel.title = contentBinding.etTitle.text.toString()
            }
            if (contentBinding.etComme.text.toString().isEmpty()){
                ToastUtil.toastShortMessage(getString(R.string.str_huifunnoticeeirong))
                return@setOnClickListener
            }else{
                viewModel.content = contentBinding.etComme.text.toString()
            }
            // In create mode this stays empty until the member picker returns; in edit mode the
            // loaded notice fills it.
            if (viewModel.receive_im_ids.isEmpty()){
                ToastUtil.toastShortMessage(getString(R.string.select_member))
                return@setOnClickListener
            }else{
                // Both calls get a block that shows the matching success toast and finishes the
                // activity.
                if (noticeId!=null){
                    viewModel.editNotice {
                        ToastUtil.toastShortMessage(getString(R.string.edit_success))
                        finish()
                    }
                }else{
                    viewModel.addNotice {
                        ToastUtil.toastShortMessage(getString(R.string.publish_success))
                        finish()
                    }
                }
            }
        }
        // Copies the loaded notice into the form and the view model. is_need_reply is stored as a
        // string, and "1" shows the yes label while anything else shows no. tvMore shows only the
        // count, e.g. 3 recipients gives "3", without the "人" suffix used after the picker
        // returns. The IDs are joined with commas, and the files are turned into FileBeans that
        // replace fileList. selectsList is not filled here.
        viewModel.teacherNoticeDetail.observe(this){
            contentBinding.etTitle.setText(it.info.title)
            contentBinding.etComme.setText(it.info.content)
            viewModel.id = it.info.id
            viewModel.is_need_reply = it.info.is_need_reply.toString()
            if (viewModel.is_need_reply == "1"){
                contentBinding.tvHuifu.text = getString(R.string.str_shi)
            }else contentBinding.tvHuifu.text = getString(R.string.str_fou)
            contentBinding.tvMore.text = it.info.receive_im_ids.size.toString()
            viewModel.receive_im_ids = it.info.receive_im_ids.joinToString(",")
            val listBean = arrayListOf<FileBean>()
            it.info.files.forEach{itt->
                listBean.add(FileBean(itt.title,itt.file_size,itt.file_type,itt.path))
            }
            viewModel.fileList = listBean
            uploadFileAdapter.setNewInstance(viewModel.fileList)
            uploadFileAdapter.notifyDataSetChanged()
        }
        // Opens the member picker through TUICore with request code 11 and the select_friends
        // flag. The earlier selection is attached only when it is non-empty. The result comes back
        // in onActivityResult.
        contentBinding.viewBg1.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("select_friends",true)
            if (selectsList.isNotEmpty()){
                bundle.putStringArrayList("SELECT",selectsList)
            }
            TUICore.startActivity(this,"MyStartGroupMemberSelectActivity",bundle, 11)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NormalSetting.setDataList("select",null)
    }

    /**
     * Shows the attachment-type dialog and maps the chosen text to a media type: image gives 0,
     * video gives 1 and file gives 3. Text that matches none of them keeps the listener's previous
     * value, which starts at 0.
     */
    private fun selected() {
        SelectedFileDialog.Builder(this)
            .setListener(object : SelectedFileDialog.OnListener {
                var medaType = 0

                override fun selectLanguage(type: String) {
                    if (type == getString(R.string.str_tupian)){
                        medaType = 0
                    }else if (type == getString(R.string.str_wenjian)){
                        medaType = 3
                    }else if (type == getString(R.string.str_shipin)){
                        medaType = 1
                    }
                    // Files (type 3) go to SelectFileActivity. Images and video first go through
                    // viewModel.getPermissions and then SelectMediaActivity.
                    if (medaType == 3){
                        SelectFileActivity.start(this@PushNoticeActivity,object : SelectMediaActivity.OnMediaSelectListener{
                            override fun onSelected(list: ArrayList<MediaBean>) {
                                // On this file path the selection replaces helpPhoto, while the
                                // media path below appends to it. Only a non-null upload result is
                                // added to fileList and triggers a refresh.
                                viewModel.helpPhoto = list
                                viewModel.uploadPhoto(medaType){
                                    if (it != null) {
                                        viewModel.fileList.add(it)
                                        // The adapter refresh is launched on Dispatchers.Main in
                                        // the view model's scope rather than run directly inside
                                        // the upload callback.
                                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                                            uploadFileAdapter.setNewInstance(viewModel.fileList)
                                            uploadFileAdapter.notifyDataSetChanged()
                                        }
                                    }

                                }
                            }
                        })
                    }else{
                        viewModel.getPermissions(this@PushNoticeActivity) {
                            // The current helpPhoto list and the chosen medaType are passed to the
                            // media picker.
                            SelectMediaActivity.start(this@PushNoticeActivity,
                                3,
                                15_000,
                                medaType,
                                viewModel.helpPhoto,
                                false,
                                null,false,0,0,
                                object : SelectMediaActivity.OnMediaSelectListener {
                                    override fun onSelected(list: ArrayList<MediaBean>) {
                                        viewModel.helpPhoto.addAll(list)
                                        viewModel.uploadPhoto(medaType){
                                            if (it != null) {
                                                viewModel.fileList.add(it)
                                            }
                                            // Unlike the file path, the list is refreshed even
                                            // when the upload result is null.
                                            viewModel.viewModelScope.launch(Dispatchers.Main) {
                                                uploadFileAdapter.setNewInstance(viewModel.fileList)
                                                uploadFileAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                })

                        }
                    }
                }
            }).show()
    }


    //回复弹框
    private fun selectedReply() {
        // Shows the reply-required dialog. The label always takes the chosen text, but
        // is_need_reply changes only for the yes ("1") or no ("0") strings.
        SelectedReplyDialog.Builder(this)
            .setListener(object : SelectedReplyDialog.OnListener {
                override fun selectLanguage(type: String) {
                    contentBinding.tvHuifu.text = type
                    if (type == getString(R.string.str_shi)){
                        viewModel.is_need_reply = "1"
                    }
                    if (type == getString(R.string.str_fou)){
                        viewModel.is_need_reply = "0"
                    }
                }
            }).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode ==  1 && data != null) {
            val selectedIds = data.getStringArrayListExtra("list")
            if (selectedIds !=null && selectedIds.isNotEmpty()){

                for (id in selectedIds) {

                }
            }
        }else if (requestCode == 11 && resultCode == 3 ){
            val list = data?.getSerializableExtra("list") as List<String>?
            if (list != null) {
                // Shows the recipient count with the "人" suffix, e.g. two IDs give "2人".
                contentBinding.tvMore.text = list.size.toString() + "人"
                // Kept so the next picker launch can preselect these IDs.
                selectsList = list as ArrayList<String>
            }
            if (list != null) {
                // Rebuilds the recipient string from scratch, e.g. ["u1","u2","u3"] gives
                // "u1,u2,u3". An empty list clears it.
                viewModel.receive_im_ids = ""
                list?.forEachIndexed { index, s ->
                    if (index == 0){
                        viewModel.receive_im_ids = s
                    }else{
                        viewModel.receive_im_ids+= "," + s
                    }
                }
            }

        }
    }

    /**
     * Handles taps on a row's child views. Only img_delete acts: it removes the file at that
     * position from fileList and redisplays the list. helpPhoto is not changed here.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(view.id){
            R.id.img_delete -> {
                viewModel.fileList.removeAt(position)
                uploadFileAdapter.setNewInstance(viewModel.fileList)
                uploadFileAdapter.notifyDataSetChanged()
            }
        }
    }

}
