/*
 * Base activity that wraps each subclass layout in a shared data-bound shell, then runs initView
 * and initData once that content is attached. It also brings together status-bar and font-scale
 * setup, bundle and keyboard helpers, ViewModel lookup at app and activity scope, and two loading
 * indicators: a plain ProgressDialog and a counted WaitDialog. Callers pair showDialog with
 * hideDialog, because the wait dialog closes only when its counter returns to zero.
 * startActivityForResult with a callback stores that callback under a random request code, and
 * onActivityResult runs it and removes it.
 */
package com.sx.architecture.base

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.language.MultiLanguages
import com.sx.architecture.R
import com.sx.architecture.databinding.ABaseBinding
import com.sx.architecture.ktx.setTopMargin
import com.sx.architecture.util.AndroidAutoSizeUtils
import com.sx.core.concurrent.FExecutor
import com.sx.core.statusbar.QMUIStatusBarHelper
import com.sx.core.systemui.SystemUiCompat
import com.sx.core.utils.DimenUtils
import com.sx.ui.action.BundleAction
import com.sx.ui.action.KeyboardAction
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.WaitDialog
import java.io.Serializable
import java.util.Random

abstract class BaseActivity<SV : ViewDataBinding> : AppCompatActivity(), IUiView, BundleAction, KeyboardAction {


    /**
     * Wait dialog built lazily by showDialog and reused afterwards; its message is the text passed
     * on the call that created it, and later texts are not applied.
     */
    private var dialog: BaseDialog? = null

    /**
     * Binding of the subclass layout, assigned only in setContentView when layoutResID is
     * positive; reading it earlier throws UninitializedPropertyAccessException. The getter's JVM
     * name is changed so it does not clash with the explicit getBindingView() function.
     */
    protected lateinit var bindingView: SV
        @JvmName("bindingViewProperty") get

    /** Kotlin subclasses read bindingView in both forms. */
    protected fun getBindingView(): SV = bindingView
    /**
     * Frame inside the a_base shell, looked up by R.id.container, that holds the subclass root
     * view.
     */
    private lateinit var mContainer: FrameLayout

    /**
     * Shell binding, inflated anew on every setContentView call.
     */
    private lateinit var mBaseBinding: ABaseBinding

    /**
     * 根布局
     */
    private var mRootView: ViewGroup? = null

    /**
     * ViewModel 依附的Activity的ViewModelStore，生命周期同Activity
     */
    private var mActivityProvider: ViewModelProvider? = null

    /**
     * Number of showDialog calls not yet matched by hideDialog; it never goes below zero because
     * hideDialog only decrements while it is positive.
     */
    private var dialogCount = 0


    /**
     * Used only by showLoading and dismissLoading, and separate from the counted wait dialog.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Activity 回调集合
     */
    private val activityCallbacks: SparseArray<OnActivityCallback?> by lazy {
        // Maps request codes to the callbacks registered by startActivityForResult(intent,
        // options, callback); created on first use with capacity 1.
        SparseArray(
            1
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ARouter injects this activity's annotated fields after super.onCreate has run.
        ARouter.getInstance().inject(this)
    }

    /**
     * 获取 Bundle 对象
     */
    override fun getBundle(): Bundle? {
        // Null when the launching intent carries no extras.
        return intent.extras
    }

    /**
     * [BundleAction]
     */
    override fun getString(key: String?): String? {
        // This getter and the typed getters after it forward unchanged to BundleAction's default
        // implementations.
        return super<BundleAction>.getString(key)
    }

    /**
     * [BundleAction]
     */
    override fun getInt(key: String?): Int {
        return super<BundleAction>.getInt(key)
    }

    override fun getInt(key: String?, defaultValue: Int): Int {
        return super<BundleAction>.getInt(key, defaultValue)
    }

    override fun getFloat(key: String?): Float {
        return super<BundleAction>.getFloat(key)
    }


    override fun getFloat(key: String?, defaultValue: Float): Float {
        return super<BundleAction>.getFloat(key, defaultValue)
    }

    override fun getDouble(key: String?): Double {
        return super<BundleAction>.getDouble(key)
    }


    override fun getDouble(key: String?, defaultValue: Double): Double {
        return super<BundleAction>.getDouble(key, defaultValue)
    }

    override fun getLong(key: String?): Long {
        return super<BundleAction>.getLong(key)
    }


    override fun getLong(key: String?, defaultValue: Long): Long {
        return super<BundleAction>.getLong(key, defaultValue)
    }

    override fun getBoolean(key: String?): Boolean {
        return super<BundleAction>.getBoolean(key)
    }


    override fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return super<BundleAction>.getBoolean(key, defaultValue)
    }

    /**
     * [BundleAction]
     */
    override fun <P : Parcelable?> getParcelable(key: String?): P? {
        return super<BundleAction>.getParcelable(key)
    }

    override fun <S : Serializable?> getSerializable(key: String?): S? {
        return super<BundleAction>.getSerializable(key)
    }


    override fun getIntegerArrayList(key: String?): ArrayList<Int?>? {
        return super<BundleAction>.getIntegerArrayList(key)
    }

