/*
 * Shows web content in a WebView, with a progress bar and a title. initView injects the route
 * extras into mUrl, mWebTitle and mType, sets the title and configures the view. initData then
 * chooses how to load the content based on mType. The clients set in initSetting keep link
 * navigation inside the view, update the progress bar, and use the page's title when none was
 * passed.
 */
package com.sx.mine.fragment.ui.activity

import android.text.TextUtils
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.core.utils.LogUtils
import com.sx.core.utils.StringUtils
import com.sx.mine.R
import com.sx.mine.databinding.ActivityWebBinding
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebActivity : BaseTitleBarActivity<ActivityWebBinding>() {

    @JvmField
    var mUrl: String = ""

    @JvmField
    var mWebTitle: String? = null

    @JvmField
    var mType: String? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        super.initView()
        // This must run before the title is set below, or mWebTitle would still be null.
        ARouter.getInstance().inject(this)
        Log.d("TAG", "title=${mWebTitle}")
        Log.d("TAG", "url=${mUrl}")
        mWebTitle?.let { setTitle(it) }
        initSetting()

    }

    override fun initData() {
        super.initData()
        LogUtils.e(mUrl)

        if (mType == "pdf") {
            contentBinding.webViewProtocol.loadUrl("file:///android_asset/pdf.html?${mUrl}")
        } else if (mType == "video") {

            // htmlEncode escapes quotes and angle brackets, so a quote inside mUrl cannot end the
            // src attribute early.
            val data = """<video width="100%" height="540" controls>
                <source src="${TextUtils.htmlEncode(mUrl)}" type="video/mp4">
                    Your browser does not support the video tag.
                </video>"""
            contentBinding.webViewProtocol.loadData(data, "text/html", "UTF-8")

        } else {
            if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
                contentBinding.webViewProtocol.loadDataWithBaseURL(
                    null,
                    StringUtils.appendHtml(mUrl),
                    "text/html",
                    "utf-8",
                    null
                )
            } else {
                contentBinding.webViewProtocol.loadUrl(mUrl)
            }

        }

    }

    private fun initSetting() {
        val settings = contentBinding.webViewProtocol.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = true
        // Pages loaded from file URLs, such as the pdf asset page, may not read other file URLs
        // through script.
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAppCacheEnabled(true)
        settings.javaScriptCanOpenWindowsAutomatically = true


        contentBinding.webViewProtocol.webViewClient = object : WebViewClient() {
            // Loading the URL here and returning true keeps clicked links inside this view instead
            // of handing them to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url.toString())
                return true
            }

        }
        contentBinding.webViewProtocol.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar hides at 100. Any lower value shows it again with that percentage, so
                // each new navigation brings it back.
                if (newProgress == 100) {
                    contentBinding.progressBar.visibility = View.GONE
                } else {
                    contentBinding.progressBar.visibility = View.VISIBLE
                    contentBinding.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A passed non-blank title always wins over the page's own title. A null or blank
                // mWebTitle shows the page title instead.
                if (mWebTitle == null || mWebTitle!!.isBlank()) {
                    setTitle(title)
                } else {
                    setTitle(mWebTitle)
                }

            }
        }
    }
}
