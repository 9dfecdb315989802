/*
 * Builds a drop-down selection popup from layout_shop_pop: a vertical list with one highlighted
 * row, plus a background view that closes the popup when tapped. The Builder inflates the layout,
 * wires MenuAdapter into the rv_sort RecyclerView and listens for item clicks. A click moves the
 * highlight, redraws the list, reports the position and item to OnListener, and then dismisses if
 * autoDismiss is on. The highlight color defaults to orange_FF9500 and row 0 starts highlighted;
 * setColor and setSelectedPosition change both, and showAsDropDownList anchors the popup under a
 * view.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sx.ui.R
import com.sx.ui.action.AnimAction
import com.sx.ui.adapter.BaseAdapter
import com.sx.ui.navigator.AppAdapter

/**
 * 下拉选择 list
 */
class ListSpinnerPopup {
    /**
     * Holds the highlighted index and its color, and each row compares its own position to
     * selectedPosition at bind time.
     */
    internal class MenuAdapter(context: Context, maSelectedColor:Int) : AppAdapter<Any?>(context) {

        /**
         * There is no range check, so a value outside the list simply highlights no row.
         */
        var selectedPosition = 0

        var selectedColor: Int = maSelectedColor
        /**
         * Only the field changes, and rows that are already bound keep their old color until they
         * are rebound.
         */
        fun setColor(maSelectedColor:Int){
            this@MenuAdapter.selectedColor = maSelectedColor
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder()
        }

        /**
         * Rows are inflated from shop_tab_item, and the text lives in tv_home_tab_title.
         */
        inner class ViewHolder : AppViewHolder(R.layout.shop_tab_item) {

            private val textView: TextView? by lazy { findViewById(R.id.tv_home_tab_title) }

            init {
                textView?.setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            /**
             * Both branches set a color so a recycled holder never keeps a previous highlight, and
             * isSelected lets any state-based drawables in the row follow the selection.
             */
            override fun onBindView(position: Int) {
                getItem(position)
                textView?.text = getItem(position).toString()
                val selected = position == selectedPosition
                textView?.isSelected = selected
                if (selected) {
                    textView?.setTextColor(selectedColor)
                }else{
                    textView?.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            }
        }
    }

    interface OnListener<T> {
        fun onSelected(popupWindow: BasePopupWindow?, position: Int, data: T)
    }

    class Builder(context: Context) : BasePopupWindow.Builder<Builder?>(context),
        BaseAdapter.OnItemClickListener {
        private var listener: OnListener<Any?>? = null
        private var autoDismiss = true
        /**
         * The default highlight color is read at construction and handed to the adapter in init.
         */
        private var selectedColor: Int = ContextCompat.getColor(context, R.color.orange_FF9500)
        private val adapter: MenuAdapter
        init {
            setContentView(R.layout.layout_shop_pop)
            adapter = MenuAdapter(context,selectedColor)
            adapter.selectedPosition = 0
            adapter.setOnItemClickListener(this)
            // Both lookups are nullable, so if a view is missing from the layout its setup below
            // is skipped without error.
            val recyclerView = findViewById<RecyclerView>(R.id.rv_sort)
            val viewBg = findViewById<View>(R.id.view_bg)
            recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView?.adapter = adapter
            recyclerView?.setBackgroundResource(R.drawable.shape_bottom_corner_8_bg_white)
            // Tapping the background dismisses the popup whatever autoDismiss is set to.
            viewBg?.setOnClickListener{
                dismiss()
            }
        }

        override fun setGravity(gravity: Int): Builder {
           if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setAnimStyle(AnimAction.ANIM_SCALE)
            }
            super.setGravity(gravity)
            return this
        }

        fun setList(vararg ids: Int): Builder {
            val items: MutableList<Any> = ArrayList(ids.size)
            for (id in ids) {
                items.add(getString(id)!!)
            }
            return setList(items)
        }

        /**
         * Shows the popup below the anchor view with zero x and y offsets.
         */
        fun showAsDropDownList(view: View){
            showAsDropDown(view, 0, 0)
        }

        fun setList(vararg data: String): Builder {
            return setList(mutableListOf(*data))
        }

        /**
         * Unlike ListPopup, this overload accepts only a non-null element type.
         */
        fun setList(list: List<Any>): Builder {
            adapter.setData(list)
            return this
        }

        /**
         * The assignment does not notify the adapter, so it is meant to be called before the list
         * is shown.
         */
        fun setSelectedPosition(position: Int): Builder {
            adapter.selectedPosition = position
            return this
        }

        fun setAutoDismiss(dismiss: Boolean): Builder {
            autoDismiss = dismiss
            return this
        }

        fun setListener(listener: OnListener<*>?): Builder {
            this.listener = listener as OnListener<Any?>?
            return this
        }

        fun setColor(selectedColor: Int) :Builder{
            adapter.setColor(selectedColor)
            return this
        }

        /**
         * Tapping row 2 while row 0 is highlighted sets selectedPosition to 2 and rebinds all
         * rows, so row 2 takes selectedColor and row 0 goes black. The listener is called before
         * any dismiss, which is the reverse order of ListPopup.
         */
        override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            if (listener != null) {
                listener!!.onSelected(popupWindow, position, adapter.getItem(position))
            }
            if (autoDismiss) {
                dismiss()
            }

        }

    }
}
