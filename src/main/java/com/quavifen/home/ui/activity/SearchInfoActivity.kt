/*
 * Runs one combined search over friends, custom groups, work groups, files, notices and chat
 * history, and shows at most a few hits per section. A keyword arrives in two ways: the keyboard's
 * search action calls search(), and typing goes through a debounced text flow that starts a subset
 * of the same requests. Contact matching is done locally against the friend list that getFriends()
 * loads at start, so it finds nothing until that load succeeds. The other sections come back
 * through view-model LiveData observers or a presenter callback. Each of these hides its section
 * when empty and passes the shared keyWords to its adapter.
 */
package com.quavifen.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseActivity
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
import com.quavifen.home.databinding.ActivitySearchInfoBinding
import com.quavifen.home.ui.adapter.GroupMemberAdapter
import com.quavifen.home.ui.adapter.GroupMemberHistoryAdapter
import com.quavifen.home.ui.adapter.SearchFileAdapter
import com.quavifen.home.ui.adapter.SearchMemberListAdapter
import com.quavifen.home.ui.adapter.TeacherNoticeListAdapter
import com.quavifen.home.viewmodel.HomeViewModel
import com.quavifen.home.viewmodel.TeacherNoticeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * <pre>
 *     desc   : 最高搜索
 * </pre>
 */
class SearchInfoActivity : BaseActivity<ActivitySearchInfoBinding>() {
	/**
	 * Both view models are scoped to this activity, so their LiveData observed in initData()
	 * outlives configuration changes.
	 */
	private val mViewModel: HomeViewModel by viewModels()
	private val mTeacherViewModel: TeacherNoticeModel by viewModels()

	//搜索框
	val _etState = MutableStateFlow("")
	/**
	 * Last keyword passed to search(); adapters receive it when results arrive and every "more"
	 * screen gets it. The debounced typing path does not update it.
	 */
	private var keyWords = ""

	//所有联系人
	val contactItemBeanList: MutableList<ContactItemBean> = ArrayList()
	/**
	 * Matches for the current key, cleared at the start of each contact search.
	 */
	val contactKeyList: MutableList<ContactItemBean> = ArrayList()
	/**
	 * First three matches at most; it may be a subList view of contactKeyList rather than a
	 * separate list.
	 */
	var contactKeyTreeList: MutableList<ContactItemBean> = ArrayList()

	private val presenter: SearchMainPresenter by lazy {
		SearchMainPresenter()
	}
	private val memberAdapter: SearchMemberListAdapter by lazy {
		SearchMemberListAdapter()
	}
	/**
	 * The same adapter type is used twice: this instance lists custom groups, group1Adapter2 lists
	 * work groups.
	 */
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
	private val mContactRcSearchAdapter: GroupMemberHistoryAdapter by lazy {
		GroupMemberHistoryAdapter()
	}


