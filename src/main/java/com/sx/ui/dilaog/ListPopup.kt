/*
 * Builds a popup that lists plain text rows on a white, shadowed background with an arrow on its
 * top edge. The Builder creates a RecyclerView as the content view, attaches MenuAdapter to it and
 * registers itself as the adapter's item click listener. A tap therefore flows from the adapter
 * into Builder.onItemClick, which optionally dismisses the popup and then reports the position and
 * item to the OnListener. Items can be string resource ids, strings or any objects, and each row
 * shows the item's toString(); every setter returns the same Builder so calls can be chained.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sx.ui.R
import com.sx.ui.action.AnimAction
import com.sx.ui.adapter.BaseAdapter
import com.sx.ui.drawable.ArrowDrawable
import com.sx.ui.navigator.AppAdapter

/**
 *  列表弹窗，带箭头背景
 */
class ListPopup {
    /**
     * Rows are bare TextViews created in code rather than inflated from a layout.
     */
    internal class MenuAdapter(context: Context) : AppAdapter<Any?>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder()
        }

        inner class ViewHolder : AppViewHolder(TextView(context)) {
            /**
             * The cast holds because itemView is the TextView passed to AppViewHolder's
             * constructor.
             */
            private val text: TextView? by lazy { itemView as TextView }

            init {
                // Color and size (in px, read from the font_16 dimen) are set once per holder, so
                // binding only has to change text and padding.
                text?.setTextColor(ContextCompat.getColor(context, R.color.black50))
                text?.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(R.dimen.font_16))
            }

            override fun onBindView(position: Int) {
                text?.text = getItem(position).toString()
                // Only row 0 gets top padding, while every row gets dp_12 at start and end and
                // dp_10 at the bottom; with three rows, row 0 has a 12dp top and rows 1 and 2 have
                // none, leaving 10dp between consecutive rows.
                text?.setPaddingRelative(
                    context.resources.getDimension(R.dimen.dp_12).toInt(),
                    if (position == 0) context.resources.getDimension(R.dimen.dp_12).toInt() else 0,
                    context.resources.getDimension(R.dimen.dp_12).toInt(),
                    context.resources.getDimension(R.dimen.dp_10).toInt()
                )
            }
        }
    }

    interface OnListener<T> {
        /**
         * data is the adapter item at position, typed as the caller's T.
         */
        fun onSelected(popupWindow: BasePopupWindow?, position: Int, data: T)
    }

    class Builder(context: Context) : BasePopupWindow.Builder<Builder?>(context),
        BaseAdapter.OnItemClickListener {
        private var listener: OnListener<Any?>? = null
        private var autoDismiss = true
        private val adapter: MenuAdapter

        /**
         * The adapter must exist before it is assigned to the RecyclerView, and the arrow
         * background is drawn onto that same RecyclerView.
         */
        init {
            val recyclerView = RecyclerView(context)
            recyclerView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setContentView(recyclerView)
            adapter = MenuAdapter(context)
            adapter.setOnItemClickListener(this)
            recyclerView.adapter = adapter
            // The arrow sits on the top edge, centered horizontally, with a dp_10 shadow around
            // the list.
            ArrowDrawable.Builder(context)
                .setArrowOrientation(Gravity.TOP)
                .setArrowGravity(Gravity.CENTER)
                .setShadowSize(context.resources.getDimension(R.dimen.dp_10).toInt())
                .setBackgroundColor(getColor(R.color.white))
                .apply(recyclerView)
        }

        /**
         * CENTER or CENTER_VERTICAL switches the animation to a scale before delegating, while any
         * other gravity keeps whatever animation was already set.
         */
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
                // A null from getString throws here through the !! operator.
                items.add(getString(id)!!)
            }
            return setList(items)
        }

        fun setList(vararg data: String): Builder {
            // The varargs are copied into a mutable list and passed to the List overload.
            return setList(mutableListOf(*data))
        }

        fun setList(list: List<Any?>): Builder {
            adapter.setData(list)
            return this
        }

        fun setAutoDismiss(dismiss: Boolean): Builder {
            autoDismiss = dismiss
            return this
        }

        /**
         * The wildcard listener is stored as OnListener<Any?> so onItemClick can hand it the
         * adapter item directly.
         */
        fun setListener(listener: OnListener<*>?): Builder {
            this.listener = listener as OnListener<Any?>?
            return this
        }

        /**
         * When autoDismiss is on, the popup is dismissed before the callback, so the listener runs
         * after dismissal but still receives popupWindow.
         */
        override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
            if (autoDismiss) {
                dismiss()
            }
            if (listener != null) {
                listener!!.onSelected(popupWindow, position, adapter.getItem(position))
            }
        }
    }
}
