/*
 * Shows a list of contacts with an optional banner, and a tap on a contact's info opens an email
 * chooser or the phone dialer. For the "teacher" type path it first loads campuses, picks the
 * first one and loads its contacts; the title bar's right button then lets the user switch campus.
 * Other types load one contact set directly. Both paths end in the contactBean LiveData, whose
 * observer fills ContanctAdapter, while campusLiveData supplies the list that selectedData shows
 * in the picker.
 */
package com.sx.mine.fragment.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.bean.CampusBean
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.databinding.ActivityBaseToolbarBinding
import com.sx.core.image.ImageLoader
import com.sx.core.utils.DimenUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivityContactUsBinding
import com.sx.mine.fragment.common.bean.ContactBean
import com.sx.mine.fragment.common.mvvm.viewmodel.ContactUsViewModel
import com.sx.mine.fragment.ui.adpter.ContanctAdapter
import com.sx.mine.fragment.ui.view.SelectedSchoolFileId
import com.sx.ui.titlebar.OnTitleBarListener
import com.sx.ui.titlebar.TitleBar

/**
 * 联系我们页面
 */
class ContactUsActivity:BaseTitleBarActivity<ActivityContactUsBinding>(),OnItemChildClickListener{

    /**
     * Short codes of the loaded campuses in list order, with "" for a missing code; cleared and
     * rebuilt each time campus data arrives.
     */
    private val mutableList:MutableList<String> = mutableListOf()
    /**
     * Campus list handed to the picker; it starts as an empty list rather than null, so
     * selectedData opens the dialog even before campus data arrives.
     */
    private var list: MutableList<CampusBean>? = mutableListOf()

    private val mViewModel by lazy {
        getActivityViewModel(ContactUsViewModel::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    private val contanctAdapter by lazy {
        ContanctAdapter()
    }

    override fun initData() {
        super.initData()
        setTitle(getString(R.string.str_lianxiwomen))
        bindingView.tbTitle.rightView.setTextColor(Color.WHITE)
        // This listener handles both title buttons, so the left button must call onBackPressed
        // itself to keep normal back navigation.
        bindingView.tbTitle.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onRightClick(titleBar: TitleBar?) {
                selectedData()
            }

            override fun onLeftClick(titleBar: TitleBar?) {
                onBackPressed()
            }

        })
        // Only the "teacher" path shows the campus button and fetches campuses; its contacts are
        // requested later from the campus observer.
        if (NormalSetting.getTypePath().equals("teacher")) {
            setRightTitle(getString(R.string.campus))
            mViewModel.getCampusList()
        } else {
            mViewModel.getContactBean_2()
        }


        contentBinding.rlUs.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = contanctAdapter
        }
        emptyView.findViewById<TextView>(R.id.empty_tv).text =  getString(R.string.no_data)
        contanctAdapter.setEmptyView(emptyView)
        // A non-null banner is first shown and loaded, then hidden if it is empty, so a banner of
        // "" ends as GONE and a null banner is never shown.
        mViewModel.contactBean.observe(this) { data ->
            data.banner?.let {
                contentBinding.imgBanner.visibility = View.VISIBLE
                ImageLoader.loadImage(contentBinding.imgBanner, it)
            }

            if (data.banner == null || data.banner == "") {
                contentBinding.imgBanner.visibility = View.GONE
            }

            // setNewInstance swaps in the new list, so each load replaces the previous campus's
            // contacts instead of appending to them.
            contanctAdapter.setNewInstance(data.list as MutableList<ContactBean>)
            contanctAdapter.notifyDataSetChanged()
        }
        contanctAdapter.setOnItemChildClickListener(this)
        mViewModel.campusLiveData.observe(this) { bean ->
            bean.list?.let {
                // On each campus load the first campus becomes the default: its short code goes to
                // the title, it is marked selected, and its code drives the contact request. An
                // empty list leaves the title and contacts unchanged.
                if (it.size > 0) {
                    setRightTitle(bean.list!![0].short_code)
                    list = bean.list
                    bean.list?.let { listdata ->
                        listdata[0].isSelect = true
                    }
                    mViewModel.getContactList(bean.list!![0].code)
                    mutableList.clear()
                    bean.list?.let { dataList ->
                        dataList.forEach {
                            mutableList.add(it.short_code ?: "")
                        }
                    }

                }
            }
        }
    }



    /**
     * 功能描述 选择校区弹出窗口
     *
     */
    private fun selectedData() {
         list?.let {
            SelectedSchoolFileId.Builder(this)
                .setHeight(DimenUtils.dp2px(370f).toInt())
                .setWidth(DimenUtils.dp2px(311f).toInt())
                .setTitle(getString(com.tencent.qcloud.tuikit.tuicontact.R.string.select_campus))
                .setData(it, false)
                .setListener(object : SelectedSchoolFileId.OnListener {
                    // A picked campus updates the title, falling back to the "all" string when its
                    // short code is null, and reloads contacts for its code.
                    override fun onConfirm(campus: CampusBean) {
                        setRightTitle(campus.short_code ?: getString(R.string.all))
                        mViewModel.getContactList(campus.code)
                    }

                    override fun onCancel() {}
                })
                .show()
        }
    }

    /**
     * An item view in the RecyclerView has been clicked.
     *
     * @param adapter  The BaseQuickAdapter that contains the clicked item.
     * @param view     The view that was clicked within the item layout.
     * @param position The position in the dataset of the item that was clicked.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_phone -> {
                contanctAdapter.data[position].contact_info?.let {
                    // A value containing "@" is treated as an email address and sent as a mailto
                    // URI through an app chooser; anything else becomes a tel URI for ACTION_DIAL,
                    // which opens the dialer without placing the call.
                    if (contanctAdapter.data[position].contact_info?.contains("@") == true) {
                        val selectorIntent = Intent(Intent.ACTION_SENDTO)
                        selectorIntent.data = Uri.parse("mailto:" + contanctAdapter.data[position].contact_info)
                        try {
                            val intent: Intent = Intent.createChooser(selectorIntent, "选择邮件应用")
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(this,"没有安装邮件应用" ,Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + contanctAdapter.data[position].contact_info)
                        startActivity(intent)
                    }
                }

            }
        }
    }
}