	/**
	 * The theme must be set before super.onCreate so that it applies to the window being created.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		setTheme(R.style.AppTheme)
		translucent()
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_search_info)
	}


	/**
	 * Starts the friend load and registers one observer per result stream; every observer reads
	 * keyWords when a result is delivered, not when the request was made.
	 */
	override fun initData() {
		getFriends()
		//自定义群聊
		mViewModel.groupListBean1.observe(this) {
			val list = it.list
			// The !! throws if the response carries a null list instead of an empty one.
			if (list!!.size == 0) {
				//隐藏
				bindingView.groupLayout.visibility = View.GONE
			} else {
				bindingView.groupLayout.visibility = View.VISIBLE
			}
			group1Adapter.setKeyWords(keyWords)
			group1Adapter.setNewInstance(it.list)
		}
		//工作群聊
		mViewModel.groupListBean2.observe(this) {
			val list = it.list
			if (list!!.size == 0) {
				//隐藏
				bindingView.groupB.visibility = View.GONE
			} else {
				bindingView.groupB.visibility = View.VISIBLE
			}
			group1Adapter2.setKeyWords(keyWords)
			group1Adapter2.setNewInstance(it.list)
		}
		//公告通知
		mTeacherViewModel.teacherNoticeList.observe(this) {
			//通知
			if (it.list.isEmpty()) {
				bindingView.groupNotice.visibility = View.GONE
			} else {
				bindingView.groupNotice.visibility = View.VISIBLE
			}
			// Notices are capped at three, for example 5 results become subList(0, 3), showing
			// items 0 to 2.
			if (it.list.size <= 3) {
				noticeListAdapter.setKeyWorld(keyWords)
				noticeListAdapter.setNewInstance(it.list as MutableList<TeacherNoticeList>)
			} else {
				noticeListAdapter.setKeyWorld(keyWords)
				noticeListAdapter.setNewInstance(it.list!!.subList(0, 3) as MutableList<TeacherNoticeList>)
			}
		}
		//文件最佳
		mViewModel.fileList.observe(this) {
			//文件
			val list = it.list
			if (list!!.size == 0) {
				bindingView.groupC.visibility = View.GONE
			} else {
				bindingView.groupC.visibility = View.VISIBLE
			}
			//文件显示最多3条
			if (it.list!!.size <= 3) {
				fileAdapter.setKeyWords(keyWords)
				fileAdapter.setNewInstance(it.list)
			} else {
				fileAdapter.setKeyWords(keyWords)
				fileAdapter.setNewInstance(it.list!!.subList(0, 3))
			}
		}
	}

	override fun initView() {
		bindingView.tvBack.setOnClickListener {
			//隐藏软件盘
			val systemService = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
			if (systemService != null && systemService.isActive) {
				// Closes the keyboard before leaving so it does not stay open over the previous
				// screen.
				systemService.hideSoftInputFromWindow(it.windowToken, 0)
			}
			onBackPressed()
		}

		bindingView.edtSearch.setOnEditorActionListener { v, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				//隐藏软件盘
				val systemService = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
				if (systemService != null && systemService.isActive) {
					systemService.hideSoftInputFromWindow(v.windowToken, 0)
				}
				// Blank or whitespace-only input is ignored, but the action is still consumed by
				// returning true.
				if (bindingView.edtSearch.text.toString().trim().isNotEmpty()) {
					search(bindingView.edtSearch.text.toString().trim())
				}
				true
			} else {
				false
			}
		}

