/*
 * Shows a single-choice list of campuses in the same dialog layout that the collection chooser
 * uses, and returns the chosen CampusBean itself rather than an id. setData preselects the first
 * campus as the confirm value. A tap then moves both the isSelect flags and selectSchool to the
 * tapped row.
 */
package com.quavifen.home.view

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sx.architecture.common.bean.CampusBean
import com.sx.ui.R
import com.sx.ui.action.AnimAction
import com.sx.ui.dilaog.BaseDialog
import com.quavifen.home.ui.adapter.SelectSchoolAdapter

class SelectedSchoolFileId {
    class Builder( context: Context) : BaseDialog.Builder<Builder>(context) {
        private val uiTitle: TextView? by lazy { findViewById(R.id.tv_ui_title) }
        private val rlCollection: RecyclerView? by lazy { findViewById(R.id.rl_collection) }
        private var listener: OnListener? = null
        private val collectionAdapter by lazy { SelectSchoolAdapter() }
        /**
         * This is null before setData, or when setData gets an empty list. In that case confirm
         * does nothing.
         */
        private var selectSchool: CampusBean? = null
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
            // Tapping position 1 sets isSelect to true on index 1 only and makes that bean the one
            // confirm returns.
            collectionAdapter.setOnItemClickListener { _, _, position ->
                collectionAdapter.data?.forEachIndexed { index, any ->
                    (any as CampusBean).isSelect = position == index
                    if (position == index) {
                        selectSchool = any
                    }
                }
                collectionAdapter.notifyDataSetChanged()
            }

        }

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * The caller's list goes straight to the adapter. Taps therefore set isSelect on the
         * caller's own CampusBean objects. setData sets no isSelect flag, so the first row is
         * chosen without being marked.
         */
        fun setData(collectionFileListBean: MutableList<CampusBean>): Builder {
            selectSchool = collectionFileListBean.firstOrNull()
            collectionAdapter.setNewInstance(collectionFileListBean)
            return this
        }

        fun setTitle(text: CharSequence?): Builder {
            uiTitle?.text = text
            return this
        }
        override fun onClick(view: View) {
            super.onClick(view)
            when (view.id) {
                R.id.tv_ui_cancel -> {
                    dismiss()
                    listener?.onCancel()
                }
                R.id.tv_ui_confirm -> {
                    // Here the listener is notified before the dialog is dismissed.
                    selectSchool?.let {
                        listener?.onConfirm(it)
                        dismiss()
                    }
                }
            }
        }


    }

    interface OnListener {
        /**
         * Receives the selected campus object.
         */
        fun onConfirm(dr_id: CampusBean)
        fun onCancel()
    }
}
