/*
 * Shows a folder's files as nine paged categories with a tab strip, a search box and an upload
 * button. initData reads the folder id from the intent, builds the category list and connects the
 * ViewPager2 and the tab adapter so each follows the other. It also fills mFragment with one page
 * per category in the same order, with the notice page at index 7. The search box, the sampled
 * search flow and notifyData all use mFragment and tabIndex to reach the visible page, while
 * createFragment and onPageSelected overwrite entries so they keep naming the live fragment. The
 * upload button picks media, uploads it through StaffMineViewModel, saves it to the folder and
 * refreshes the current page.
 */
package com.sx.mine.fragment.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.util.ToastUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivityAllFileListBinding
import com.sx.mine.fragment.common.bean.CollectTypeBean
import com.sx.mine.fragment.ui.dialog.PublishDialog
import com.sx.mine.fragment.ui.fragment.AllFileListFragment
import com.sx.mine.fragment.ui.fragment.AllNoticeListFragment
import com.sx.mine.fragment.viewmodel.StaffMineViewModel
import com.sx.mutimedia.activity.SelectMediaActivity
import com.sx.ui.adapter.BaseAdapter
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.CollectGameAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

/**
 * 所有文件列表
 */
class AllFileListActivity : BaseTitleBarActivity<ActivityAllFileListBinding>() {
    /**
     * Scoped to this activity; its coroutine scope also runs the refreshes posted by the sampled
     * search flow below.
     */
    internal val viewModel: StaffMineViewModel by viewModels()

    private val id_2: String = ""

    //搜索框内容
    private val _etState = MutableStateFlow("")
    /**
     * Pager position of the visible page, set in onPageSelected and used as the index into
     * mFragment when a search runs.
     */
    internal var tabIndex = 0
    /**
     * One fragment per category in list_ order, so index 7 is an AllNoticeListFragment and every
     * other index is an AllFileListFragment; the casts elsewhere rely on this order.
     */
    internal val mFragment = mutableListOf<Fragment>()

    /**
     * Tab strip above the pager; its items are added in page order so a tab position equals a
     * pager position.
     */
    private val titleAdapter: CollectGameAdapter by lazy { CollectGameAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBarAndNavigator()
    }

    /**
     * 刷新数据
     */
    interface RefushFrag {
        fun refrush(keyWorld: String)
    }

