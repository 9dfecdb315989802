/*
 * Drives a horizontal text tab strip with one highlighted position, using the same selection flow
 * as CollectGameAdapter. onItemClick consults the optional OnNavigationListener, and only an
 * accepted tap, or any tap when none is set, changes selectedPosition and redraws every row.
 * onBindView then styles each row by comparing its position with selectedPosition.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.ui.adapter.BaseAdapter
import com.sx.ui.navigator.AppAdapter
import com.tencent.qcloud.tuikit.tuicontact.R

class TabGameAdapter (context: Context) : AppAdapter<TabGameAdapter.MenuItem>(context),
    BaseAdapter.OnItemClickListener {

    /**
     * Starts at 0, so the first tab is highlighted before any tap; an out-of-range value leaves no
     * bound tab highlighted.
     */
    private var selectedPosition: Int = 0
    fun getSelectedPosition() = selectedPosition

    /**
     * Bypasses the listener and redraws every row so the previous and new tabs both restyle.
     */
    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        notifyDataSetChanged()
    }

    private var listener: OnNavigationListener? = null

    fun setOnNavigationListener(listener: OnNavigationListener?) {
        this.listener = listener
    }

    init {
        setOnItemClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Example: with 1 selected, a tap on 1 returns at once, and a tap on 3 becomes the selection
     * unless a listener returns false.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        if (selectedPosition == position) {
            return
        }

        // The local copy lets the smart cast to non-null hold for the call on the mutable field.
        val listener = listener
        if (listener == null) {
            selectedPosition = position
            notifyDataSetChanged()
            return
        }

        if (listener.onNavigationItemSelected(position)) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder : AppViewHolder(R.layout.game_tab_item) {

        private val titleView: TextView? by lazy {
            findViewById<TextView>(R.id.tv_home_tab_title)
        }

        private val view: View? by lazy {
            findViewById<View>(R.id.view)
        }
        override fun onBindView(position: Int) {
            val item = getItem(position)
            titleView?.text = item.text
            val checked = selectedPosition == position
            titleView?.isSelected = checked
            // Both states use 16sp; selection changes only the indicator's visibility, the weight
            // and the color, with INVISIBLE keeping the indicator's space so tabs do not shift.
            if(checked){
                view?.visibility = View.VISIBLE
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                titleView?.setTypeface(Typeface.DEFAULT_BOLD)
                titleView?.setTextColor(ContextCompat.getColor(context, R.color.color_new_main))
            }else{
                view?.visibility = View.INVISIBLE
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                titleView?.setTextColor(ContextCompat.getColor(context, R.color.color_919599))
                titleView?.setTypeface(Typeface.DEFAULT)
            }

        }
    }


    /**
     * 标签选中监听器
     */
    interface OnNavigationListener {

        /**
         * 当选项被选中时回调
         *
         * @param position          点击的标签位置
         * @return                  返回true表示选择这个item
         */
        fun onNavigationItemSelected(position: Int): Boolean
    }

    /**
     * 菜单条目
     */
    class MenuItem(val text: String?)
}
