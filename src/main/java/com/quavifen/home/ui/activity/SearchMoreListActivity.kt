/*
 * Shows one full "more results" list for a single search category, chosen by the "title" extra,
 * and uses the "keyWords" extra both to fetch matches and to highlight them. initView compares the
 * title with string resources to pick one adapter for the shared RecyclerView, start that
 * category's load and set a click action that opens a chat, a web page or a notice. Group, file
 * and notice results arrive through LiveData observed in initData. Chat history comes back through
 * the search presenter's callback, while contacts come from the IM friend list and are filtered
 * here by nickname.
 */
package com.quavifen.home.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.ARApi
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupLog
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.tencent.qcloud.tuikit.tuisearch.presenter.SearchMainPresenter
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchLog
import com.quavifen.home.R
import com.quavifen.home.bean.ContactItemBean
import com.quavifen.home.bean.GroupMemberBean
import com.quavifen.home.bean.TeacherNoticeList
import com.quavifen.home.databinding.SearchMainActivityBinding
import com.quavifen.home.ui.adapter.GroupMemberAdapter
import com.quavifen.home.ui.adapter.GroupMemberHistoryAdapter
import com.quavifen.home.ui.adapter.SearchFileAdapter
import com.quavifen.home.ui.adapter.SearchMemberListAdapter
import com.quavifen.home.ui.adapter.TeacherNoticeListAdapter
import com.quavifen.home.viewmodel.HomeViewModel
import com.quavifen.home.viewmodel.TeacherNoticeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchMoreListActivity : BaseTitleBarActivity<SearchMainActivityBinding>() {
    private val mViewModel: HomeViewModel by viewModels()
    private val mTeacherViewModel: TeacherNoticeModel by viewModels()
    /**
     * contactItemBeanList holds every friend loaded by getFriends; contactKeyList holds the
     * nickname matches that search hands to memberAdapter.
     */
    val contactItemBeanList: MutableList<ContactItemBean> = ArrayList()
    val contactKeyList: MutableList<ContactItemBean> = ArrayList()
    private var keyWords: String = ""
    private var mTitle: String = ""

    private val presenter: SearchMainPresenter by lazy {
        SearchMainPresenter()
    }
    private val memberAdapter: SearchMemberListAdapter by lazy {
        SearchMemberListAdapter()
    }
    private val group1Adapter: GroupMemberAdapter by lazy {
        GroupMemberAdapter()
    }
    private val group1Adapter2: GroupMemberAdapter by lazy {
        GroupMemberAdapter()
    }
    private val fileAdapter: SearchFileAdapter by lazy {
        SearchFileAdapter()
    }
    private val noticeListAdapter: TeacherNoticeListAdapter by lazy {
        TeacherNoticeListAdapter()
    }


    override fun getContentLayoutId(): Int = R.layout.search_main_activity

    override fun initView() {
        super.initView()
        // A missing extra becomes the text "null" through the string template, so the title then
        // matches no category and no adapter is set.
        mTitle = "${intent.getStringExtra("title")}"
        keyWords = "${intent.getStringExtra("keyWords")}"
        setTitle(mTitle)
        // The friend list is requested for every category, but its callback only filters and shows
        // it when the title is the contacts one.
        getFriends()
        contentBinding.ryA.layoutManager = LinearLayoutManager(contentBinding.ryA.context)

        if (mTitle == getString(R.string.more_contacts)) {
            contentBinding.ryA.adapter = memberAdapter
            // Nothing is loaded in this block; the list is filled once getFriends' callback runs
            // search.
            memberAdapter.setOnItemClickListener { adapter, view, position ->
                val bean: ContactItemBean = memberAdapter.data[position]
                // Opens a one-to-one chat keyed by the friend's id, using the nickname and avatar
                // for the header.
                val info = ConversationInfo()
                info.id = bean.id
                info.isGroup = false
                info.isTop = false
                info.title = bean.nickName
                info.iconPath = bean.avatarUrl
                TUIConversationUtils.startChatActivity(info)
            }
        }


        if (mTitle == getString(R.string.more_work_groups)) {
            contentBinding.ryA.adapter = group1Adapter
            // The "1" list is shown through the groupListBean1 observer in initData, which fills
            // group1Adapter.
            mViewModel.getImGroupList("1", keyWords)
            group1Adapter.setOnItemClickListener { adapter, view, position ->
                val bean: GroupMemberBean = group1Adapter.data[position]
                val info = ConversationInfo()
                info.id = bean.group_id
                info.isGroup = true
                info.isTop = false
                info.title = bean.title
                info.iconPath = bean.headimg
                info.groupType = bean.type
                TUIConversationUtils.startChatActivity(info)
            }
        }

        if (mTitle == getString(R.string.more_custom_groups)) {
            // A second adapter instance keeps the "2" list apart from the "1" list; the
            // groupListBean2 observer fills it.
            contentBinding.ryA.adapter = group1Adapter2
            mViewModel.getImGroupList("2", keyWords)
            group1Adapter2.setOnItemClickListener { adapter, view, position ->
                val bean: GroupMemberBean = group1Adapter2.data[position]
                val info = ConversationInfo()
                info.id = bean.group_id
                info.isGroup = true
                info.isTop = false
                info.title = bean.title
                info.iconPath = bean.headimg
                info.groupType = bean.type
                TUIConversationUtils.startChatActivity(info)
            }
        }
        if (mTitle == getString(R.string.more_chat_history)) {
            // mContactRcSearchAdapter is declared further down, but its lazy delegate already
            // exists when initView runs, so the first access here creates the adapter.
            contentBinding.ryA.adapter = mContactRcSearchAdapter
            searchContent(keyWords)
            mContactRcSearchAdapter.setOnItemClickListener { adapter, view, position ->
                val bean: SearchDataBean = mContactRcSearchAdapter.data[position]
                val info = ConversationInfo()
                // groupID is used as the conversation id for both kinds of result, and the bean's
                // own isGroup flag decides whether a group or a one-to-one chat opens.
                info.id = bean.groupID
                info.isGroup = bean.isGroup
                info.isTop = false
                info.title = bean.title
                info.iconPath = bean.iconPath
                info.groupType = bean.groupType
                TUIConversationUtils.startChatActivity(info)
            }
        }
        if (mTitle == getString(R.string.str_gengduowen)) {
            contentBinding.ryA.adapter = fileAdapter
            mViewModel.getCollect(keyWords)

            fileAdapter.setOnItemClickListener { adapter, view, position ->

                ARApi.ready.getWebActivcty(fileAdapter.getItem(position).path, fileAdapter.getItem(position).title,"").navigation()
            }
        }
        if (mTitle == getString(R.string.title_home_notice_more)) {
            contentBinding.ryA.adapter = noticeListAdapter
            // The keyword must be stored on the view model before the load starts, because
            // getTeacherNoticeList_2 takes no arguments.
            mTeacherViewModel.keywords = keyWords
            mTeacherViewModel.getTeacherNoticeList_2()
            noticeListAdapter.setOnItemClickListener { adapter, view, position ->
                ARApi.ready.getNoticeList(noticeListAdapter.data.get(position).notice_id)
                    .navigation()
            }

        }

    }

    private val mContactRcSearchAdapter: GroupMemberHistoryAdapter by lazy {
        GroupMemberHistoryAdapter()
    }


    // Filters the loaded friends by nickname and shows the matches
    private fun search(key: String) {
        contactKeyList.clear()
        // This is true exactly when key is non-empty. An empty key leaves contactKeyList cleared,
        // but the adapter is never updated.
        if (key.isNullOrEmpty().not().and(key.length > 0)) {
            // The matching and the adapter updates run on the main dispatcher in the view model's
            // scope.
            mViewModel.viewModelScope.launch(Dispatchers.Main) {
                contactItemBeanList.forEach { item ->
                    val nickName = item.nickName
                    // The match is case-sensitive. For key "an", "Dan" matches, but "Anna" does
                    // not, because it has "An" and not "an".
                    if (nickName.contains(key)) {
                        contactKeyList.add(item)
                    }
                }
                // The key is given to the adapter together with the data so that it can mark the
                // matched text.
                memberAdapter.setKeyWords(key)
                memberAdapter.setNewInstance(contactKeyList)
                memberAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun initData() {
        super.initData()
        // Each observer, tied to this activity's lifecycle, replaces its adapter's data whole and
        // passes the keyword for highlighting.
        mViewModel.groupListBean1.observe(this, Observer {
            group1Adapter.setKeyWords(keyWords)
            group1Adapter.setNewInstance(it.list)
        })
        mViewModel.groupListBean2.observe(this) {
            group1Adapter2.setKeyWords(keyWords)
            group1Adapter2.setNewInstance(it.list)
        }
        mTeacherViewModel.teacherNoticeList.observe(this) {
            noticeListAdapter.setKeyWorld(keyWords)
            // The cast assumes that the list in the notice result is a mutable list of
            // TeacherNoticeList.
            noticeListAdapter.setNewInstance(it.list as MutableList<TeacherNoticeList>)
        }

        mViewModel.fileList.observe(this) {
            fileAdapter.setKeyWords(keyWords)
            fileAdapter.setNewInstance(it.list)
        }

    }

    /**
     * The presenter takes a list of keywords, so the single search string is wrapped in a
     * one-element list.
     */
    private fun searchContent(s: String) {
        val list: MutableList<String> = ArrayList()
        list.add(s)
        // Passes 0 and 100 to the presenter as its paging arguments for the conversation search.
        presenter.searchConversation(list, 0, 100, object :
            IUIKitCallback<List<SearchDataBean>> {
            override fun onSuccess(searchDataBeans: List<SearchDataBean>) {
                mContactRcSearchAdapter.setKeyWords(s)
                // The cast requires the presenter to return a mutable list. The adapter's data is
                // replaced whole, then redrawn.
                mContactRcSearchAdapter.setNewInstance(searchDataBeans as MutableList<SearchDataBean>)
                mContactRcSearchAdapter.notifyDataSetChanged()
            }

            // A failed search is only logged, so the history list stays empty.
            override fun onError(module: String, code: Int, desc: String) {
                TUISearchLog.d(
                    "SearchInfoActivity",
                    "SearchContact onError code = " + code + ", desc = " + desc
                )
            }
        })
    }

    private fun getFriends() {
        V2TIMManager.getFriendshipManager()
            .getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>) {
                    // The list is cleared before it is refilled, so a repeated callback doesn't
                    // add the same friends twice.
                    contactItemBeanList.clear()
                    for (info in v2TIMFriendInfos) {
                        val bean = ContactItemBean()
                        bean.isFriend = true
                        // isFriend is set first, and then covertTIMFriend copies the IM friend's
                        // fields into the bean.
                        bean.covertTIMFriend(info)
                        contactItemBeanList.add(bean)
                    }
                    // The filter runs only for the contacts category, after the whole friend list
                    // is built, so search sees every friend.
                    if (mTitle == getString(R.string.more_contacts)) {
                        search(keyWords)
                    }
                }

                // A failure is only logged, so the contacts list is never filled.
                override fun onError(code: Int, desc: String) {
                    TUIGroupLog.e(
                        "error",
                        "addGroupMembers failed, code: $code|desc: " + ErrorMessageConverter.convertIMError(
                            code,
                            desc
                        )
                    )
                }
            })
    }
}
