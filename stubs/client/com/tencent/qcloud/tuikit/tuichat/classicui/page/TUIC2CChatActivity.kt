// Stand-in for the IM kit's chat page (Tencent TUIKit tuichat, as this project's modified kit used it): the messages of
// a one-to-one chat (and, as TUIGroupChatActivity, of a group) with sender and time, a text field, send, a picture from
// the app's media picker; a group message opens its read state (MessageDetailActivity); the title bar opens the
// profile, or the group actions the app offers (members, dissolve, mute) through its routes and IHomeService.
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.sx.architecture.common.ARApi
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.common.service.IHomeService
import com.sx.core.image.ImageLoader
import com.sx.mutimedia.activity.SelectMediaActivity
import com.sx.architecture.common.bean.MediaBean
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider
import com.tencent.qcloud.tuikit.tuigroup.component.BottomSelectSheet
import java.io.File
import java.util.Date

/**
 * Shows one conversation from the chat-page extras: onCreate reads the chat id, type and name,
 * wires the title bar, list, send and picture buttons, and for a group loads its settings. The
 * list comes from ChatProvider by polling: while the page is resumed, poll reloads every POLL_MS,
 * and the adapter redraws only when ids or read counts change. The kit's page instead receives new
 * messages pushed through SDK listeners. A send or a picture result reloads the list once it
 * succeeds.
 */
