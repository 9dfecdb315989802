/*
 * Builds a full-width dialog that slides up from the bottom and holds one WheelView listing data
 * through an ArrayWheelAdapter. Scrolling stores the chosen item's text and index in the builder.
 * The confirm button closes the dialog and hands those two values to the listener given through
 * setListener.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.sx.ui.R
import com.sx.ui.action.AnimAction
import com.sx.ui.widget.WheelView
import com.sx.ui.widget.wheelView.adapter.ArrayWheelAdapter

class WheelSingleSelectDialog {

    interface OnListener {

        fun selectDate(wheelDate: String, index: Int)
    }

    class Builder(context: Context, title: String, data: List<Any>) : BaseDialog.Builder<Builder>(context) {

        private var listener: OnListener? = null
        /**
         * This and selectIndex are changed only by the wheel's item-selected callback; until that
         * fires, they keep these starting values.
         */
        private var selectData: String = ""
        private var selectIndex: Int = 0
        var reverse: Boolean = false                //是否是反转的
        var textSizeContent: Int = 18 //显示字体大小

        //btnSubmit 句柄
        private val btnSubmit: TextView? by lazy {
            findViewById<TextView>(R.id.btnSubmit)
        }

        //btnCancel 句柄
        private val btnCancel: TextView? by lazy {
            findViewById<TextView>(R.id.btnCancel)
        }

        ///tvTitle 句柄
        private val tvTitle: TextView? by lazy {
            findViewById<TextView>(R.id.tvTitle)
        }
        ///wheelView 句柄
        private val wheelView: WheelView? by lazy {
            findViewById<WheelView>(R.id.wl_picker)
        }

        init {
            setContentView(R.layout.pickerview_common_single)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            initWheelView(data)
            tvTitle?.setText(title)
            btnCancel?.setOnClickListener { dismiss() }

            btnSubmit?.setOnClickListener {
                // The dialog is closed before the listener runs, which is the reverse of the order
                // used in WheelSelectDialog.
                dismiss()
                listener?.selectDate(selectData, selectIndex)
            }

        }

        private fun initWheelView(data: List<Any>) {

            wheelView?.apply {
                setAdapter(ArrayWheelAdapter(data))
                setLabel("")
                setCurrentItem(0) // 初始化时显示的数据

                setGravity(Gravity.CENTER)
                setOnItemSelectedListener { index ->

                    selectData = "${data[index]}"
                    selectIndex = index
                }

            }
        }


        //设置监听
        fun setListener(listener: OnListener?): Builder {
            // The submit click reads listener only when tapped, so it can be set after
            // construction; the builder is returned for chaining.
            this.listener = listener
            return this
        }
    }
}
