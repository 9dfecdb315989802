/*
 * Gives data-binding fragments a shared base: onCreateView inflates the subclass layout into the
 * childContent slot of a common f_base layout. onViewCreated then runs initView before building
 * the empty-state view. After each view creation, onResume calls initData once and later calls
 * refreshData only when more than loadInterval milliseconds have passed since the last load. The
 * fragment also keeps one reusable ProgressDialog and caches fragment- and activity-scoped
 * ViewModelProviders. Loading-dialog calls go to the hosting BaseActivity only while it is neither
 * finishing nor destroyed.
 */
package com.sx.architecture.base

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.sx.architecture.R
import com.sx.architecture.anno.FragmentConfiguration
import com.sx.architecture.databinding.FBaseBinding
import com.sx.core.utils.LogUtils
import com.sx.ui.action.BundleAction

/**
 * 基础的 fragment
 */
abstract class BaseFragment<SV : ViewDataBinding> : Fragment(), IUiView, BundleAction {

    // 是否属于EventBus通信的观察者
    private var useEventBus = false

    /**
     * Reads FragmentConfiguration from the runtime subclass, so each subclass can opt in with its
     * own annotation; without one, useEventBus stays false.
     */
    init {
        val annotation: FragmentConfiguration? =
            javaClass.getAnnotation(FragmentConfiguration::class.java)
        if (annotation != null) {
            useEventBus = annotation.useEventBus
        }
    }

    /**
     * Assigned in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException; the JvmName keeps the generated getter from clashing
     * with the explicit getBindView on the JVM.
     */
    lateinit var bindView: SV
        @JvmName("bindViewProperty") get
        protected set

    /**
     * Built in onViewCreated after initView returns, so initView cannot read it yet.
     */
    protected lateinit var emptyView: View
        @JvmName("emptyViewProperty") get

    /** Kotlin subclasses read bindView and emptyView in both forms. */
    fun getBindView(): SV = bindView

    protected fun getEmptyView(): View = emptyView

    private lateinit var fBaseBinding: FBaseBinding

    private var progressDialog: ProgressDialog? = null

    /**
     * True once initData has run for the current view; onCreateView and onDestroy reset it so a
     * recreated view loads again.
     */
    private var loaded: Boolean = false

    private var lastLoadTime = 0L

    /**
     * Milliseconds; onResume refreshes only when strictly more than this has passed since
     * lastLoadTime.
     */
    private var loadInterval = 10000

    override fun getBundle(): Bundle? {
        return arguments
    }

