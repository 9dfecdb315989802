/*
 * Builds a bottom-sheet dialog that reports one string to an OnListener: either the date chosen in
 * a DatePicker or the label text of one of several option views. The init block inflates the
 * layout, seeds time with today's date and keeps it updated through the picker's change callback,
 * then hides the picker's first inner child when its id matches a known framework id. Each option
 * click passes its value to the listener and then dismisses, while the cancel view only dismisses.
 * Because the listener is read when a view is clicked, setListener can be chained after
 * construction.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import com.sx.ui.R
import com.sx.ui.shape.view.ShapeButton
import java.util.Calendar

/**
 * desc:时间选择器
 */
class DatePickerDialog {

    interface OnListener{
        /**
         * Receives either a year-month-day string without zero padding or the displayed text of
         * the tapped option view, so the receiver has to tell these apart by content.
         */
        fun selectToPickure(type:String)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context){
        /**
         * Each view is looked up lazily on first access, which happens inside init after
         * setContentView has run.
         */
        private val manTv: TextView? by lazy { findViewById(R.id.man_tv) }
        private val womanTv: TextView? by lazy { findViewById(R.id.woman_tv) }
        private val noneTv:TextView? by lazy {findViewById(R.id.none_tv)}
        private val cancelTv: TextView? by lazy { findViewById(R.id.cancel_tv) }
        private val yongjiuTv: TextView? by lazy { findViewById(R.id.yongjiu_tv) }
        private val btLogin: ShapeButton? by lazy { findViewById(R.id.bt_login) }
        private val datepicker: DatePicker? by lazy { findViewById(R.id.datepicker) }

        private var listener:OnListener?=null
        /**
         * Holds the last picked date as year-month-day with a 1-based month; init seeds it and
         * every picker change overwrites it.
         */
        private var time:String ="" //选择时间 默认当前

        init {
            setContentView(R.layout.date_picker_select)

            val ca= Calendar.getInstance()
            val  nowYear= ca.get(Calendar.YEAR)//年
            // Calendar months are 0-based, so the string below adds 1, while the picker is given
            // the 0-based value it expects; month index 2 is written as "3", and a day of 5 stays
            // "5", not "05".
            val  nowMonth= ca.get(Calendar.MONTH)//月
            val   nowDay= ca.get(Calendar.DATE)//日
            //设置初始时间 默认当前
            time = "%s-%s-%s".format(nowYear,(nowMonth+1),nowDay)
            //设置时间控件初始化
            datepicker?.init(nowYear,nowMonth,nowDay){view,  year, monthOfYear, dayOfMonth ->
                time = String.format("%s-%s-%s",year,(monthOfYear+1),dayOfMonth)
            }
            //隐藏日期选择器自带的头部布局
            var mSpinners= datepicker?.getChildAt(0)as ViewGroup
            // This is the first child of the picker's root container, and its id decides whether a
            // header layout gets hidden.
            val firstChild:View = mSpinners.getChildAt(0)
            // getIdentifier returns 0 when the framework has no such id, and the branch runs only
            // on an exact match with the child's id.
            var idd = context.resources.getIdentifier("day_picker_selector_layout", "id", "android");
            if(idd == firstChild.id){
                firstChild.visibility = View.GONE
                //宽度改为自适应
                var lp = mSpinners.layoutParams
                // The container and the two nested levels below it are switched to WRAP_CONTENT,
                // so the remaining columns shrink to their content once the first child is gone.
                lp.width=ViewGroup.LayoutParams.WRAP_CONTENT
                mSpinners.layoutParams= lp
                //年月日容器宽度改为自适应
                var mSpinners2= mSpinners.getChildAt(1)as ViewGroup
                var lp2 = mSpinners2.layoutParams
                lp2.width=ViewGroup.LayoutParams.WRAP_CONTENT
                mSpinners2.layoutParams= lp2
                //宽度改为自适应
                var mSpinners3= mSpinners2.getChildAt(0)
                var lp3 = mSpinners3.layoutParams
                lp3.width=ViewGroup.LayoutParams.WRAP_CONTENT
                mSpinners3.layoutParams= lp3
            }
            // This is a second, separate check on the same child, so a header is hidden under
            // either framework id.
            idd = context.resources.getIdentifier("date_picker_header", "id", "android");
            if(idd == firstChild.id){
                firstChild.visibility = View.GONE
            }

            //选择日期
            btLogin?.setOnClickListener {
                // If the picker was never changed, this sends today's date.
                listener?.selectToPickure(time)
                dismiss()
            }
            //男
            manTv?.setOnClickListener {
                listener?.selectToPickure(manTv?.text.toString())
                dismiss()
            }
            //永久
            yongjiuTv?.setOnClickListener {
                listener?.selectToPickure(yongjiuTv?.text.toString())
                dismiss()
            }
            //女
            womanTv?.setOnClickListener {
                listener?.selectToPickure(womanTv?.text.toString())
                dismiss()
            }
            //未知
            noneTv?.setOnClickListener {
                listener?.selectToPickure(noneTv?.text.toString())
                dismiss()
            }
            cancelTv?.setOnClickListener {
                dismiss()
            }

        }

        fun  setListener(listener:OnListener?):Builder{
            this.listener =listener
            return this
        }

        override fun createDialog(context: Context, themeId: Int): BaseDialog {
            val  dialog = BottomSheetDialog(context,themeId)
            val behavior = dialog.bottomSheetBehavior
            // Integer division runs first, so a 2340-pixel screen gives 234 * 6 = 1404 pixels, and
            // any remainder below 10 is dropped.
            behavior.peekHeight= resources.displayMetrics.heightPixels/10*6
            return dialog
        }




    }

}