    override fun getStringArrayList(key: String?): ArrayList<String?>? {
        return super<BundleAction>.getStringArrayList(key)
    }

    /**
     * [KeyboardAction]
     */
    override fun showKeyboard(view: View?) {
        // The keyboard overrides forward unchanged to KeyboardAction's default implementations.
        return super<KeyboardAction>.showKeyboard(view)
    }

    override fun hideKeyboard(view: View?) {
        return super<KeyboardAction>.hideKeyboard(view)
    }

    override fun toggleSoftInput(view: View?) {
        return super<KeyboardAction>.toggleSoftInput(view)
    }


    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by MultiLanguages.attach before the activity builds anything
        // from it.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }


    /**
     * {@link Activity}
     */
    override fun setContentView(layoutResID: Int) {
        // The shell is inflated with no parent and is not attached yet; it becomes the window
        // content only when a positive layout id is given.
        mBaseBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.a_base, null, false)

        // With a layout id of 0 or less, no content is set and bindingView stays uninitialized,
        // yet initView and initData still run.
        if (layoutResID > 0) {
            bindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
            mContainer = mBaseBinding.root.findViewById<View>(R.id.container) as FrameLayout
            // Inflating with a null parent drops the root layout params from the XML, so the
            // subclass root is forced to fill the container.
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            bindingView.root.layoutParams = layoutParams
            mContainer.addView(bindingView.root)
            // The shell, with the subclass view inside it, becomes the window content.
            window.setContentView(mBaseBinding.root)
        }
        // initView runs before initData, and both run after the view tree is in the window.
        initView()
        initData()
    }

    /**
     * Translucency and the font-scale reset happen first, then mRootView is captured, and the
     * ImmersionBar config is applied last; setFitsSystemWindows does nothing until this has set
     * mRootView.
     */
    open fun initStatusBarAndNavigator() {
        translucent()
        setToFontScaleDefaults()
        mRootView = window.decorView.findViewById(R.id.content)
        statusBarConfig.init()
    }

    open fun setTopStatusBarMargin(view: View?){
        // Pushes the view down by the status-bar height; a null view is ignored.
        view?.setTopMargin(DimenUtils.getStatusBarHeight(this))
    }

    /**
     * Each read builds a new ImmersionBar through createStatusBarConfig, so overriding that method
     * changes what initStatusBarAndNavigator applies.
     */
    open val statusBarConfig: ImmersionBar
        /**
         * 获取状态栏(标题栏)的构建器
         */
        get() = createStatusBarConfig()

    protected open fun createStatusBarConfig(): ImmersionBar {
        // Font darkness follows isStatusBarDarkFont, the navigation bar is set to white, and
        // autoDarkModeEnable is turned on with 0.2f.
        return  ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(R.color.white).autoDarkModeEnable(true, 0.2f)
    }

    protected open fun translucent() {
        QMUIStatusBarHelper.translucent(this)
    }

    protected open fun setFitsSystemWindows() {
        // Only the first child of the content frame gets fitsSystemWindows, and only once
        // mRootView is non-null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRootView?.getChildAt(0)?.fitsSystemWindows = true
        }
    }


    /**
     * 获取状态栏和标题栏字体颜色是否为深色
     */
    open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 设置StatusBar透明
     */
    open fun translucentStatusBarColor(light: Boolean) {
        // true selects QMUI's light-mode helper and false selects the dark-mode helper.
        if (light) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        }
    }

    /**
     * 设置导航栏颜色
     */
    protected open fun changeNavigationBarColor(resId: Int) {
        // resId is a color resource, resolved to a color int before it is applied.
        SystemUiCompat.setNavigationBarColor(this, ContextCompat.getColor(this, resId))
    }

    override fun showLoading() {
        // One ProgressDialog is created and then reused, so repeated calls show the same instance
        // again.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }

        progressDialog?.show()
    }

    override fun dismissLoading() {

        // The dialog is dismissed only while it is showing, so calling this while it is hidden
        // does nothing.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * 适配字体缩小与放大问题
     */
    private fun setToFontScaleDefaults() {
        // The reset is skipped entirely when AndroidAutoSizeUtils reports font scale as excluded.
        if (AndroidAutoSizeUtils.isExcludeFontScale()) {
            return
        }
        val resources = resources

        // 防止出现放大字体后，适配就会失效的问题
        if (resources.configuration.fontScale != 1f) {
            // A default Configuration has fontScale 1, so a system scale of 1.3, for example, is
            // reset and text no longer grows by 30%.
            val configuration = Configuration()
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    override fun getResources(): Resources {
        // The first fetch is handed to AndroidAutoSizeUtils to adjust density, and a second super
        // call supplies the object that is returned.
        val resources = super.getResources()
        AndroidAutoSizeUtils.autoConvertDensityOfGlobalCompat(this, resources)
        return super.getResources()
    }

    open fun startActivity(cls: Class<*>?) {
        startActivity(cls, null)
    }

    open fun startActivity(cls: Class<*>?, bundle: Bundle?) {
        val intent = Intent()
        // A null cls throws NullPointerException here; the intent targets the class through the
        // application context.
        intent.setClass(application, cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    open fun startActivityForResult(cls: Class<*>?, requestCode: Int) {
        startActivityForResult(cls, null, requestCode)
    }

    open fun startActivityForResult(cls: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(application, cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }


    /**
     * 获取应用级别的 ViewModel，全局唯一的
     */
    protected open fun <P : ViewModel> getAppViewModel(clazz: Class<P>): P {
        // The provider is fetched from ModelManager on every call and is not cached here.
        return getAppViewModelProvider()[clazz]
    }

    /**
     * 获取 Activity 级别的 ViewModel，宿主 Activity 里全局唯一的
     */
    protected open fun <P : ViewModel> getActivityViewModel(clazz: Class<P>): P {
        // Uses the cached activity provider, so repeated calls with the same class return the
        // instance kept in this activity's ViewModelStore.
        return getActivityViewModelProvider(this)?.get(clazz)!!
    }

    protected open fun getAppViewModelProvider(): ViewModelProvider {
        return ModelManager.getInstance().getAppViewModelProvider(this)
    }

    protected open fun getActivityViewModelProvider(activity: AppCompatActivity): ViewModelProvider? {
        // The provider is created once and cached; the activity argument is used only on that
        // first call, and the factory is always this activity's default.
        if (mActivityProvider == null) {
            mActivityProvider =
                ViewModelProvider(activity, defaultViewModelProviderFactory)
        }
        return mActivityProvider
    }

    open fun isShowDialog(): Boolean {
        // False when no wait dialog has ever been created.
        return dialog?.isShowing == true
    }

    open fun showDialog(loadingText: String = getString(R.string.common_loading)) {
        // For a finishing or destroyed activity the counter is left unchanged.
        if (isFinishing || isDestroyed) {
            return
        }
        // The counter rises at once on the calling thread, while showing is posted to the UI
        // thread. For example, two calls give a count of 2, and the dialog stays up until
        // hideDialog has been called twice.
        dialogCount++
        FExecutor.runOnUiThread {
            // Checked again on the UI thread, because hideDialog or finishing may have happened
            // between posting and running.
            if (dialogCount > 0 && !isFinishing && !isDestroyed) {
                if (dialog == null) { // 不能传入全局的 Application，否则会报错：Unable to add window -- token null is not for an application
                    dialog = WaitDialog.Builder(this)
                        .setMessage(loadingText)
                        .setCancelable(false)
                        .create()
                }
                // Skips show when several queued calls find the dialog already visible.
                if (!dialog!!.isShowing) {
                    dialog!!.show()
                }
            }
        }
    }

    /**
     * 弹出一个页面，等待结果回调
     */
    open fun startActivityForResult(intent: Intent, callback: OnActivityCallback?) {
        startActivityForResult(intent, null, callback)
    }

    open fun startActivityForResult(
        intent: Intent,
        options: Bundle?,
        callback: OnActivityCallback?
    ) {
        // 随机生成请求码，并记录对应的回调
        val requestCode: Int =  Random().nextInt(Math.pow(2.0, 16.0).toInt())
        // The code lies in 0..65535, since nextInt excludes 2^16 = 65536. A code already in the
        // map has its callback replaced, and a null callback still takes up a key.
        activityCallbacks.put(requestCode, callback)
        // Goes through the override below, which hides the keyboard first.
        startActivityForResult(intent, requestCode, options)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // The keyboard tied to the focused view is hidden before leaving; currentFocus may be
        // null.
        hideKeyboard(currentFocus)
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 查找这个请求码是否有回调
        val callback = activityCallbacks.get(requestCode)
        // A stored callback takes the result: it is invoked, its entry is removed and super is
        // skipped. Codes with no stored callback, including null registrations, reach super.
        if (callback != null) {
            callback.onActivityResult(resultCode, data)
            activityCallbacks.remove(requestCode)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Both dialogs are dismissed before super.onDestroy, so neither is left showing on the
        // destroyed activity.
        dialog?.dismiss()
        progressDialog?.dismiss()
        super.onDestroy()
    }


    open fun hideDialog() {
        // A finishing activity returns early with dialogCount unchanged, and onDestroy then
        // dismisses the dialog.
        if (isFinishing || isDestroyed) {
            return
        }
        // 轮询到0时再关闭，不能调一次关一次
        if (dialogCount > 0) {
            dialogCount--
        }
        // Dismissal is delayed by 300 ms and checked again. If showDialog raises the count during
        // that delay, the dialog stays open.
        if (dialogCount == 0 && dialog != null && dialog!!.isShowing) {
            FExecutor.runOnUiThread({
                if (dialogCount == 0 && dialog != null) {
                    dialog!!.dismiss()
                }
            }, 300L)
        }
    }

    /**
     * Receives the result for a request started with a callback; onActivityResult calls it and
     * then drops the entry.
     */
    fun interface OnActivityCallback {
        fun onActivityResult(resultCode: Int, data: Intent?)
    }

    /**
     * Empty hooks called by setContentView, initView first; subclasses override the ones they
     * need.
     */
    open fun initData(){

    }
    open fun initView(){

    }

    companion object {
        const val RESULT_ERROR = -2
    }
}