    /**
     * Example: the first resume at t=0 calls initData, a resume at 5000 skips, and a resume at
     * 12000 passes 12000 > 10000, calls refreshData and moves lastLoadTime to 12000; the
     * refreshData log line prints even when skipped.
     */
    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lastLoadTime = System.currentTimeMillis()
            initData()
            LogUtils.d("BaseFragment", "${javaClass.simpleName} initData")
            return
        }
        LogUtils.d("BaseFragment", "${javaClass.simpleName} refreshData")
        val now = System.currentTimeMillis()
        if (now - lastLoadTime > loadInterval) {
            lastLoadTime = now
            refreshData()
        }
    }

    open fun refreshData() {

    }

    /**
     * Reports whether initData has already run, not whether a request is in progress.
     */
    fun isLoading(): Boolean {
        return loaded
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEmptyView()
    }

    /**
     * Inflated without a parent, so the caller must attach it wherever an empty state is wanted.
     */
    private fun initEmptyView() {
        emptyView = View.inflate(requireContext(), R.layout.layout_common_empty, null)
        emptyView.findViewById<TextView>(R.id.empty_tv)?.text = getString(R.string.str_zanwuneirong)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resetting here makes the next onResume call initData again after the view was destroyed
        // and rebuilt.
        loaded = false


        // The outer f_base is inflated detached and becomes the returned root, while the subclass
        // layout is attached inside childContent.
        fBaseBinding = DataBindingUtil.inflate<FBaseBinding>(
            inflater,
            R.layout.f_base,
            null,
            false
        )
        bindView = DataBindingUtil.inflate(
            inflater,
            getLayoutRes(),
            fBaseBinding.childContent as ViewGroup?,
            true
        )
        return fBaseBinding.root
    }

    /**
     * Dismisses and drops the dialog before the fragment is destroyed so its window does not
     * outlive the fragment.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
        this.loaded = false
    }

    /**
     * A single dialog per fragment is created lazily and reused; requireActivity throws if the
     * fragment is not attached.
     */
    override fun showLoading() {
        if (progressDialog == null) progressDialog = ProgressDialog(requireActivity())
        if (progressDialog != null) progressDialog!!.show()
    }

    /**
     * Dismisses only a dialog that is currently showing and keeps the instance for the next
     * showLoading.
     */
    override fun dismissLoading() {
        var dialog: ProgressDialog? = progressDialog
        if (dialog != null) {
            if (!dialog.isShowing) dialog = null
            dialog?.dismiss()
        }
    }

    fun startActivity(cls: Class<*>?) {
        startActivity(cls, null)
    }

    /**
     * A null cls throws NullPointerException; extras are copied only when a bundle is given.
     */
    fun startActivity(cls: Class<*>?, bundle: Bundle?) {
        val intent = Intent()
        intent.setClass(requireActivity(), cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * Each provider is created on first use and cached, so later calls return it even if a
     * different owner is passed.
     */
    private var mActivityProvider: ViewModelProvider? = null
    private var mFragmentProvider: ViewModelProvider? = null

    /**
     * 获取应用级别的ViewModel的生命周期持有者
     */
    protected val appViewModelProvider: ViewModelProvider
        get() =
            ModelManager.getInstance().getAppViewModelProvider(activity)

    /**
     * 获取当前fragment的ViewModel的生命周期持有者
     */
    protected fun getFragmentViewModelProvider(fragment: Fragment): ViewModelProvider? {
        if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(fragment as ViewModelStoreOwner)
        }
        return mFragmentProvider
    }

    /**
     * 获取应当Activity的ViewModel的生命周期持有者
     */
    protected fun getActivityViewModelProvider(activity: FragmentActivity): ViewModelProvider? {
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(activity as ViewModelStoreOwner)
        }
        return mActivityProvider
    }

    /**
     * 获取应用级别的ViewModel
     */
    protected fun <P : ViewModel> getAppViewModel(clazz: Class<P>): P {
        // Uses the app-level provider from ModelManager, fetched again on every access.
        return appViewModelProvider[clazz]
    }

    /**
     * 获取Activity级别的ViewModel
     */
    protected fun <P : ViewModel> getActivityViewModel(clazz: Class<P>): P {
        // ViewModelProvider.get returns the instance already stored for this class or creates one
        // with the default factory.
        return getActivityViewModelProvider(requireActivity())?.get(clazz)!!
    }

    /**
     * 获取fragment级别的ViewModel
     */
    protected fun <P : ViewModel> getFragmentViewModel(clazz: Class<P>): P {
        return getFragmentViewModelProvider(this)?.get(clazz)!!
    }

    /**
     * 返回是否显示加载圈
     */
    fun isShowDialog(): Boolean? {
        // Returns false whenever the host is not a live BaseActivity.
        val baseActivity = activity
        if (baseActivity is BaseActivity<*>//是否是BaseActivity
            && !baseActivity.isDestroyed
            && !baseActivity.isFinishing//当前Activity是否是活动的
        ) {
            return baseActivity.isShowDialog()//当前对话框是否可显示
        }
        return false
    }

    /**
     * 显示加载圈
     */
    fun showDialog(loadingText: String = getString(R.string.common_loading)) {
        // Does nothing when the host is not a BaseActivity or is finishing or destroyed.
        val baseActivity = activity
        if (baseActivity is BaseActivity<*>//是否是BaseActivity
            && !baseActivity.isDestroyed
            && !baseActivity.isFinishing//当前Activity是否是活动的
        ) {
            baseActivity.showDialog(loadingText)//显示对话框
        }
    }

    /**
     * 隐藏加载圈
     */
    fun hideDialog() {
        val baseActivity = activity
        if (baseActivity is BaseActivity<*>//是否是BaseActivity
            && !baseActivity.isDestroyed
            && !baseActivity.isFinishing//当前Activity是否是活动的
        ) {
            baseActivity.hideDialog()//隐藏对话框
        }
    }

    /**
     * The returned layout is inflated into f_base's childContent and bound as bindView.
     */
    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    protected abstract fun initView()

    /**
     * Called from onResume on the first resume after each onCreateView, not from onViewCreated.
     */
    protected abstract fun initData()
}
