/*
 * Shows either a remote page or inline HTML in a WebView, using the "title" and "url" extras.
 * initView reads the extras and configures the WebView, and initData then loads whatever mUrl
 * holds.
 */
package com.quavifen.mvvmkotlin

import com.example.namespace.databinding.ActivityWebViewBinding
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.core.utils.StringUtils
import com.waisgc.wasfamily.R

class WebViewActivity : BaseTitleBarActivity<ActivityWebViewBinding>() {
    /**
     * Set in initView and read in initData, so initData needs initView to have run first.
     */
    private var mUrl: String = ""

    override fun getContentLayoutId(): Int = R.layout.activity_web_view

    override fun initView() {
        super.initView()
        translucent()
        val stringExtra = intent.getStringExtra("title")
        // A missing title leaves the title bar text as it was.
        if (stringExtra != null) {
            setTitle(stringExtra)
        }
        // A missing extra becomes an empty string.
        mUrl = intent.getStringExtra("url") ?: ""
        initSetting()
    }

    private fun initSetting() {
        val settings = contentBinding!!.webViewProtocol.settings
        // 设置此属性，可任意比例缩放
        settings.useWideViewPort = true
        // 缩放至屏幕的大小
        settings.loadWithOverviewMode = true
        //支持js脚本
        settings.javaScriptEnabled = true
        //这个启动的是DOM的存储API
        settings.domStorageEnabled = true
        // 允许JS自动打开窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
    }

    override fun initData() {
        super.initData()
        if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
            contentBinding!!.webViewProtocol.loadDataWithBaseURL(
                null, StringUtils.appendHtml(mUrl), "text/html",
                "utf-8", null
            )
        } else {
            contentBinding!!.webViewProtocol.loadUrl(mUrl)
        }
    }
}
