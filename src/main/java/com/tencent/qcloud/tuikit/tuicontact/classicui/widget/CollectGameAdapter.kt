/*
 * Drives a horizontal tab strip with one selected position, where each tab shows either its text
 * or, for certain fixed item texts, an icon instead. A tap goes to onItemClick, which asks the
 * optional OnNavigationListener whether to accept the new position. Only an accepted tap, or any
 * tap when no listener is set, updates selectedPosition and redraws every row.
 * ViewHolder.onBindView reads selectedPosition to style each tab, so the views follow the
 * selection only through the notifyDataSetChanged calls.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.ui.adapter.BaseAdapter
import com.sx.ui.navigator.AppAdapter
import com.tencent.qcloud.tuikit.tuicontact.R

class CollectGameAdapter (context: Context) : AppAdapter<CollectGameAdapter.MenuItem>(context),
    BaseAdapter.OnItemClickListener {

    /**
     * Index of the highlighted tab; it starts at 0, so the first item is styled as selected before
     * any tap, and an index outside the list leaves every bound tab unselected.
     */
    private var selectedPosition: Int = 0
    fun getSelectedPosition() = selectedPosition

    /**
     * Sets the selection from code without asking the listener, then redraws all rows so the old
     * and new tabs both restyle.
     */
    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        notifyDataSetChanged()
    }

    /**
     * Optional veto hook for taps; while it is null, every tap on a different tab is accepted.
     */
    private var listener: OnNavigationListener? = null

    fun setOnNavigationListener(listener: OnNavigationListener?) {
        this.listener = listener
    }

    init {
        // Registers the adapter as its own item click listener so that row taps reach onItemClick
        // below.
        setOnItemClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Example: with 0 selected, a tap on 2 makes the selection 2 when no listener is set, leaves
     * it at 0 with nothing redrawn when the listener returns false, and makes it 2 when it returns
     * true.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // A tap on the tab that is already selected does nothing, and the listener is not called.
        if (selectedPosition == position) {
            return
        }

        // Copied into a local val so the smart cast to non-null holds for the call below, since
        // the field itself is mutable.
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

    inner class ViewHolder : AppViewHolder(R.layout.collect_tab_item) {

        private val titleView: TextView? by lazy {
            findViewById<TextView>(R.id.tv_home_tab_title)
        }

        private val imgIcon: ImageView? by lazy {
            findViewById<ImageView>(R.id.img_icon)
        }
        private val view_line: View? by lazy {
            findViewById<View>(R.id.view)
        }

        private val view2: View? by lazy {
            findViewById<View>(R.id.view2)
        }

        override fun onBindView(position: Int) {
            val item = getItem(position)
            // Picks text or icon by exact, case-sensitive comparison of item.text: the two string
            // resources keep the text and hide the icon, while the literals "word" through
            // "notice" blank the text and show a matching drawable. A null text or any other value
            // matches no branch and leaves the title and icon untouched.
            if(item.text == context.getString(R.string.str_qitaxinxi)){
                titleView?.text = item.text
                imgIcon?.visibility = View.GONE
            }else if(item.text ==context.getString(R.string.all)){
                titleView?.text = item.text
                imgIcon?.visibility = View.GONE
            }else if(item.text =="word"){
                titleView?.text = ""
                imgIcon?.visibility = View.VISIBLE
                imgIcon?.setImageResource(R.drawable.icon_wod)
            }else if(item.text =="excel"){
                titleView?.text = ""
                imgIcon?.visibility = View.VISIBLE
                imgIcon?.setImageResource(R.drawable.icon_excle)
            }else if(item.text =="ppt"){
                titleView?.text = ""
                imgIcon?.visibility = View.VISIBLE
                imgIcon?.setImageResource(R.drawable.icon_ppt)
            }else if(item.text =="pdf"){
                titleView?.text = ""
                imgIcon?.visibility = View.VISIBLE
                imgIcon?.setImageResource(R.drawable.icon_pdf)
            }else if(item.text =="photo"){
                titleView?.text = ""
                imgIcon?.visibility = View.VISIBLE
                imgIcon?.setImageResource(R.drawable.ixon_photo)
            }else if(item.text =="video"){
                titleView?.text = ""
                imgIcon?.visibility = View.VISIBLE
                imgIcon?.setImageResource(R.drawable.icon_video)
            }else if(item.text =="notice"){
                titleView?.text = ""
                imgIcon?.visibility = View.VISIBLE
                imgIcon?.setImageResource(R.drawable.icon_notice_title)
            }
            // The selected tab shows both indicator views, bold text and the button_003D74 color;
            // the others hide their indicators with INVISIBLE, which keeps their layout space, and
            // use regular weight and color_919599. The size is 16sp in both states, so only weight
            // and color change.
            val checked = selectedPosition == position
            titleView?.isSelected = checked
            if(checked){
                view_line?.visibility = View.VISIBLE
                view2?.visibility = View.VISIBLE
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                titleView?.setTypeface(Typeface.DEFAULT_BOLD)
                titleView?.setTextColor(ContextCompat.getColor(context, R.color.button_003D74))
            }else{
                view_line?.visibility = View.INVISIBLE
                view2?.visibility = View.INVISIBLE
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
