/*
 * Feeds a RecyclerView one page per drawable resource id in the given list, inflating the same
 * page layout for each. Each bound page's image gets a click listener, but only the page at index
 * 2 acts on a tap.
 */
package com.quavifen.mvvmkotlin.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.sx.core.R as CoreR
import com.sx.user.ui.activity.LoginSelectedRoleActivity
import com.waisgc.wasfamily.R

class HorizontalVpAdapter(
    private val context: Context,
    private val pager: List<Int>
) : RecyclerView.Adapter<HorizontalVpAdapter.HorizontalVpViewHolder>() {


    class HorizontalVpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mImage: ImageView = itemView.findViewById(CoreR.id.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalVpViewHolder {
        return HorizontalVpViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.shlash_view_pager,parent,false))
    }

    override fun onBindViewHolder(holder: HorizontalVpViewHolder, position: Int) {
        // The list holds drawable resource ids, and the item count equals its size, so position is
        // always a valid index here.
        holder.mImage.setImageResource(pager[position])
        holder.mImage.setOnClickListener {
            // This checks the position captured at bind time: a tap on the third page (index 2)
            // starts LoginSelectedRoleActivity, and taps on other pages do nothing.
            if (position == 2) {
                context.startActivity(Intent(context, LoginSelectedRoleActivity::class.java))
            }
        }
    }

    override fun getItemCount(): Int {
        return pager.size
    }
}