		// Typing triggers searches after a pause, in addition to the explicit search action above.
		testCallbackFlow(bindingView.edtSearch)
		bindingView.ryA.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = memberAdapter
		}
		bindingView.groupA.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = group1Adapter
		}
		bindingView.groupZiSearch.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = group1Adapter2
		}
		bindingView.groupWenjian.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = fileAdapter
		}
		bindingView.groupTongz.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = noticeListAdapter
		}

		bindingView.groupHistorySearch.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = mContactRcSearchAdapter
		}

		// A contact opens a one-to-one chat keyed by the friend's id.
		memberAdapter.setOnItemClickListener { _, _, position ->
			val bean: ContactItemBean = memberAdapter.data[position]
			val info = ConversationInfo()
			info.id = bean.id
			info.isGroup = false
			info.isTop = false
			info.title = bean.nickName
			info.iconPath = bean.avatarUrl
			TUIConversationUtils.startChatActivity(info)
		}
		// A group opens a group chat using group_id and carries the group type into the
		// conversation.
		group1Adapter.setOnItemClickListener { _, _, position ->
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
		group1Adapter2.setOnItemClickListener { _, _, position ->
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

		// History hits carry their own isGroup flag, so one adapter can open either kind of chat.
		mContactRcSearchAdapter.setOnItemClickListener { _, _, position ->
			val bean: SearchDataBean = mContactRcSearchAdapter.data[position]
			val info = ConversationInfo()
			info.id = bean.groupID
			info.isGroup = bean.isGroup
			info.isTop = false
			info.title = bean.title
			info.iconPath = bean.iconPath
			info.groupType = bean.groupType
			TUIConversationUtils.startChatActivity(info)
		}

		// Files open in a web page built from the item's path and title.
		fileAdapter.setOnItemClickListener { _, _, position ->
			ARApi.ready.getWebActivcty(fileAdapter.getItem(position).path,
				fileAdapter.getItem(position).title, "").navigation()
		}
		noticeListAdapter.setOnItemClickListener { _, _, position ->
			ARApi.ready.getNoticeList(noticeListAdapter.data[position].notice_id).navigation()
		}

		// Each "more" button opens the same activity and differs only by the localized title; all
		// of them pass the current keyWords.
		bindingView.moreContact.setOnClickListener {
			val intent = Intent(this, SearchMoreListActivity::class.java)
			//联系人
			intent.putExtra("title", getString(R.string.more_contacts))
			intent.putExtra("keyWords", keyWords)
			startActivity(intent)
		}
		bindingView.moreGroupLayout.setOnClickListener {
			val intent = Intent(this, SearchMoreListActivity::class.java)
			intent.putExtra("title", getString(R.string.more_work_groups))

			intent.putExtra("keyWords", keyWords)
			startActivity(intent)
		}

		bindingView.rlMore3.setOnClickListener {
			val intent = Intent(this, SearchMoreListActivity::class.java)
			intent.putExtra("title", getString(R.string.more_custom_groups))
			intent.putExtra("keyWords", keyWords)
			startActivity(intent)
		}


		//聊天记录
		bindingView.rlMoreH.setOnClickListener {
			val intent = Intent(this, SearchMoreListActivity::class.java)
			intent.putExtra("title", getString(R.string.more_chat_history))
			intent.putExtra("keyWords", keyWords)
			startActivity(intent)
		}

		//文件
		bindingView.rlMore4.setOnClickListener {
			val intent = Intent(this, SearchMoreListActivity::class.java)
			intent.putExtra("title", getString(R.string.str_gengduowen))
			intent.putExtra("keyWords", keyWords)
			startActivity(intent)
		}
		//公告
		bindingView.rlMore5.setOnClickListener {
			val intent = Intent(this, SearchMoreListActivity::class.java)
			intent.putExtra("title", getString(R.string.title_home_notice_more))
			intent.putExtra("keyWords", keyWords)
			startActivity(intent)
		}
	}

	/**
	 * 联系人
	 * 自定义群聊、工作群聊搜索
	 */
	fun search(it: String) {
		// Stored first so that observers firing for this search highlight the right word.
		keyWords = it
		searchByKey(it)

		//这里自定义群聊
		mViewModel.getImGroupList("1", it)
		//工作群聊
		mViewModel.getImGroupList("2", it)
		//收藏
		mViewModel.getCollect(it)
		//公告通知
		mTeacherViewModel.keywords = it
		// The notice model takes its keyword as state, so keywords must be set before this call.
		mTeacherViewModel.getTeacherNoticeList_2()
		//消息记录
		searchContent(it)
	}

	/**
	 * Chat-history search wraps the single keyword in a list, and its callback sets the history
	 * section directly, without going through a view model.
	 */
	private fun searchContent(keyword: String) {
		val keywordList: MutableList<String> = ArrayList()
		keywordList.add(keyword)
		//搜索
		presenter.searchConversation(keywordList, 0, 3,
			object : IUIKitCallback<List<SearchDataBean>> {
				override fun onSuccess(data: List<SearchDataBean>) {
					if (data.isNotEmpty()) {
						bindingView.groupHistory.visibility = View.VISIBLE
					} else {
						bindingView.groupHistory.visibility = View.GONE
					}
					mContactRcSearchAdapter.setKeyWords(keyword)
					// The unchecked cast assumes the presenter returns a mutable list.
					mContactRcSearchAdapter.setNewInstance(data as MutableList<SearchDataBean>?)
					mContactRcSearchAdapter.notifyDataSetChanged()
				}

				// Failures are only logged; the history section keeps whatever visibility and data
				// it had.
				override fun onError(module: String, errCode: Int, errMsg: String) {
					TUISearchLog.d(
						"SearchInfoActivity",
						"SearchContact onError code = $errCode, desc = $errMsg"
					)
				}
			})
	}


	/**
	 * Wraps the text watcher as a cold flow of trimmed text; awaitClose removes the watcher when
	 * collection is cancelled, so no listener is left on the EditText.
	 */
	private fun textChangeFlow(editText: EditText): Flow<String> {
		return callbackFlow {
			val editTextChangeBlock = editText.doAfterTextChanged {
				trySend(it.toString().trim())
			}
			awaitClose { editText.removeTextChangedListener(editTextChangeBlock) }
		}
	}

	private fun testCallbackFlow(editText: EditText) {
		// The collection lives in the activity's lifecycle scope, so it is cancelled when this
		// activity is destroyed, not on each activity stop.
		lifecycleScope.launch {
			// With debounce(800), typing "a", "ab", "abc" less than 800 ms apart emits only "abc",
			// 800 ms after the last keystroke; blank text is dropped. This path requests both
			// group lists and collections and filters contacts, sets the notice keyword without
			// requesting notices, and skips chat history.
			textChangeFlow(editText)
				.debounce(800)
				.filter {
					it.toString().trim().isNotEmpty()
				}
				.collect {
					it.toString().trim().let {
						//这里自定义群聊
						mViewModel.getImGroupList("1", it)
						//工作群聊
						mViewModel.getImGroupList("2", it)
						//通知
						mTeacherViewModel.keywords = it
						//收藏
						mViewModel.getCollect(it)
						//不显示的处理设置adapter时处理
					}
					searchByKey(it.toString().trim())
				}
		}
	}


	/**
	 * 联系人搜索筛选
	 */
	private fun searchByKey(key: String) {
		// Cleared even for an empty key, but in that case the adapter and contactLayout keep their
		// previous state.
		contactKeyList.clear()
		if (key.isNotEmpty()) {
			//开启协程
			mViewModel.viewModelScope.launch(Dispatchers.Main) {
				contactKeyList.clear()
				contactItemBeanList.forEach {
					val nickName = it.nickName
					//判断是否局部匹配
					if (nickName.contains(key)) {
						contactKeyList.add(it)
					}
				}
				//检查个数 联系人
				if (contactKeyList.size == 0) {
					bindingView.contactLayout.visibility = View.GONE
				} else {
					bindingView.contactLayout.visibility = View.VISIBLE
				}
				//筛选显示不同显示 联系人
				contactKeyTreeList = if (contactKeyList.size <= 3) {
					contactKeyList
				} else {
					contactKeyList.subList(0, 3)
				}
				memberAdapter.setKeyWords(key)
				// Copying keeps the adapter off the subList view of contactKeyList, which the next
				// search clears.
				memberAdapter.setNewInstance(contactKeyTreeList.toMutableList())
			}
		}
	}

	/**
	 * Asynchronous load of the IM friend list; searches made before it completes see no contacts.
	 */
	private fun getFriends() {
		V2TIMManager.getFriendshipManager()
			.getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
				override fun onError(code: Int, desc: String) {
					// A failed load is only logged, and the contact list stays as it was.
					TUIGroupLog.e("error",
						"addGroupMembers failed, code: " + code + "|desc: " +
								ErrorMessageConverter.convertIMError(code, desc))
				}

				override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>) {
					// Cleared before refilling so a repeated load does not duplicate friends.
					contactItemBeanList.clear()
					for (v2TIMFriendInfo in v2TIMFriendInfos) {
						val contactItemBean = ContactItemBean()
						contactItemBean.isFriend = true
						contactItemBean.covertTIMFriend(v2TIMFriendInfo)
						contactItemBeanList.add(contactItemBean)
					}
				}
			})
	}

}