    /**
     * Reloads the visible page with an empty keyword, casting by the same rule as the search:
     * position 7 is the notice page and any other position is a file page. The upload flows call
     * it after a save.
     */
    fun notifyData() {
        if (findViewById<ViewPager2>(R.id.viewpager2).currentItem == 7) {
            val nowFragment =
                mFragment[findViewById<ViewPager2>(R.id.viewpager2).currentItem] as AllNoticeListFragment
            nowFragment.refrush("")
        } else {
            val nowFragment =
                mFragment[findViewById<ViewPager2>(R.id.viewpager2).currentItem] as AllFileListFragment
            nowFragment.refrush("")
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_all_file_list

    override fun initData() {
        super.initData()
        // Folder listed by every page; the fragment loop below and createFragment dereference it
        // with !!, so the activity cannot get past initData without it.
        val folderId = intent.getStringExtra("id")
        setTitle(intent.getStringExtra("title"))
        if (NormalSetting.getLoginType() != "1") {
            // When the login type is "1", the right title is never set.
            getRightTv().setTextColor(Color.WHITE)
            setRightTitle(getString(R.string.str_shangchuan))
        }
        getEmptyView().findViewById<TextView>(R.id.empty_tv)
            .setText(getString(R.string.str_zanwuneirong))
        // Display name and type per page; a position in this list is also the pager position, the
        // tab position and the mFragment index. The first entry has an empty type.
        val list_: MutableList<CollectTypeBean> = arrayListOf<CollectTypeBean>()
        list_.add(CollectTypeBean("全部", ""))
        list_.add(CollectTypeBean("word", "word"))
        list_.add(CollectTypeBean("excel", "excel"))
        list_.add(CollectTypeBean("ppt", "ppt"))
        list_.add(CollectTypeBean("pdf", "pdf"))
        list_.add(CollectTypeBean("photo", "photo"))
        list_.add(CollectTypeBean("video", "video"))
        list_.add(CollectTypeBean("notice", "notice"))
        list_.add(CollectTypeBean("其他", "other"))

        getContentBinding().viewpager2.adapter = FragmentAdapter(this, list_)
        getContentBinding().viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tabs, tabIndex and mFragment in step with the pager, whether the page
                // changed by a swipe or by a tab click.
                titleAdapter.setSelectedPosition(position)
                tabIndex = position
                // a page that the pager restored after recreation is not made by createFragment
                supportFragmentManager.findFragmentByTag("f$position")?.let { mFragment[position] = it }
                getContentBinding().recycler.scrollToPosition(position)
            }
        })
        //搜索框设置
        val inputSearch: EditText = findViewById(R.id.et_input)
        // The search key refreshes the current page at once with the full text, even when it is
        // empty, without waiting for the one-second sampling; returning false leaves the event
        // unconsumed.
        inputSearch.setOnEditorActionListener { textView, i, _ ->
            //开始搜索
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val fragment = mFragment[tabIndex]
                if (tabIndex == 7) {
                    (fragment as AllNoticeListFragment).refrush(textView.text.toString())
                } else {
                    (fragment as AllFileListFragment).refrush(textView.text.toString())
                }
                hideKeyboard(inputSearch)
            }
            return@setOnEditorActionListener false
        }
        inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, which the filter below then drops.
                val str_input = s ?: ""
                _etState.value = str_input.toString()
            }
        })
        /**增加一个搜索框的缓冲，输入内容每1秒采样一次，空内容不搜索
         */
        //采样时间,值：设置为1秒采样一次，即1秒内的最后一个事件将被保留。采样间隔(即1秒)内的所有其他事件都将被忽略
        lifecycleScope.launch {
            // A StateFlow skips a value equal to the current one, and sample emits only the latest
            // value of each 1000 ms window. Typing a, ab and abc inside one window gives a single
            // refresh with abc, and clearing the box never triggers one.
            _etState.sample(1000).filter {
                it.isNotEmpty()
            }.collect {
                // The target is read when the sampled value arrives, so it is the page visible
                // then, not the page that was visible while typing.
                val fragment = mFragment[tabIndex]
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // Unlike the index-7 rule used elsewhere, this checks the type, and any
                    // fragment that is not a notice page is cast to AllFileListFragment.
                    if (fragment is AllNoticeListFragment) {
                        fragment.refrush(it)
                    } else {
                        (fragment as AllFileListFragment).refrush(it)
                    }
                }
            }
        }
        titleAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                // Tab position equals pager position; the pager's onPageSelected callback then
                // moves the tab selection.
                getContentBinding().viewpager2.setCurrentItem(position)
            }
        })
        getContentBinding().recycler.adapter = titleAdapter
        // Nine tabs in list_ order. Only the first and last labels come from string resources, and
        // the positions still have to match the pages.
        titleAdapter.addItem(CollectGameAdapter.MenuItem(getString(R.string.all)))
        titleAdapter.addItem(CollectGameAdapter.MenuItem("word"))
        titleAdapter.addItem(CollectGameAdapter.MenuItem("excel"))
        titleAdapter.addItem(CollectGameAdapter.MenuItem("ppt"))
        titleAdapter.addItem(CollectGameAdapter.MenuItem("pdf"))
        titleAdapter.addItem(CollectGameAdapter.MenuItem("photo"))
        titleAdapter.addItem(CollectGameAdapter.MenuItem("video"))
        titleAdapter.addItem(CollectGameAdapter.MenuItem("notice"))
        titleAdapter.addItem((CollectGameAdapter.MenuItem(getString(R.string.str_qitaxinxi))))
        // Names must match list_ exactly. A name that matches neither branch adds no fragment and
        // shifts every later index. folderId!! throws if the intent carries no "id".
        for (bean in list_) {
            when (bean.getName()) {
                "全部", "word", "excel", "ppt", "pdf", "photo", "video", "其他" -> mFragment.add(
                    AllFileListFragment(
                        folderId!!,
                        bean.getType()
                    )
                )

                "notice" -> mFragment.add(AllNoticeListFragment(folderId!!, bean.getType()))
            }
        }
        // The listener is set for every login type, but the button only shows the upload text when
        // the login type is not "1".
        getRightTv().setOnClickListener { v: View? ->
            PublishDialog.Builder(this)
                .setListener(object : PublishDialog.OnListener {
                    override fun onPublishPicClick() {
                        viewModel.getPermissions(this@AllFileListActivity) {
                            // The picture and video paths differ only in the fourth argument here,
                            // 3 or 0, and the same number is passed to uploadPhoto.
                            SelectMediaActivity.start(
                                this@AllFileListActivity,
                                1,
                                0,
                                3,
                                listener = object : SelectMediaActivity.OnMediaSelectListener {
                                    override fun onSelected(data: ArrayList<MediaBean>) {
                                        // The selection is stored on the view model before
                                        // uploadPhoto is called; a null upload result skips the
                                        // save and the toast.
                                        viewModel.helpPhoto = data
                                        viewModel.uploadPhoto(3) {
                                            // The folder id is read from the intent again;
                                            // initData already required it, so the template gets a
                                            // real id here.
                                            it?.let { mediaBean_ ->
                                                viewModel.toAddCollectTeacherNotice(
                                                    mediaBean_.path,
                                                    mediaBean_.title,
                                                    mediaBean_.file_type,
                                                    mediaBean_.file_size,
                                                    "${intent.getStringExtra("id")}"
                                                ) {
                                                    // After the save, the visible page reloads with an
                                                    // empty keyword, even when the search box holds
                                                    // text.
                                                    notifyData()
                                                    ToastUtils.showNormalToast("已收藏")
                                                }
                                            }
                                        }
                                    }
                                })
                        }
                    }

                    override fun onPublishVideoClick() {
                        // Same flow as the picture path, with 0 in place of 3 in both the picker
                        // and the upload call.
                        viewModel.getPermissions(this@AllFileListActivity) {
                            SelectMediaActivity.start(
                                this@AllFileListActivity,
                                1,
                                0,
                                0,
                                listener = object : SelectMediaActivity.OnMediaSelectListener {
                                    override fun onSelected(data: ArrayList<MediaBean>) {
                                        viewModel.helpPhoto = data
                                        viewModel.uploadPhoto(0) {
                                            it?.let { mediaBean_ ->
                                                viewModel.toAddCollectTeacherNotice(
                                                    mediaBean_.path,
                                                    mediaBean_.title,
                                                    mediaBean_.file_type,
                                                    mediaBean_.file_size,
                                                    "${intent.getStringExtra("id")}"
                                                ) {
                                                    notifyData()
                                                    ToastUtils.showNormalToast("已收藏")
                                                }
                                            }
                                        }
                                    }
                                })
                        }
                    }

                }).show()
        }
    }

    /**
     * Supplies the pager with one page per list entry, nine with the list built in initData.
     */
    inner class FragmentAdapter(fa: FragmentActivity, var list: List<CollectTypeBean>) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * A page let go by the pager comes back as a new fragment (the one let go has a cleared
         * view model), and mFragment[position] names the one on screen, for the search.
         */
        override fun createFragment(position: Int): Fragment {
            val id = intent.getStringExtra("id")!!
            // Position 7 gets a notice fragment, matching the casts elsewhere. set replaces the
            // entry added in initData, so mFragment must already have more than position entries,
            // or it throws.
            mFragment[position] = if (position == 7) AllNoticeListFragment(id, list[position].getType()) else AllFileListFragment(id, list[position].getType())
            return mFragment[position]
        }

    }
}
