package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupMessageReadMembersInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.adapter.MessageDetailItemAdapter
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

/**
 * Lists the group members for one message. The "type" argument picks unread ("1") or read members.
 */
class MessageFragment : Fragment() {
    private var message: TUIMessageBean? = null
    private var listType: String? = null
    private var provider: ChatProvider? = ChatProvider()
    private var ryList: RecyclerView? = null
    private val messageAdapter: MessageDetailItemAdapter by lazy {
        MessageDetailItemAdapter()
    }
    private var readMemberList: MutableList<GroupMemberInfo> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Keys "e" and "type" must match newInstance. The cast throws if arguments exist
            // without a message under "e".
            message = it.getSerializable("e") as TUIMessageBean
            listType = it.getString("type")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ryList = view.findViewById(R.id.ry)
        ryList?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = messageAdapter
        }

        // Runs after the adapter is attached, so the result replaces the data of a bound list.
        getData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_message_detail, container, false)
    }

    companion object {

        @JvmStatic
        fun newInstance(message: TUIMessageBean, listType: String) =
            MessageFragment().apply {
                val args  = Bundle()
                args.putSerializable("e", message)
                args.putString("type", listType)
                this.arguments = args
            }
    }

    fun getData() {
        // Type "1" lists unread members, any other type lists members who have read
        val isRead = (listType != "1")
        // Requests at most 100 members starting at offset 0.
        provider?.getGroupMessageReadMembers(
            message,
            isRead,
            100,
            0,
            object :
                IUIKitCallback<GroupMessageReadMembersInfo> {
                override fun onSuccess(data: GroupMessageReadMembersInfo?) {
                    println("-------->" + data?.groupMemberInfoList?.size + "----" + listType)
                    // Throws if the result or its member list is null.
                    readMemberList = data?.groupMemberInfoList!!
                    messageAdapter.setNewInstance(readMemberList)

                }

                override fun onError(
                    module: String?,
                    errCode: Int,
                    errMsg: String?
                ) {
                    // Errors are only logged, and the list keeps its current contents.
                    super.onError(module, errCode, errMsg)
                    TUIChatLog.e("MessageFragment", "errCode $errCode errMsg $errMsg")
                }
            })
    }

}
