/*
 * Sets activity_base_toolbar as the activity layout after BaseActivity.onCreate, then builds the
 * subclass content from getContentLayoutId during initView and adds it to the toolbar layout's
 * flTbContainer. Setters expose the shared TitleBar, right icon, TabLayout and background colors.
 * initData applies white title and icon tints and one fixed color resource to both the bar and the
 * page. The title bar's left view finishes the activity unless leftClick is overridden.
 */
package com.sx.architecture.base

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout
import com.sx.architecture.R
import com.sx.architecture.databinding.ActivityBaseToolbarBinding
import com.sx.ui.bar.utils.Utils
import com.sx.ui.titlebar.TitleBar

/**
 * 带标题栏
 */
abstract class BaseTitleBarActivity<B : ViewDataBinding> : BaseActivity<ActivityBaseToolbarBinding>() {

    /**
     * Inflated in initView with no parent and then added by hand, so reads before initView throw
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: B
        @JvmName("contentBindingProperty") get
        protected set

    protected lateinit var emptyView: View
        @JvmName("emptyViewProperty") get

    /** Subclasses read contentBinding and emptyView in both forms. */
    fun getContentBinding(): B = contentBinding

    protected fun getEmptyView(): View = emptyView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_toolbar)
    }

    /**
     * Defaults to light status-bar text; subclasses return true for dark text.
     */
    open override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * The content root is inflated without a parent, so its own layout_width and layout_height are
     * not applied when addView attaches it.
     */
    override fun initView() {
        initStatusBarAndNavigator()
        setTopStatusBarMargin(bindingView.tbTitle)
        initEmptyView()
        // 内容
        contentBinding = DataBindingUtil.inflate(layoutInflater, getContentLayoutId(), null, false)
        bindingView.flTbContainer.addView(contentBinding.root)
        leftClick()
    }

    /**
     * Overriding without calling super leaves the left view without this finish handler.
     */
    open fun leftClick() {
        bindingView.tbTitle.leftView.setOnClickListener {
            finish()
        }

    }

    /**
     * These colors overwrite any set earlier, so subclasses should call super first and then
     * change them.
     */
    override fun initData() {
        super.initData()
        bindingView.tbTitle.setLeftIconTint(Color.WHITE)
        bindingView.tbTitle.setTitleColor(Color.WHITE)
        setTitleBarBackgroundColor(R.color.button_003D74)
        setPageBackGroundColor(R.color.button_003D74)
    }

    private fun initEmptyView() {
        emptyView = View.inflate(this, R.layout.layout_common_empty, null)
        emptyView.findViewById<TextView>(R.id.empty_tv)?.text = getString(R.string.str_zanwuneirong)
    }

    fun getTitleBar(): TitleBar = bindingView.tbTitle

    abstract fun getContentLayoutId(): Int

    /**
     * 标题
     */
    fun setTitle(title: String?) {
        bindingView.tbTitle.setTitle(title)
        // A null or empty title hides the title view entirely instead of showing blank text.
        bindingView.tbTitle.titleView.visibility = if (TextUtils.isEmpty(title)){
            View.GONE
        }else{
            View.VISIBLE
        }
    }

    /**
     * 右侧标题
     */
    fun setRightTitle(title: String?) {
        bindingView.tbTitle.setRightTitle(title)
        bindingView.tbTitle.rightView.visibility = if (TextUtils.isEmpty(title)){
            View.GONE
        }else{
            View.VISIBLE
        }
    }

    /**
     * 获取右侧文字
     */
    fun getRightTv(): TextView = bindingView.tbTitle.rightView

    /**
     * 获取右侧Icon
     */
    fun getRightIcon(): ImageView = bindingView.ivTbRightIcon

    /**
     *  是否显示Tab
     */
    fun showTabLayout(show: Boolean) {
        bindingView.tlTbTabs.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 获取TabLayout
     */
    fun getTabLayout(): TabLayout = bindingView.tlTbTabs

    /**
     * 显示菜单
     */
    fun showRightIcon(show: Boolean) {
        bindingView.ivTbRightIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Resource id 0 hides the right icon and returns; otherwise the icon is sized to 20dp square
     * with its tint cleared.
     */
    fun setRightDrawable(@DrawableRes resId: Int) {
        // Visibility is toggled on ivTbRightIcon while the drawable goes to the TitleBar's own
        // right icon.
        showRightIcon(resId != 0)
        if (resId == 0) {
            return
        }
        val dp20 = Utils.dip2px(this,20f)
        bindingView.tbTitle.setRightIconSize(dp20,dp20)
        bindingView.tbTitle.clearTitleIconTint()  //防止iconTint已经给个颜色
        bindingView.tbTitle.setRightIcon(resId)
    }


    /**
     * 设置背景
     */
    fun setPageBackGroundColor(@ColorRes color: Int) {
        // Takes a color resource id, not an ARGB value, because setBackgroundResource resolves it
        // as a resource.
        bindingView.llTbContent.setBackgroundResource(color)
    }

    /**
     * 内容区背景色
     */
    fun setContainerBackgroundColor(@ColorRes color: Int) {
        bindingView.flTbContainer.setBackgroundResource(color)
    }

    /**
     * 标题背景色
     */
    fun setTitleBarBackgroundColor(@ColorRes color: Int) {
        bindingView.tbTitle.setBackgroundResource(color)
    }

}
