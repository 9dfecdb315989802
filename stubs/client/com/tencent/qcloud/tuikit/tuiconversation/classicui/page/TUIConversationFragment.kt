// Stand-in for the IM kit's conversation list (Tencent TUIKit tuiconversation): the user's conversations with their
// last message, time and unread count, newest first, from the server stand-in's IM service; a tap opens the chat.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sx.core.image.ImageLoader
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuiconversation.R
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import java.util.Date

class TUIConversationFragment : BaseFragment() {
    private val handler = Handler(Looper.getMainLooper())
    private val adapter = ConversationAdapter()
    /**
     * This stub fetches the whole list again every POLL_MS (3 s) while the page is resumed, from
     * onResume until onPause; the kit's conversation list instead updates from the IM SDK's
     * conversation listener.
     */
    private val poll = object : Runnable {
        override fun run() {
            load()
            handler.postDelayed(this, POLL_MS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TUIConversationFragment.adapter
        }

    override fun onResume() {
        super.onResume()
        handler.post(poll)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(poll)
    }

    private fun load() {
        V2TIMManager.getInstance().call("conversations", HashMap(), object : V2TIMValueCallback<JsonElement> {
            override fun onSuccess(data: JsonElement) {
                // Rows keep the server's order and isTop is never set, so nothing is pinned here,
                // unlike the kit, which lists pinned conversations first.
                adapter.conversations = data.asJsonArray.map { toInfo(it.asJsonObject) }
                adapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, desc: String) {}
        })
    }

    private fun toInfo(o: JsonObject) = ConversationInfo().apply {
        fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString
        id = o.text("peer")
        isGroup = o.get("conv_type").asInt == V2TIMConversation.V2TIM_GROUP
        title = o.text("title") ?: id
        iconPath = o.text("headimg")
        groupType = o.text("group_type")
        val last = o.getAsJsonObject("last_message")
        lastMessage = if (last?.text("type") == "image") getString(R.string.im_picture_message) else last?.text("text")
        lastMessageTime = o.get("time")?.asLong ?: 0
        unRead = o.get("unread")?.asInt ?: 0
    }

    inner class ConversationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var conversations: List<ConversationInfo> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.im_conversation_item, parent, false)) {}

        override fun getItemCount() = conversations.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = conversations[position]
            val view = holder.itemView
            val placeholder = if (info.id.contains("eache")) R.drawable.ic_avatar else R.drawable.ic_avatar_p
            ImageLoader.loadCircleAvatar(view.findViewById<ImageView>(R.id.conversation_icon), info.iconPath, placeholder)
            view.findViewById<TextView>(R.id.conversation_title).text = info.title
            view.findViewById<TextView>(R.id.conversation_last_msg).text = info.lastMessage
            view.findViewById<TextView>(R.id.conversation_time).text =
                if (info.lastMessageTime > 0) DateTimeUtil.getTimeFormatText(Date(info.lastMessageTime * 1000)) else ""
            view.findViewById<TextView>(R.id.conversation_unread).apply {
                visibility = if (info.unRead > 0) View.VISIBLE else View.GONE
                text = if (info.unRead > 99) "99+" else info.unRead.toString()
            }
            view.setOnClickListener { TUIConversationUtils.startChatActivity(info) }
        }
    }

    companion object {
        const val POLL_MS = 3000L
    }
}
