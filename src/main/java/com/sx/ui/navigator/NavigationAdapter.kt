package com.sx.ui.navigator

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.ui.R
import com.sx.ui.adapter.BaseAdapter

/**
 * Bottom navigation bar: one cell per menu item, the selected one drawn in its selected state,
 * and an unread dot per position.
 */
class NavigationAdapter(context: Context) : AppAdapter<NavigationAdapter.MenuItem>(context),
    BaseAdapter.OnItemClickListener {

    private var selectedPosition = 0
    private var listener: OnNavigationListener? = null
    private val pointPositions = HashSet<Int>()

    init {
        setOnItemClickListener(this)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setOnNavigationListener(listener: OnNavigationListener?) {
        this.listener = listener
    }

    /** Shows or hides the unread dot of one item. */
    fun setPointViablePosition(position: Int, visible: Boolean) {
        if (if (visible) pointPositions.add(position) else pointPositions.remove(position)) {
            notifyItemChanged(position)
        }
    }

    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, itemCount.coerceAtLeast(1), RecyclerView.VERTICAL, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder()

    /** A tap on the selected item does nothing; the listener may refuse the change by returning false. */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View, position: Int) {
        if (position == selectedPosition) return
        if (listener == null || listener!!.onNavigationItemSelected(itemView, position)) {
            setSelectedPosition(position)
        }
    }

    inner class ViewHolder : AppViewHolder(R.layout.home_navigation_item) {
        private val iconView: ImageView = findViewById(R.id.iv_home_navigation_icon)
        private val titleView: TextView = findViewById(R.id.tv_home_navigation_title)
        private val pointView: View = findViewById(R.id.tv_home_navigation_point)

        override fun onBindView(position: Int) {
            val item = getItem(position)
            iconView.setImageDrawable(item.drawable)
            titleView.text = item.text
            val selected = position == selectedPosition
            iconView.isSelected = selected
            titleView.isSelected = selected
            pointView.visibility = if (pointPositions.contains(position)) View.VISIBLE else View.INVISIBLE
        }
    }

    /** [raw] names the item's animation resource; the bar draws [drawable] in its selected state instead. */
    class MenuItem(val text: String?, val drawable: Drawable?, @RawRes val raw: Int = 0)

    interface OnNavigationListener {
        /** Returns true to select the item. */
        fun onNavigationItemSelected(itemView: View, position: Int): Boolean
    }
}
