/*
 * Shows the teacher-side reply thread of a notice, where each row is a top-level reply with its
 * avatar, nickname, text, time and attached files. Its child replies are inflated by hand into
 * ll_content. Top-level files go through a nested FileShowAdapter, while each child reply's files
 * are inflated directly as item_notice_file views. Collect taps are reported upward with their
 * positions through the two constructor callbacks. Tapping a reply launches NoticeReplyActivity
 * through the host's startActivity launcher, so the adapter's context must be a
 * NoticeDetailActivity.
 */
package com.quavifen.home.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.architecture.common.ARApi
import com.sx.architecture.ktx.getString
import com.sx.core.image.ImageLoader
import com.sx.mutimedia.utils.PictureSaveHelper
import com.quavifen.home.R
import com.quavifen.home.bean.TeacherNoticeDetail
import com.quavifen.home.ui.activity.NoticeDetailActivity
import com.quavifen.home.ui.activity.NoticeReplyActivity

/**
 * 老师端通知公告回复列表adapter
 */
class NoticeReplayListAdapter(val collect: (poi: Int, c_pos: Int) -> Unit,val collectC: (poi: Int, cPos: Int, fPos: Int) -> Unit) :
    BaseQuickAdapter<TeacherNoticeDetail, BaseViewHolder>(R.layout.item_replay_notice),
    LoadMoreModule {

    init {
        // Clicks on tv_child go to the owner's item-child-click listener. Its label below reflects
        // item.isShow, which this adapter reads but never changes.
        addChildClickViewIds(R.id.tv_child)
    }

    override fun convert(holder: BaseViewHolder, item: TeacherNoticeDetail) {
        // A new FileShowAdapter is created on every bind, so the recycled row gets a fresh click
        // listener and the current item.files. The lazy delegate is read at once and defers
        // nothing.
        val adapter by lazy { FileShowAdapter() }
        adapter.setOnItemChildClickListener { _, view, pos ->
            if (view.id == R.id.img_collect) {
                // collect receives the reply's row position and the index of the tapped file
                // within item.files. For example, tapping the first file in row 2 gives collect(2,
                // 0).
                collect(holder.layoutPosition, pos)
            }
        }
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvForm = holder.getView<TextView>(R.id.tv_time)
        val imgHard = holder.getView<ImageView>(R.id.img_hard)
        val tvChild = holder.getView<TextView>(R.id.tv_child)
        val llContent = holder.getView<LinearLayout>(R.id.ll_content)
        val llReplay = holder.getView<ConstraintLayout>(R.id.ll_replay)
        val llTxtContent = holder.getView<LinearLayout>(R.id.ll_txt_content)
        val ryContent = holder.getView<RecyclerView>(R.id.ry_content)


        ryContent.layoutManager = LinearLayoutManager(ryContent.context)
        ryContent.adapter = adapter
        adapter.setNewInstance(item.files as MutableList<TeacherNoticeDetail>)
        tvTitle.text = item.nickname
        tvContent.text = item.content
        tvForm.text = item.create_time
        ImageLoader.loadCircleAvatar(imgHard, item.headimg, R.drawable.ic_avatar)
        // tv_child is shown only when there are child replies to expand or collapse.
        if (item.child_list.isEmpty()) {
            tvChild.visibility = View.GONE
        } else {
            tvChild.visibility = View.VISIBLE
        }
        if (item.isShow) {
            llContent.visibility = View.VISIBLE
        } else {
            llContent.visibility = View.GONE
        }
        // The label is chosen from the visibility set just above: expanded rows offer collapse,
        // and collapsed rows offer str_replay_child.
        if (llContent.visibility == View.VISIBLE) {
            tvChild.text = R.string.collapse.getString()
        } else {
            tvChild.text = R.string.str_replay_child.getString()
        }
        // Clearing first is required because a recycled row still holds the child views of the
        // item it showed before. Without it, child replies would pile up across binds.
        llContent.removeAllViews()

        //子回复列表
        item.child_list.forEachIndexed { index, detail ->
            val chilldReplayRv: View =
                LayoutInflater.from(context).inflate(R.layout.item_child_replay_notice, null)
            val chlidTitle = chilldReplayRv.findViewById<TextView>(R.id.tv_title)
            val chlidContent = chilldReplayRv.findViewById<TextView>(R.id.tv_content)
            val chlidForm = chilldReplayRv.findViewById<TextView>(R.id.tv_time)
            val chlidImgHard = chilldReplayRv.findViewById<ImageView>(R.id.img_hard)
            val cccContent = chilldReplayRv.findViewById<ConstraintLayout>(R.id.ccc_content)
            // index points into item.child_list at the same child as detail. The launch opens
            // NoticeReplyActivity with type "2" and that child's id and nickname, so the reply
            // targets the child rather than the parent.
            cccContent.setOnClickListener {
                //子回复item点击事件
                val intent=Intent(context,NoticeReplyActivity::class.java)
                intent.putExtra("noticeid",item.child_list[index].id)
                intent.putExtra("type","2")
                intent.putExtra("nick",item.child_list[index].nickname)
                (context as NoticeDetailActivity).startActivity.launch(intent)

            }
            chlidTitle.text = detail.nickname
            chlidContent.text = detail.content
            chlidForm.text = detail.create_time
            ImageLoader.loadCircleImage(chlidImgHard, detail.headimg)

            val chlidLlContent = chilldReplayRv.findViewById<LinearLayout>(R.id.ll_content)
            chlidLlContent.removeAllViews()
            // Each child's files are inflated one by one, and fIndex is the file's index inside
            // that child's own files list.
            detail.files.forEachIndexed { fIndex, notice ->
                val contactsBodyView: View =
                    LayoutInflater.from(context).inflate(R.layout.item_notice_file, null)
                val imgHard = contactsBodyView.findViewById<ImageView>(R.id.iv_head)
                val tvName = contactsBodyView.findViewById<TextView>(R.id.tv_name)
                val tvSize = contactsBodyView.findViewById<TextView>(R.id.tv_size)
                val tvYulan = contactsBodyView.findViewById<TextView>(R.id.tv_yulan)
                val imgCollect = contactsBodyView.findViewById<ImageView>(R.id.img_collect)
                val tvXiazai = contactsBodyView.findViewById<TextView>(R.id.tv_xiazai)
                tvName.text = notice.title
                tvSize.text = notice.file_size
                if(notice.is_collect==1){
                    imgCollect.setBackgroundResource(R.drawable.icon_shoucang)
                }else{
                    imgCollect.setBackgroundResource(R.drawable.icon_unshoucang)
                }
                // collectC gets the row position, the child reply index and the file index. For
                // example, the second file of the first child in row 3 gives collectC(3, 0, 1).
                imgCollect.setOnClickListener {
                    //子回复文件收藏
                    collectC(holder.layoutPosition,index,fIndex)
                }

                //第几个回复文件列表 的点击事件预览
                tvYulan.setOnClickListener {
                    ARApi.ready.getWebActivcty(notice.path,notice.title,notice.file_type).navigation()

                }

                // Child-reply files are saved through PictureSaveHelper.savePicCommon with only
                // the path, unlike NoticeFileListAdapter, which saves through DownloadFileHelper
                // with a title.
                tvXiazai.setOnClickListener {
                    PictureSaveHelper.savePicCommon(context,notice.path)

                }
                // This uses the same icon rule as NoticeFileListAdapter: the four document types
                // get bundled icons, and anything else loads notice.path as an image.
                when (notice.file_type) {
                    "pdf" -> {//PDF
                        imgHard.setImageDrawable(context.resources.getDrawable(R.drawable.icon_pdf))
                    }
                    "word" -> {
                        imgHard.setImageDrawable(context.resources.getDrawable(R.drawable.icon_word))
                    }
                    "ppt" -> {
                        imgHard.setImageDrawable(context.resources.getDrawable(R.drawable.icon_ppt))
                    }
                    "excel" -> {
                        imgHard.setImageDrawable(context.resources.getDrawable(R.drawable.icon_excle))
                    }
                    "other" -> {//其他类型
                        ImageLoader.loadImage(imgHard, notice.path)
                    }
                    "photo" -> {//图片
                        ImageLoader.loadImage(imgHard, notice.path)
                    }
                    "video" -> {//视频
                        ImageLoader.loadImage(imgHard, notice.path)
                    }
                    else -> {
                        ImageLoader.loadImage(imgHard, notice.path)
                    }
                }
                chlidLlContent.addView(contactsBodyView)
            }

            llContent.addView(chilldReplayRv)

        }

        // Tapping the reply body answers the top-level reply, passing its id and nickname with the
        // same type "2" used for child replies.
        llReplay.setOnClickListener {
            //老师端回复父回复
            val intent=Intent(context,NoticeReplyActivity::class.java)
            intent.putExtra("noticeid",item.id)
            intent.putExtra("type","2")
            intent.putExtra("nick",item.nickname)
            (context as NoticeDetailActivity).startActivity.launch(intent)
        }

    }


}
