package com.sx.ui.widget.wheelView.adapter

/**
 * The items a wheel shows, in order.
 */
class ArrayWheelAdapter<T>(private val items: List<T>) {

    fun getItemsCount(): Int = items.size

    fun getItem(index: Int): Any? = if (index in items.indices) items[index] else null
}
