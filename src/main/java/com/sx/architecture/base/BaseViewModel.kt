/*
 * Runs suspend API calls in the view model's coroutine scope and passes each response to parseData
 * with the caller's result builder. A wait dialog is shown through a main-thread handler only when
 * a call takes longer than half a second, and it is removed when the flow finishes. A slider-error
 * response instead opens a slider captcha. Passing the captcha saves its validate value and
 * repeats the whole request. Closing the captcha or an error hands the held response to parseData.
 */
package com.sx.architecture.base

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.sx.architecture.R
import com.sx.architecture.common.AppConfig
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.ktx.getString
import com.sx.architecture.util.launchFlow
import com.sx.core.app.GlobalApp
import com.sx.network.ResultBuilder
import com.sx.network.entity.ApiResponse
import com.sx.network.entity.ErrorCode
import com.sx.network.parseData
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.WaitDialog
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    private var captcha: Captcha? = null
    /**
     * Holds the delivery of the held slider-error response; it is cleared after use so it runs at
     * most once.
     */
    private var sliderFailure: (() -> Unit)? = null
    /**
     * The handler creates this lazily, and a finished request sets it back to null, so the next
     * request builds a new dialog.
     */
    private var mProgressDialog: BaseDialog? = null
    /**
     * Tag used both to post the delayed show-dialog message and to cancel it.
     */
    private val msgWhat = 0x100

    private val mHandler = Handler(Looper.getMainLooper()) {
        if (it.what == msgWhat) {
            val msg = it.obj as String
            // If no activity is current, no dialog is built; the dialog stays null and the show
            // call below does nothing.
            if (mProgressDialog == null && GlobalApp.curActivity() != null) {
                mProgressDialog = WaitDialog.Builder(GlobalApp.curActivity()).setCancelable(false).setMessage(msg).create()
            }
            mProgressDialog?.show()
        }
        // Returning true marks every message as handled.
        true
    }

    /**
     * request(block, resultBuilder): the same as the call below, with the loading dialog.
     */
    fun <T> request(block: suspend () -> ApiResponse<T>, resultBuilder: ResultBuilder<T>.() -> Unit) {
        // Calls the full overload with isShowLoading true and the common loading message.
        request(request = block, block = resultBuilder)
    }

    fun <T> request(
        request: suspend () -> ApiResponse<T>,
        isShowLoading: Boolean = true,
        loadingMsg: String = getString(R.string.common_loading),
        block: ResultBuilder<T>.() -> Unit
    ) {
        viewModelScope.launch {
            launchFlow(request, {
                if (isShowLoading) {
                    val msg = Message()
                    msg.what = msgWhat
                    msg.obj = loadingMsg
                    // With the 500 ms delay, a call answered sooner never shows the dialog,
                    // because the finishing lambda removes the pending message.
                    mHandler.sendMessageDelayed(msg, 500)
                }
            }, {
                if (isShowLoading) {
                    // Cancels a show that is still pending, then dismisses and drops any dialog
                    // already shown.
                    mHandler.removeMessages(msgWhat)
                    if (mProgressDialog?.isShowing == true) {
                        mProgressDialog?.dismiss()
                    }
                    mProgressDialog = null
                }
            }).collect { value: ApiResponse<T> ->
                if (value.code == ErrorCode.SLIDER_ERROR.code) {
                    // The response reaches the listener only if the slider check fails or is closed.
                    // After the slider check passes, the whole request is sent again with the same arguments.
                    sliderFailure = { viewModelScope.launch { parseData(value, block) } }
                    initSliderVerify {
                        this@BaseViewModel.request(request, isShowLoading, loadingMsg, block)
                    }
                } else {
                    // Any other code, success or error, goes straight to the result builder.
                    parseData(value, block)
                }
            }
        }
    }

    /**
     * 初始化并弹出滑块验证码
     */
    private fun initSliderVerify(success: () -> Unit) {
        val captchaConfiguration: CaptchaConfiguration = CaptchaConfiguration.Builder()
            .captchaId(AppConfig.WYY_SLIDER_TOKEN) // 验证ID
            .touchOutsideDisappear(false) // 关闭点击外部消失
            .listener(object : CaptchaListener {
                override fun onValidate(result: String, validate: String, msg: String) {
                    // 是否通过二次验证
                    sliderFailure = null
                    NormalSetting.saveSliderValidate(validate)
                    success.invoke()
                    captcha = null
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    // The held slider-error response is delivered only here or in onError, never
                    // after a pass.
                    sliderFailure?.invoke()
                    sliderFailure = null
                }

                override fun onError(code: Int, msg: String) {
                    sliderFailure?.invoke()
                    sliderFailure = null
                }

                override fun onReady() {
                }
            }).build(GlobalApp.curActivity())
        captcha = Captcha.getInstance().init(captchaConfiguration)
        // Validation is posted to the main looper after the new instance has been stored in
        // captcha.
        Handler(Looper.getMainLooper()).post {
            captcha?.validate()
        }
    }
}
