/*
 * Builds a dialog that lists CampusBean entries and lets the user pick exactly one. setData can
 * prepend an "all" entry and makes the first entry the initial choice. A row tap marks only that
 * bean as selected and records it. Confirm hands the recorded bean to the listener and dismisses;
 * cancel dismisses and then notifies. The outer class only groups Builder and OnListener.
 */
package com.sx.mine.fragment.ui.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.architecture.common.bean.CampusBean
import com.sx.mine.fragment.ui.adpter.SelectSchoolAdapter
import com.sx.ui.R
import com.sx.ui.action.AnimAction
import com.sx.ui.dilaog.BaseDialog

class SelectedSchoolFileId {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val uiTitle: TextView? by lazy { findViewById(R.id.tv_ui_title) }
        private val rlCollection: RecyclerView? by lazy { findViewById(R.id.rl_collection) }
        private val collectionAdapter by lazy { SelectSchoolAdapter() }
        private var listener: OnListener? = null
        private var selectSchool: CampusBean? = null

        fun setListener(listener: OnListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * With showAll the caller's list is changed in place by inserting at index 0. An empty
         * list with showAll false throws at the [0] lookup.
         */
        fun setData(collectionFileListBean: MutableList<CampusBean>, showAll: Boolean): Builder {
            if (showAll) {
                collectionFileListBean.add(
                    0, CampusBean(
                        getString(R.string.all), getString(R.string.all), isSelect = true
                    )
                )
            }
            // The first entry becomes the default choice, which is the "all" entry when showAll is
            // true.
            selectSchool = collectionFileListBean[0]
            collectionAdapter.setNewInstance(collectionFileListBean)
            return this
        }

        fun setTitle(text: CharSequence?): Builder {
            uiTitle?.text = text
            return this
        }

        init {
            setContentView(R.layout.dialog_collect_file)
            // Taps on these two ids are routed to onClick below.
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm)
            setBackgroundDimEnabled(true)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCanceledOnTouchOutside(false)
            rlCollection?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rlCollection?.adapter = collectionAdapter
            // Example: tapping index 2 of four rows sets isSelect true only on row 2 and false on
            // rows 0, 1 and 3, and row 2 becomes selectSchool. notifyDataSetChanged then redraws
            // every row.
            collectionAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                collectionAdapter.data.forEachIndexed { index, any ->
                    (any as CampusBean).run {
                        isSelect = i == index
                        if (i == index) {
                            selectSchool = any
                        }
                    }
                }
                collectionAdapter.notifyDataSetChanged()
            }
        }

        override fun onClick(view: View) {
            super.onClick(view)
            when (view.id) {
                R.id.tv_ui_cancel -> {
                    dismiss()
                    listener?.onCancel()
                }

                // If setData was never called, selectSchool is null and confirm neither notifies
                // nor dismisses. Otherwise the listener runs before dismiss, the reverse of the
                // cancel order.
                R.id.tv_ui_confirm -> {
                    selectSchool?.also {
                        listener?.onConfirm(it)
                        dismiss()
                    }
                }
            }
        }
    }

    interface OnListener {
        /**
         * 确定按钮被点击
         */
        fun onConfirm(dr_id: CampusBean)

        /**
         * 取消按钮被点击
         */
        fun onCancel()
    }


}
