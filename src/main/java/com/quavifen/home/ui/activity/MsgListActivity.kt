/*
 * Lists articles from MsgViewModel in a vertical RecyclerView under a white-on-dark title bar.
 * initData builds the list, asks the view model to load, and observes articleList. Each emitted
 * list replaces the adapter's items, and while the list is empty the adapter shows the empty view.
 */
package com.quavifen.home.ui.activity

import android.graphics.Color
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.ui.bar.utils.Utils
import com.sx.ui.widget.BottomPaddingDecoration
import com.quavifen.home.R
import com.quavifen.home.bean.Article
import com.quavifen.home.databinding.MsgListBinding
import com.quavifen.home.ui.adapter.MsgAdapter
import com.quavifen.home.viewmodel.MsgViewModel

@com.alibaba.android.arouter.facade.annotation.Route(path = "/msg/MsgListActivity")
class MsgListActivity : BaseTitleBarActivity<MsgListBinding>() {

    private val mViewModel: MsgViewModel by viewModels()

    private val msgAdapter by lazy { MsgAdapter() }

    override fun getContentLayoutId(): Int {
        return R.layout.msg_list
    }


    override fun initData() {
        bindingView.tbTitle.setLeftIconTint(Color.WHITE)
        bindingView.tbTitle.setTitleColor(Color.WHITE)
        bindingView.tbTitle.setTitle(getString(R.string.str_xitongtong))
        setTitleBarBackgroundColor(R.color.button_003D74)
        setPageBackGroundColor(R.color.button_003D74)

        val recyclerView: RecyclerView = contentBinding.rvHomeTab
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // 53dp is converted to pixels for the current screen density, e.g. 159px at density 3.
        val itemDecoration = BottomPaddingDecoration(
            Utils.dip2px(
                recyclerView.context,
                53f
            )
        )
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = msgAdapter

        getTitleBar().setTitle(getString(R.string.ob_msg))

        mViewModel.getArticleList_2()
        // LiveData delivers its latest value on observe, so a result that arrives before this line
        // is still shown.
        mViewModel.articleList.observe(this) {
            msgAdapter.setNewInstance(it.list as MutableList<Article>)
        }

        emptyView.findViewById<TextView>(R.id.empty_tv)
            .setText(getString(R.string.str_zanwutongzhi))
        // The adapter shows this view while it holds no items, for example before the first load
        // or after an empty result.
        msgAdapter.setEmptyView(emptyView)
    }

}
