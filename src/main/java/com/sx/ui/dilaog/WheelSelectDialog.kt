/*
 * Builds a date and time picker dialog that slides up from the bottom. The constructor inflates
 * the layout and creates a WheelTime inside the timepicker container. It then limits the wheels to
 * the start and end dates and positions them at currentCalendar. On confirm, the wheel's time
 * string is parsed back into a Date and passed to the listener given through setListener. Each
 * display option is read only once, while init builds the WheelTime, so changing the public
 * properties afterwards does not alter the wheels.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.sx.ui.R
import com.sx.ui.action.AnimAction
import com.sx.ui.widget.wheelView.WheelTime
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class WheelSelectDialog {

    interface OnListener {

        fun selectDate(wheelDate: Date)
    }

    class Builder(context: Context, title: String, var currentCalendar: Calendar, startDate: Calendar, endDate: Calendar, typeBooArr: BooleanArray?) : BaseDialog.Builder<Builder>(context) {

        private var listener: OnListener? = null
        private var wheelTime: WheelTime? = null
        var reverse: Boolean = false                //是否是反转的

        /**
         * Six flags passed to WheelTime; when typeBooArr is non-null, it replaces this whole array
         * before the wheels are built.
         */
        var type: BooleanArray = booleanArrayOf(true, true, true, false, false, false)//显示类型  默认显示年月日
        var showNoMonth: Boolean = false       //是否显示不定
        var noday: Boolean = false             //是否显示不定
        /**
         * One gravity per wheel, lining up with the six entries of type: the first wheel is
         * right-aligned and the other five are centred.
         */
        var textGravity: IntArray = intArrayOf(Gravity.RIGHT, Gravity.CENTER, Gravity.CENTER, Gravity.CENTER, Gravity.CENTER, Gravity.CENTER)
        var textSizeContent: Int = 18            //显示字体大小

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
        ///timepicker 句柄 WheelTime 控件容器
        private val timepicker: LinearLayout? by lazy {
            findViewById<LinearLayout>(R.id.timepicker)
        }

        init {
            setContentView(R.layout.pickerview_time)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            tvTitle?.text = title
            //取消按钮
            btnCancel?.setOnClickListener { dismiss() }
            //确定按钮
            btnSubmit?.run {
                setOnClickListener {
                    try {
                        // Parsing uses the same WheelTime.dateFormat that the wheels use. On
                        // ParseException only the stack trace is printed: the listener is not
                        // called and the dialog stays open.
                        val timeString = wheelTime!!.time
                        val selectDate = WheelTime.dateFormat.parse(timeString)
                        listener?.selectDate(selectDate)
                        dismiss()


                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                }
            }
            typeBooArr?.let {
                type = it
            }

            // WheelTime receives the property values as they stand at this point, which are the
            // declared defaults plus typeBooArr.
            wheelTime = WheelTime(timepicker, type, textGravity, textSizeContent, showNoMonth, noday, reverse)
            //设置开始时间  结束时间
            wheelTime?.setRangDate(startDate, endDate)

            Calendar.getInstance().apply {
                //设置当前时间
                if (null == currentCalendar) {
                    timeInMillis = System.currentTimeMillis()
                    var year = get(Calendar.YEAR)
                    var month = get(Calendar.MONTH)
                    var day = get(Calendar.DAY_OF_MONTH)
                    var hour = get(Calendar.HOUR_OF_DAY)
                    var minute = get(Calendar.MINUTE)
                    var second = get(Calendar.SECOND)
                    wheelTime?.setPicker(year, month, day, hour, minute, second)
                } else {
                    // Calendar.MONTH is zero-based, so a currentCalendar set in March passes month
                    // 2 to setPicker.
                    var year = currentCalendar.get(Calendar.YEAR)
                    var month = currentCalendar.get(Calendar.MONTH)
                    var day = currentCalendar.get(Calendar.DAY_OF_MONTH)
                    var hour = currentCalendar.get(Calendar.HOUR_OF_DAY)
                    var minute = currentCalendar.get(Calendar.MINUTE)
                    var second = currentCalendar.get(Calendar.SECOND)
                    wheelTime?.setPicker(year, month, day, hour, minute, second)
                }
            }
            //设置时间是否滚动循环
            wheelTime?.setCyclic(false)

        }


        //设置监听
        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

    }
}
