/*
 * Shows one teacher notice: initData asks TeacherNoticeModel to load it by itemId, and an observer
 * on teacherNoticeDetail draws the title, the body, the sender, the send time, the attached files
 * and the replies. The body goes to a WebView when it holds a paired HTML tag. Otherwise it goes
 * to a TextView as simple HTML with linkified text. Child clicks from both adapters come back to
 * this activity, as do the reply adapter's collect callbacks. Collecting a file either deletes its
 * collection by collect_id or, after a folder-picker dialog, adds one. The item's is_collect and
 * collect_id are then patched in place and its row redrawn, with no reload. The reply button opens
 * the reply screen and reloads the notice when that screen returns RESULT_OK.
 */
package com.quavifen.home.ui.activity

import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.DimenUtils
import com.quavifen.home.R
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean
import com.quavifen.home.bean.TeacherNoticeDetail
import com.quavifen.home.databinding.ActivityNoticeDetailBinding
import com.quavifen.home.ui.adapter.NoticeFileListAdapter
import com.quavifen.home.ui.adapter.NoticeReplayListAdapter
import com.quavifen.home.view.SelectedCollectFileId
import com.quavifen.home.viewmodel.TeacherNoticeModel

class NoticeDetailActivity : BaseTitleBarActivity<ActivityNoticeDetailBinding>(),OnItemChildClickListener {
    /**
     * Set by the ARouter injector from the "itemId" extra; initData reads the intent itself when
     * this is still empty.
     */
    @JvmField
    @Autowired(name = "itemId")
    var itemId: String = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_notice_detail
    }

    /**
     * Its teacherNoticeDetail LiveData holds the loaded notice, whose info.id serves as the notice
     * id for replies and for every collect request.
     */
    private val teacherNoticeListModel: TeacherNoticeModel by viewModels()

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.str_tongzhixiangqing))
        // The extra "noticeid" is null if the detail has not loaded yet; launching through
        // startActivity lets a RESULT_OK return trigger a reload.
        contentBinding.sbReply.setOnClickListener {
            var intent = Intent(this, NoticeReplyActivity::class.java)
            intent.putExtra("noticeid", teacherNoticeListModel?.teacherNoticeDetail?.value?.info?.id)
            intent.putExtra("type", "1")
            startActivity.launch(intent)
        }
        contentBinding.rlCiew.layoutManager= LinearLayoutManager(contentBinding.rlCiew.context);
        contentBinding.rlCiew.adapter=noticeFileListAdapter
        contentBinding.rlReplay.layoutManager= LinearLayoutManager(contentBinding.rlReplay.context);
        contentBinding.rlReplay.adapter=noticeReplyListAdapter
        (noticeFileListAdapter as NoticeFileListAdapter).setOnItemChildClickListener(this);
        noticeReplyListAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Replaced on each detail emission and passed to the adapters; click handlers index these
     * lists by adapter position, so they must keep the adapters' order.
     */
    var listFile:MutableList<TeacherNoticeDetail> = mutableListOf()
    var replyList:MutableList<TeacherNoticeDetail> = mutableListOf()
    private val noticeFileListAdapter: NoticeFileListAdapter by lazy {
        NoticeFileListAdapter()
    }

    /**
     * The first callback gets (p, c) = reply index and file index in that reply; the second gets
     * (p, c, i) = reply, child reply, file. A file with is_collect 1 is uncollected by its
     * collect_id (0 if any link in the chain is null); any other file opens a 311 x 370 dp folder
     * picker that is filled from the collection list.
     */
    private val noticeReplyListAdapter: NoticeReplayListAdapter by lazy {
        NoticeReplayListAdapter({p,c->
            if(replyList!![p].files[c].is_collect==1){
                teacherNoticeListModel.deleteCollect(replyList?.get(p)?.files?.get(c)?.collect_id?:0){
                    replyList!![p].files[c].is_collect=0
                    noticeReplyListAdapter.notifyItemChanged(p)
                    ToastUtils.showNormalToast(getString(R.string.cancel_collect))
                }
            }else{
                teacherNoticeListModel.getCollectionList {
                    SelectedCollectFileId.Builder(this)
                        .setHeight(DimenUtils.dp2px(370F))
                        .setWidth(DimenUtils.dp2px(311F))
                        .setdata(it.list as MutableList<CollectionFileListBean>)
                        .setListener(object : SelectedCollectFileId.OnListener{
                            override fun onConfirm(dr_id: String) {
                                // The record takes the reply's create_time and nickname as its
                                // time and author; the returned collect_id is stored as an Int so
                                // a later tap can delete it.
                                teacherNoticeListModel.toAddCollectTeacherNotice(dr_id,teacherNoticeListModel.teacherNoticeDetail.value!!.info.id,replyList!![p].files[c].path,replyList!![p].files[c].file_size,replyList!![p].create_time,replyList!![p].nickname,replyList!![p].files[c].title,replyList!![p].files[c].file_type){

                                    replyList!![p].files[c].is_collect=1
                                    replyList!![p].files[c].collect_id=it.collect_id.toInt()

                                    noticeReplyListAdapter.notifyItemChanged(p)
                                    ToastUtils.showNormalToast(getString(R.string.collect_success))
                                }
                            }

                            // Creates a folder with the typed name, then reloads the collection
                            // list; viewModel is the same instance as teacherNoticeListModel,
                            // since both use the default key for one class in this activity's
                            // store.
                            override fun onAddFileConfirm(filename: String) {
                                viewModel.title = filename
                                viewModel.addCollectDir{
                                    viewModel.getCollectionList{}
                                }
                            }
                            override fun onCancel() {
                            }
                        }).show()
                }
            }
        },{p,c,i->
            if(replyList!![p].child_list[c].files[i].is_collect==1){
                teacherNoticeListModel.deleteCollect(replyList?.get(p)?.child_list?.get(c)?.files?.get(i)?.collect_id?:0){
                    replyList!![p].child_list[c].files[i].is_collect=0
                    // Child replies are drawn inside their parent's row, so redrawing row p shows
                    // the changed child file.
                    noticeReplyListAdapter.notifyItemChanged(p)
                    ToastUtils.showNormalToast(getString(R.string.cancel_collect))
                }
            }else{
                teacherNoticeListModel.getCollectionList {
                    SelectedCollectFileId.Builder(this)
                        .setHeight(DimenUtils.dp2px(370F))
                        .setWidth(DimenUtils.dp2px(311F))
                        .setdata(it.list as MutableList<CollectionFileListBean>)
                        .setListener(object : SelectedCollectFileId.OnListener{
                            override fun onConfirm(dr_id: String) {
                                // Same as the top-level case, but the child reply's create_time
                                // and nickname describe the file.
                                teacherNoticeListModel.toAddCollectTeacherNotice(dr_id,teacherNoticeListModel.teacherNoticeDetail.value!!.info.id,replyList!![p].child_list[c].files[i].path,replyList!![p].child_list[c].files[i].file_size,replyList!![p].child_list[c].create_time,replyList!![p].child_list[c].nickname,replyList!![p].child_list[c].files[i].title,replyList!![p].child_list[c].files[i].file_type){

                                    replyList!![p].child_list[c].files[i].is_collect=1
                                    replyList!![p].child_list[c].files[i].collect_id=it.collect_id.toInt()

                                    noticeReplyListAdapter.notifyItemChanged(p)
                                    ToastUtils.showNormalToast(getString(R.string.collect_success))
                                }
                            }

                            override fun onAddFileConfirm(filename: String) {
                                viewModel.title = filename
                                viewModel.addCollectDir{
                                    viewModel.getCollectionList{}
                                }
                            }
                            override fun onCancel() {
                            }
                        }).show()
                }
            }
        })
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires; a result other than RESULT_OK, such as backing out,
     * changes nothing.
     */
    val startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            initData()
        }
    }

    override fun initData() {
        super.initData()

        if(itemId.isEmpty()){
            itemId=intent.getStringExtra("itemId").toString();
        }
        teacherNoticeListModel.getTeacherNotice(itemId)

        // Each emission redraws the whole screen, including both lists.
        teacherNoticeListModel?.teacherNoticeDetail?.observe(this, Observer {
            // 使用WebView加载HTML内容
            contentBinding.tvTitle?.text= it.info?.title
            // The reply button shows only when is_need_reply is 1.
            contentBinding.sbReply.visibility= if(it.info.is_need_reply==1) View.VISIBLE else View.GONE
            var htmlContent=it.info.content
            // Picks the renderer: the WebView for text with a paired tag, the TextView for
            // anything else.
            if (containsHtmlTag(htmlContent)) {
                contentBinding.wbContent?.visibility=View.VISIBLE
                // 包含 HTML 标签
                val htmlData =
                    "<html><body><p>${ htmlContent!!.replace("%","%25").replace("#","%23")}</p></body></html>"
                contentBinding.wbContent?.settings?.javaScriptEnabled = true
                contentBinding.wbContent?.settings?.domStorageEnabled = true
                contentBinding.wbContent?.loadData(htmlData, "text/html", "UTF-8")
            }else{
                contentBinding.tvContent?.visibility=View.VISIBLE
                // Html.fromHtml treats newlines as plain whitespace, so they become <br> to keep
                // line breaks: "a\nb" becomes "a<br>b".
                htmlContent= htmlContent.replace("\n", "<br>")
                // 不包含 HTML 标签
                contentBinding.tvContent?.movementMethod= LinkMovementMethod.getInstance()
                // 设置带HTML样式的文本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contentBinding.tvContent?.text = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    contentBinding.tvContent?.text = Html.fromHtml(htmlContent)
                }
                // Runs after the text is set so it scans the final text for phone numbers, emails
                // and web URLs; the LinkMovementMethod set above makes them clickable.
                Linkify.addLinks(contentBinding.tvContent, Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS)
            }



            contentBinding.tvReply?.text=String.format(getString(R.string.sender),it.info?.teacher_name)
            contentBinding.tvTime?.text=String.format(getString(R.string.time_sent),it.info?.create_time)
            listFile = it.info?.files as MutableList<TeacherNoticeDetail>
            noticeFileListAdapter.setNewInstance(listFile)
            if(it.reply_list.isNotEmpty()){
                // The replies heading shows only when there is at least one reply.
                contentBinding.tvTitle2.visibility= View.VISIBLE
            }else{
                contentBinding.tvTitle2.visibility= View.GONE
            }
            replyList = it.reply_list as MutableList<TeacherNoticeDetail>
            noticeReplyListAdapter.setNewInstance(replyList)
        })
    }

    // 检查文本中是否包含至少一个成对的 HTML 标签
    private fun containsHtmlTag(text: String): Boolean {
        // Captures the tag name, then lazily matches up to a closing tag with the same name via
        // \1. "<b>hi</b>" matches; a lone "<br>" or "a < b" does not. Since '.' skips newlines, a
        // pair split across lines does not count, and such text takes the TextView path.
        val htmlTagRegex = Regex("<\\s*(\\w+)[^>]*>.*?</\\s*\\1\\s*>")
        return htmlTagRegex.containsMatchIn(text)
    }

    private val viewModel: TeacherNoticeModel by viewModels()

    /**
     * What position indexes depends on the view: ll_collect uses listFile and tv_child uses
     * replyList.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view!!.id){
            R.id.ll_collect->{
                // The same collect toggle as the reply callbacks, applied to the notice's own
                // attachments.
                if(listFile[position].is_collect==1){
                    teacherNoticeListModel.deleteCollect(listFile!![position].collect_id){
                        listFile!![position].is_collect=0
                        noticeFileListAdapter.notifyItemChanged(position)
                        ToastUtils.showNormalToast(getString(R.string.cancel_collect))
                    }
                }else{
                                    teacherNoticeListModel.getCollectionList {
                                        SelectedCollectFileId.Builder(this)
                                            .setHeight(DimenUtils.dp2px(370F))
                                            .setWidth(DimenUtils.dp2px(311F))
                                            .setdata(it.list as MutableList<CollectionFileListBean>)
                                            .setListener(object : SelectedCollectFileId.OnListener{
                                                override fun onConfirm(dr_id: String) {
                                                    // Attachments carry the notice's own create_time and
                                                    // teacher_name as the record's time and author.
                                                    teacherNoticeListModel.toAddCollectTeacherNotice(dr_id,teacherNoticeListModel.teacherNoticeDetail.value!!.info.id,listFile!![position].path,listFile!![position].file_size,teacherNoticeListModel.teacherNoticeDetail?.value!!.info.create_time,teacherNoticeListModel.teacherNoticeDetail?.value!!.info.teacher_name,listFile!![position].title,listFile!![position].file_type){
                                                        listFile!![position].is_collect=1
                                                        listFile!![position].collect_id=it.collect_id.toInt()
                                                        noticeFileListAdapter.notifyItemChanged(position)

                                                        ToastUtils.showNormalToast(getString(R.string.collect_success))
                                                    }

                                                }

                                                override fun onAddFileConfirm(filename: String) {
                                                    viewModel.title = filename
                                                    viewModel.addCollectDir{
                                                        viewModel.getCollectionList{}
                                                    }
                                                }
                                                override fun onCancel() {
                                                }
                                            }).show()
                                    }
                }

            }
            R.id.tv_child->{
                // Flips the reply's isShow flag and redraws its row to expand or collapse its
                // child replies.
                replyList[position].isShow=!replyList[position].isShow
                noticeReplyListAdapter.notifyItemChanged(position)
            }
        }
    }


}
