/*
 * Builds an app-update dialog that, on confirm, checks the network type, may ask for storage
 * permission, downloads the APK at the given URL and installs it once the download succeeds.
 * Callers chain the set* methods to fill in the description, version, URL and type, then show the
 * dialog. The Activity and LifecycleCoroutineScope handed to the Builder are kept for toasts,
 * permission requests and collecting the download's state flow. Each emitted state updates the
 * progress bar and percentage text, and the type decides whether the end of the flow dismisses the
 * dialog or reports onCancel to the listener.
 */
package com.sx.mine.fragment.common.mvvm.dialog

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleCoroutineScope
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.download.helper.State
import com.sx.architecture.download.utils.download
import com.sx.architecture.permission.PermissionInterceptor
import com.sx.architecture.util.ApkInstallUtils
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.LogUtils
import com.sx.core.utils.NetworkUtils
import com.sx.mine.R
import com.sx.ui.action.AnimAction
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.DownLoadHintDialog
import com.sx.ui.utils.ToastBaseUtils
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AppUpdateDialog {
    /**
     * The init block inflates the layout, wires clicks for the cancel and confirm buttons and
     * blocks outside-touch cancelling, so the user must press one of the two buttons.
     */
    class Builder(context: Activity,lifecycleScope: LifecycleCoroutineScope): BaseDialog.Builder<Builder>(context) {
        /**
         * Stays null until setUrl is called; with a null URL, downloadApk creates no task and the
         * confirm flow does nothing beyond switching the rows.
         */
        private var thisUrl:String? = null
        private lateinit var thisContext:Activity
        /**
         * Only the exact value "1" sends the end of the install flow to listener.onCancel; every
         * other value dismisses the dialog instead.
         */
        private var thisType:String = "0"
        private lateinit var thisLifecycleScope: LifecycleCoroutineScope
        init {
            setContentView(R.layout.app_update)
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm)
            setBackgroundDimEnabled(true)
            setAnimStyle(AnimAction.ANIM_IOS)
            setCanceledOnTouchOutside(false)
            thisContext = context
            thisLifecycleScope =lifecycleScope
        }

        /**
         * Each lookup runs on first access, after init has set the content view; the views are
         * nullable, so a missing id turns the matching update into a no-op.
         */
        private val userContent: TextView? by lazy { findViewById(R.id.tv_ui_content) }
        private val tvUiVersion: TextView? by lazy { findViewById(R.id.tv_ui_version) }
        private val  tvProgress: TextView? by lazy { findViewById(R.id.tv_progress) }
        private val cvCard: CardView? by lazy { findViewById(R.id.cv_card) }
        private val pbProgressbar: ProgressBar? by lazy { findViewById(R.id.pb_progressbar) }
        private val llSubmit: LinearLayout? by lazy { findViewById(R.id.ll_submit) }
        private val  llBar: LinearLayout? by lazy { findViewById(R.id.ll_bar) }

        private var listener: OnListener? = null

        fun setListener(listener: OnListener) :Builder{
            this.listener = listener
            return this
        }

        fun setContent(updateDesc: String?): Builder {
            userContent?.text = updateDesc
            return this
        }

        fun setVersion(version: String?): Builder {
            tvUiVersion?.text = version
            return this
        }

        fun setUrl(apkUrl: String?): Builder {
            thisUrl = apkUrl
            return this
        }

        fun setType(type: String?): Builder {
            // Null falls back to "0", which keeps the default dismiss-on-finish behaviour.
            thisType =type ?: "0"
            return this
        }

        fun setAlpha(): Builder {
            // mutate gives this card its own drawable state, so setting alpha to 0 does not change
            // other views that share the same background resource.
            cvCard?.background?.mutate()?.alpha = 0
            return this
        }


        /**
         * Cancel dismisses first and then notifies the listener. Confirm swaps the submit row for
         * the progress row before branching on network type.
         */
        override fun onClick(view: View) {
            super.onClick(view)
            val i = view.id
            if (i == R.id.tv_ui_cancel) {
                dismiss()
                listener?.onCancel()
            } else if (i == R.id.tv_ui_confirm) {
                // The old visibility is saved so the no-network branch can restore it; GONE is
                // used when the bar view is absent.
                val barVisibility = llBar?.visibility ?: View.GONE
                llBar?.visibility= View.VISIBLE
                llSubmit?.visibility= View.INVISIBLE
                // 0 shows a no-network toast and puts both rows back; 6 first shows a
                // DownLoadHintDialog; 3 starts the download at once.
                when (NetworkUtils.getNetworkType(thisContext)) {
                    0 -> {
                        ToastBaseUtils.showNormalToast(thisContext,"当前无可用网络", 1500)
                        llBar?.visibility = barVisibility
                        llSubmit?.visibility = View.VISIBLE
                    }
                    6 ->{
                        val downLoadHintDialog=DownLoadHintDialog.Builder(thisContext)
                        downLoadHintDialog.title("")
                            .setContent(1000)
                            .setListener(object : DownLoadHintDialog.OnListener{
                                override fun downLoad() {
                                    // The interceptor carries the purpose text shown for the
                                    // storage request; if any permission is refused, the download
                                    // is not started.
                                    PermissionInterceptor().apply {
                                        permissionsDes = listOf("用于应用升级安装包的下载保存业务")
                                    }.let {
                                        XXPermissions.with(thisContext)
                                            .permission(Permission.READ_EXTERNAL_STORAGE)
                                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                            .interceptor(it)
                                            .request { _, allGranted ->
                                                if (!allGranted) {
                                                    return@request
                                                }
                                                downloadApk()
                                            }
                                    }
                                }

                                // This callback ignores its argument, stores true through
                                // NormalSetting and starts the download without the permission
                                // request used in downLoad.
                                override fun setIsShow(isShow: Boolean?) {
                                    NormalSetting.setIsShow(true)
                                    downloadApk()
                                }
                            }).show()
                    }
                    3 ->{
                        downloadApk()
                    }
                }
            }
        }

        private fun downloadApk() {
            // The canStart check keeps start from being called on a task that is not in a
            // startable state.
            val task = thisUrl?.let { thisLifecycleScope.download(it) }
            if(task!=null){
                if (task.canStart()) {
                    task.start()
                }
            }
           var currentPosition=0.0;
           // The flow is collected in the lifecycle scope, so collection stops with that
           // lifecycle; every state, whatever its kind, also reaches the progress update at the
           // end of the block.
           task?.state()?.onEach {
              if (it is State.None) {
                  LogUtils.e("AppUpdateDialog${thisUrl}none")
              } else if (it is State.Waiting) {
                  LogUtils.e("AppUpdateDialog${thisUrl}等待中")
              } else if (it is State.Downloading) {
                  LogUtils.e("AppUpdateDialog${thisUrl}正在下载" )
              } else if (it is State.Failed) {
                  LogUtils.e("AppUpdateDialog_Failed")
                  // On failure the dialog is dismissed, but the flow keeps being collected.
                  ToastUtils.showFailToast("升级失败，请联系管理员")
                  dismiss()
              } else if (it is State.Stopped) {
                  LogUtils.e("AppUpdateDialog_stop")
              }
              else if (it is State.Succeed) {
                  LogUtils.e("AppUpdateDialog_success")
                  // Storage permission is checked again before installing; on refusal the type
                  // picks dismiss or onCancel, and a toast reports it.
                  PermissionInterceptor().apply {
                      permissionsDes = listOf("用于应用升级安装包的下载保存业务")
                  }.let {
                      XXPermissions.with(thisContext)

                          .permission(Permission.READ_EXTERNAL_STORAGE)
                          .permission(Permission.WRITE_EXTERNAL_STORAGE)
                          .interceptor(it)
                          .request { _, allGranted ->
                              if (!allGranted) {
                                  if (thisType!="1"){
                                      dismiss()
                                  }else{
                                      listener?.onCancel()
                                  }
                                  ToastBaseUtils.showNormalToast(thisContext,"权限未正常授予")
                                  return@request
                              }
                              // The !! holds here, because a task exists only when thisUrl was
                              // non-null.
                              val path =ApkInstallUtils.getapkPath(thisUrl!!)
                              ApkInstallUtils.installApk(File(path),thisContext)
                              if (thisType!="1"){
                                  dismiss()
                              }else{
                                  listener?.onCancel()
                              }
                          }
                  }
              }
              // The bar gets the value truncated by toInt, while the text shows the full value; if
              // percent() returns 42.5, the bar shows 42 and the text reads 42.5%.
              val progress=it.progress
                  .percent()
              pbProgressbar?.setProgress(progress.toInt())

              LogUtils.d("currentStatue" + progress)
              tvProgress?.text =progress.toString()+"%"
                tvProgress?.width
                var d=1*1/pbProgressbar?.max!!.toDouble()* pbProgressbar?.width!!
                currentPosition += d

           }?.launchIn(thisLifecycleScope)


        }
    }

    /**
     * onCancel fires from the cancel button and, when the type is "1", when the install flow
     * finishes or storage permission is refused.
     */
    interface OnListener {
        /**
         * 点击确定时回调
         */
        fun onConfirm()

        /**
         * 点击取消时回调
         */
        fun onCancel()
    }
}
