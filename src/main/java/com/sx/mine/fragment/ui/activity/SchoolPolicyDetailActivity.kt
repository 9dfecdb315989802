/*
 * Shows one school policy: it asks MineSettingViewModel for the policy with the given id, lists
 * the policy's attached files in a RecyclerView and shows its body text. The id and title fields
 * must already hold the intent extras when initView and initData run, because initView puts title
 * in the title bar and initData requests by id. When the policy info arrives, the body goes to the
 * WebView if it holds a paired HTML tag and to the TextView otherwise, and only that one view is
 * made visible. Tapping a file passes its url and filename to DownloadFileHelper.
 */
package com.sx.mine.fragment.ui.activity

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.util.DownloadFileHelper
import com.sx.mine.R
import com.sx.mine.databinding.ActivitySchoolPolicyDetailBinding
import com.sx.mine.fragment.common.bean.FileInfoBean
import com.sx.mine.fragment.common.mvvm.viewmodel.MineSettingViewModel
import com.sx.mine.fragment.ui.adpter.FilePolicyAdapter

class SchoolPolicyDetailActivity : BaseTitleBarActivity<ActivitySchoolPolicyDetailBinding>() {

    // Filled in from the intent extras by SchoolPolicyDetailActivity$$ARouter$$Autowired
    @JvmField
    var id: Int = 0

    /**
     * Page title for the title bar. It stays empty unless the intent carries a "title" extra.
     */
    @JvmField
    var title:String=""

    private  val mViewModel: MineSettingViewModel by lazy{
        getActivityViewModel(MineSettingViewModel::class.java)
    }
    private val mFilePolicyAdapter : FilePolicyAdapter by lazy{
        FilePolicyAdapter()
        }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_school_policy_detail
    }


    override fun initView() {
        super.initView()
        setTitle(title)
        contentBinding.ryList.layoutManager =
            LinearLayoutManager(contentBinding.ryList.context, LinearLayoutManager.VERTICAL, false)
        contentBinding.ryList.adapter=mFilePolicyAdapter
        // The position indexes adapter.data directly, so the tapped row's own url and filename are
        // the ones passed on.
        mFilePolicyAdapter.setOnItemClickListener { adapter, view, position ->
            DownloadFileHelper.saveFileCommon(this,mFilePolicyAdapter.data[position].url,mFilePolicyAdapter.data[position].filename)
        }


    }

    /**
     * Needs an opening tag and a closing tag with the same name, matched through the \1
     * backreference: "<b>hi</b>" matches, but a lone "<br>" does not. Because . does not match
     * line breaks, both tags must sit on one line.
     */
    private fun containsHtmlTag(input: String?): Boolean {
        return Regex("<\\s*(\\w+)[^>]*>.*?</\\s*\\1\\s*>").containsMatchIn(input.toString())
    }

    override fun initData() {
        super.initData()
        mViewModel.getPolicyInfo(id)
        mViewModel.policyInfoLiveData.observe(this){bean->
            mFilePolicyAdapter.setNewInstance(bean.info?.file as MutableList<FileInfoBean>?)
            if (bean.info!!.content != null && containsHtmlTag(bean.info!!.content)) {
              contentBinding.wbContent.visibility=View.VISIBLE
                // Percent-encodes % and # because loadData reads the string as data-URL text,
                // where # would start a fragment and % an escape. % is replaced first so that the
                // %23 made from # is not escaped again: "50% #1" becomes "50%25 %231".
                val htmlContent = "<html><body><p>${bean.info?.content?.replace("%","%25")?.replace("#","%23")}</p></body></html>"
                contentBinding.wbContent.settings.javaScriptEnabled = true // 如需启用JavaScript
                contentBinding.wbContent.settings.domStorageEnabled = true
                contentBinding.wbContent.loadData(htmlContent, "text/html", "UTF-8")
            }else{
                contentBinding.tvContent.visibility=View.VISIBLE
                // Html.fromHtml collapses plain newlines, so they are turned into <br> to keep the
                // line breaks.
                val content = bean.info?.content?.replace("\n","<br>").orEmpty()
                contentBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                val pos: Spanned?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pos = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
                    contentBinding.tvContent.setText(pos)
                } else {
                    pos = Html.fromHtml(content)
                    contentBinding.tvContent.setText(pos)
                }
                // Runs after setText because Linkify scans the text already in the view and adds
                // web, email and phone link spans to it.
                Linkify.addLinks(contentBinding.tvContent, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS);

            }

        }
    }



}
