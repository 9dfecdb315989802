/*
 * Shows the page at agreeUrl in a WebView under an untitled bar, opening links inside the same
 * view and scaling pages to fit the screen width.
 */
package com.sx.user.ui.activity

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.user.R
import com.sx.user.databinding.ActivityUserAgreeLayoutBinding

class UserAgreeActivity : BaseTitleBarActivity<ActivityUserAgreeLayoutBinding>() {
    @JvmField
    var agreeUrl: String? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_user_agree_layout
    }

    override fun initView() {
        super.initView()
        setTitle("")
        setTitleBarBackgroundColor(R.color.bg_color)
        setPageBackGroundColor(R.color.bg_color)
    }

    override fun initData() {
        getContentBinding().webViewProtocol.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url.toString())
                return true
            }
        }
        val webSettings: WebSettings = getContentBinding().webViewProtocol.getSettings()
        // A wide viewport together with overview mode zooms out, so wide pages fit the screen
        // width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        getContentBinding().webViewProtocol.loadUrl(agreeUrl.toString())
    }
}
