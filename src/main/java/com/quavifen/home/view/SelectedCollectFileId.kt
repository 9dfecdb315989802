/*
 * Builds a dialog that lists collections for a single choice and puts a default entry first. Its
 * footer opens a second dialog where the user can name a new collection. A tap on an item records
 * that item's id in dr_id. Confirm passes dr_id to OnListener.onConfirm only after an item has
 * been tapped. Cancel and the footer report through the same listener, so setListener should be
 * called before the user can press anything.
 */
package com.quavifen.home.view

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sx.ui.R
import com.sx.ui.action.AnimAction
import com.sx.ui.dilaog.AddFileTagDialog
import com.sx.ui.dilaog.BaseDialog
import com.sx.mine.fragment.common.bean.CollectionListBean as CollectionFileListBean
import com.quavifen.home.repository.HomeBannerRepository
import com.quavifen.home.ui.adapter.CollectionFileAdapter

class SelectedCollectFileId {
    class Builder( context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * This stays null until a row is tapped, so confirm does nothing before then. Picking the
         * default row gives "0".
         */
        private var dr_id: String? = null
        private val uiTitle: TextView? by lazy { findViewById(R.id.tv_ui_title) }
        private val rlCollection: RecyclerView? by lazy { findViewById(R.id.rl_collection) }
        private var listener: OnListener? = null
        private val collectionAdapter by lazy { CollectionFileAdapter() }

        private val repository: HomeBannerRepository by lazy { HomeBannerRepository() }

        init {
            setContentView(R.layout.dialog_collect_file)
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm)
            setBackgroundDimEnabled(true)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCanceledOnTouchOutside(false)
            rlCollection?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = collectionAdapter
            }
            // Tapping position 2 marks only index 2 as selected and sets dr_id to that row's id.
            // The assignment sits inside the loop, so it writes the same value once per element.
            collectionAdapter.setOnItemClickListener { _, _, position ->
                collectionAdapter.data?.forEachIndexed { index, any ->
                    (any as CollectionFileListBean).isSelect = position == index
                    dr_id = (collectionAdapter.data[position] as CollectionFileListBean).id
                }
                // A full refresh is needed because the selection flag of any row may have changed.
                collectionAdapter.notifyDataSetChanged()
            }

        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Shows a copy of the caller's list with a default entry with id "0" at index 0, so the
         * caller's list, which may be shown again, is left as it was.
         */
        fun setdata(collectionFileListBean: MutableList<CollectionFileListBean>):Builder{
            val list = collectionFileListBean.toMutableList()
            list.add( 0,
                CollectionFileListBean(
                    "0",
                    getString(R.string.str_moren)
                )
            )
            collectionAdapter.setNewInstance(list)
            val  v = View.inflate(context,R.layout.item_add_bottom,null)
            val tv_add = v.findViewById<View>(R.id.tv_add) as TextView
            setOnClickListener(R.id.tv_add)
            // This dialog is dismissed before AddFileTagDialog opens. The entered name only
            // reaches onAddFileConfirm, and this chooser is not reopened here.
            tv_add.setOnClickListener {
                dismiss()
                AddFileTagDialog.Builder(context).setListener(object  :AddFileTagDialog.OnListener{
                    override fun onConfirm(content: String) {
                        listener?.onAddFileConfirm(content)
                    }

                    override fun onCancel() {}
                }).show()

            }
            collectionAdapter.addFooterView(v)
            return this
        }
        fun setTitle(text: CharSequence?): Builder {
            uiTitle?.text = text
            return this
        }

        /**
         * The base class handles the click first, then the cancel and confirm branches run.
         */
        override fun onClick(view: View) {
            super.onClick(view)
            when (view.id) {
                R.id.tv_ui_cancel -> {
                    dismiss()
                    // On cancel, the dialog is dismissed before the listener hears about it.
                    listener?.onCancel()
                }
                R.id.tv_ui_confirm -> {
                    // With nothing picked, confirm leaves the dialog open and calls nothing.
                    dr_id?.let {
                        dismiss()
                        listener?.onConfirm(it)
                    }

                }
            }
        }


    }

    /**
     * onConfirm receives the chosen id, which is "0" for the default entry. onAddFileConfirm
     * receives the name typed in the footer's dialog.
     */
    interface OnListener {
        fun onConfirm(dr_id: String)
        fun onCancel()
        fun onAddFileConfirm(filename: String)
    }
}