open class TUIC2CChatActivity : BaseLightActivity() {
    private val provider = ChatProvider()
    private val handler = Handler(Looper.getMainLooper())
    private val adapter = MessageAdapter()
    private lateinit var chatId: String
    private var isGroup = false
    private var chatName: String? = null
    private var canManage = false
    private var banSpeak = false
    /**
     * Runs on the main looper; onResume starts it at once and onPause removes the pending run, so
     * there is no polling while the page is hidden.
     */
    private val poll = object : Runnable {
        override fun run() {
            loadMessages()
            handler.postDelayed(this, POLL_MS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.im_chat_activity)
        chatId = intent.getStringExtra(TUIChatConstants.CHAT_ID)!!
        isGroup = intent.getIntExtra(TUIChatConstants.CHAT_TYPE, V2TIMConversation.V2TIM_C2C) == V2TIMConversation.V2TIM_GROUP
        chatName = intent.getStringExtra(TUIChatConstants.CHAT_NAME)
        val titleBar = findViewById<TitleBarLayout>(R.id.chat_title_bar)
        titleBar.setTitle(chatName ?: chatId, ITitleBarLayout.Position.MIDDLE)
        titleBar.setOnRightClickListener { if (isGroup) groupMenu() else openProfile(chatId, chatName) }
        findViewById<RecyclerView>(R.id.chat_message_list).apply {
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = this@TUIC2CChatActivity.adapter
        }
        val input = findViewById<EditText>(R.id.chat_input)
        findViewById<View>(R.id.chat_send).setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                input.setText("")
                provider.sendText(chatId, isGroup, text, sent())
            }
        }
        findViewById<View>(R.id.chat_picture).setOnClickListener {
            startActivityForResult(Intent(this, SelectMediaActivity::class.java)
                .putExtra("maxSelect", 1).putExtra("mediaType", 0), PICK_PICTURE)
        }
        if (isGroup) loadGroupInfo()
    }

    private fun homeService() = ARApi.ready.getHomeCollectService().navigation().target() as IHomeService

    /** Group name, and whether the user may manage the group and may speak, from the school server. */
    private fun loadGroupInfo() {
        homeService().getGroupInfo(chatId)?.observe(this) { info ->
            if (!info.title.isNullOrEmpty()) {
                findViewById<TitleBarLayout>(R.id.chat_title_bar).setTitle(info.title, ITitleBarLayout.Position.MIDDLE)
            }
            canManage = info.is_edit_group_name == 1
            banSpeak = info.is_ban_speak == 1
            val muted = banSpeak && !canManage
            findViewById<View>(R.id.chat_notice).visibility = if (muted) View.VISIBLE else View.GONE
            findViewById<View>(R.id.chat_send).isEnabled = !muted
            findViewById<View>(R.id.chat_input).isEnabled = !muted
        }
    }

    private fun groupMenu() {
        val actions = mutableListOf(getString(R.string.im_group_members) to {
            ARApi.ready.groupMember(chatId, canManage).navigation()
            Unit
        })
        if (canManage) {
            actions += getString(if (banSpeak) R.string.im_unmute_all else R.string.im_mute_all) to {
                homeService().setGroupInfo(chatId, "is_ban_speak", if (banSpeak) "0" else "1")?.observe(this) {
                    loadGroupInfo()
                }
                Unit
            }
            actions += getString(R.string.im_dismiss_group) to {
                ARApi.ready.getHomeGroup(chatId).navigation()
                Unit
            }
        }
        BottomSelectSheet(this).apply {
            setSelectList(actions.map { it.first })
            setOnClickListener { which -> actions[which].second() }
        }.show()
    }

    private fun openProfile(userId: String, name: String?) {
        if (userId.contains("eache")) {
            ARApi.ready.getPartentinfo(userId).navigation()
        } else {
            ARApi.ready.getFriendBean(userId, name ?: userId).navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        handler.post(poll)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(poll)
    }

    private fun loadMessages() {
        provider.loadMessages(chatId, isGroup, object : IUIKitCallback<List<TUIMessageBean>> {
            override fun onSuccess(data: List<TUIMessageBean>) {
                val shown = data.joinToString { "${it.id}/${it.readCount}/${it.unreadCount}" }
                // The key joins each message's id, read count and unread count, e.g. "a/2/1,
                // b/0/3"; an equal key skips both the redraw and the scroll to the newest message.
                if (shown != adapter.shown) {
                    adapter.shown = shown
                    adapter.messages = data
                    adapter.notifyDataSetChanged()
                    findViewById<RecyclerView>(R.id.chat_message_list).scrollToPosition(data.size - 1)
                }
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                ToastUtil.toastShortMessage(errMsg)
            }
        })
    }

    private fun sent() = object : IUIKitCallback<JsonElement> {
        override fun onSuccess(data: JsonElement?) = loadMessages()

        override fun onError(module: String, errCode: Int, errMsg: String) {
            ToastUtil.toastShortMessage(errMsg)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_PICTURE) return
        val picture = data?.getParcelableArrayListExtra<MediaBean>("imageList")?.firstOrNull() ?: return
        provider.sendImage(chatId, isGroup, File(picture.path), NormalSetting.getLoginToken(), sent())
    }

    inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var messages: List<TUIMessageBean> = emptyList()
        var shown = ""

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.im_chat_message_item, parent, false)) {}

        override fun getItemCount() = messages.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = messages[position]
            val self = message.sender == V2TIMManager.getInstance().loginUser
            val view = holder.itemView as LinearLayout
            view.gravity = if (self) android.view.Gravity.END else android.view.Gravity.START
            view.findViewById<TextView>(R.id.msg_sender).apply {
                text = message.nickName + "  " + DateTimeUtil.getTimeFormatText(Date(message.messageTime * 1000))
                setOnClickListener { openProfile(message.sender, message.nickName) }
            }
            val body = view.findViewById<TextView>(R.id.msg_text)
            val image = view.findViewById<ImageView>(R.id.msg_image)
            if (message is ImageMessageBean) {
                body.visibility = View.GONE
                image.visibility = View.VISIBLE
                ImageLoader.loadImage(image, message.dataPath)
                image.setOnLongClickListener {
                    homeService().toDoCollect(this@TUIC2CChatActivity, "photo", message.dataPath, message.nickName, 0L)
                    true
                }
            } else {
                image.visibility = View.GONE
                body.visibility = View.VISIBLE
                body.text = message.extra
            }
            view.findViewById<TextView>(R.id.msg_read_state).apply {
                visibility = if (self) View.VISIBLE else View.GONE
                text = when {
                    !isGroup -> getString(if (message.isPeerRead) R.string.im_read else R.string.im_unread)
                    message.unreadCount == 0L -> getString(R.string.im_all_read)
                    else -> getString(R.string.someone_unread, message.unreadCount)
                }
                setOnClickListener {
                    if (isGroup) startActivity(Intent(this@TUIC2CChatActivity, MessageDetailActivity::class.java)
                        .putExtra("message", message))
                }
            }
        }
    }

    companion object {
        const val POLL_MS = 3000L
        private const val PICK_PICTURE = 21
    }
}
