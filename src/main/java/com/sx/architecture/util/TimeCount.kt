package com.sx.architecture.util

import android.content.Context
import android.os.CountDownTimer
import android.widget.Button
import androidx.appcompat.content.res.AppCompatResources
import com.sx.architecture.R

/**
 * @param millisInFuture    The number of millis in the future from the call
 *                          to {link #start()} until the countdown is done and {link #onFinish()}
 *                          is called.
 * @param countDownInterval The interval along the way to receive
 */
class TimeCount(
    millisInFuture: Long,
    countDownInterval: Long,
    private val finish_text: String,
    private val tick_text: String,
    private val context: Context,
    private val btn: Button?
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        //防止计时过程中重复点击
        btn?.apply {
            // tick_text needs one placeholder for a Long. Integer division truncates, so "%ds"
            // with 59500 ms left shows "59s".
            val text = String.format(tick_text, (millisUntilFinished / 1000))
            btn.text = text

            btn.background =
                AppCompatResources.getDrawable(context, R.drawable.circle_8_c8cacc)
            // Disabling the button blocks repeat taps. Setting isClickable does not re-enable it.
            isEnabled = false
            isClickable = true
        }
    }

    override fun onFinish() {
        btn?.apply {
            btn.text = finish_text
            btn.background =
                AppCompatResources.getDrawable(context, R.drawable.circle_8_1f2a4d)
            // Only onFinish re-enables the button. CountDownTimer.cancel() does not call onFinish,
            // so after a cancel the button stays disabled.
            isEnabled = true

        }
    }

}
