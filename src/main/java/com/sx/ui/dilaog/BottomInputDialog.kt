/*
 * Builds a bottom input dialog. init applies a theme, layout, bottom animation and gravity, then
 * wires both the send button and the keyboard's send action to send(). send refuses blank text
 * with a toast; otherwise it passes the text to the lambda from setListener and then dismisses.
 * Setters change views directly and return the builder for chaining, and show gives the input
 * focus.
 */
package com.sx.ui.dilaog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sx.core.image.ImageLoader
import com.sx.ui.R
import com.sx.ui.action.AnimAction
import com.sx.ui.shape.view.ShapeButton
import com.sx.ui.utils.DimenUtils
import com.sx.ui.utils.ToastBaseUtils

/**
 *   description：输入信息的弹窗
 */
class BottomInputDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var mSendListener: ((input: String) -> Unit)? = null
        private val mEtInput: EditText? by lazy { findViewById(R.id.et_input) }
        private val mLlExtraInfo: LinearLayout? by lazy { findViewById(R.id.ll_extra_info) }
        private val mIvAvatar: ImageView? by lazy { findViewById(R.id.iv_avatar) }
        private val mTvContent: TextView? by lazy { findViewById(R.id.tv_content) }
        private val mSbSend: ShapeButton? by lazy { findViewById(R.id.sb_send) }

        init {
            setThemeStyle(R.style.InputDialogTheme)
            setContentView(R.layout.dialog_bottom_input)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)

            mSbSend?.setOnClickListener { send() }
            mEtInput?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    send()
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after send().
                false
            }
        }

        private fun send() {
            // isNullOrBlank also rejects a missing field and whitespace-only text. Text that
            // passes is sent untrimmed, unlike getText, which trims.
            if (mEtInput?.text.isNullOrBlank()) {
                ToastBaseUtils.showNormalToast(textStr = "发送内容不能为空")
            } else {
                // The callback receives the text before the dialog is dismissed.
                mSendListener?.invoke(mEtInput?.text.toString())
                dismiss()
            }
        }

        fun setHint(hint: CharSequence): Builder {
            mEtInput?.hint = hint
            return this
        }

        fun setContent(content: CharSequence): Builder {
            mEtInput?.setText(content)
            return this
        }

        fun setListener(listener: ((input: String) -> Unit)?): Builder {
            mSendListener = listener
            return this
        }

        fun getText(): CharSequence? {
            return mEtInput?.text?.trim()
        }

        fun setInputHeight(height: Float): Builder {
            val params = mEtInput?.layoutParams
            // The height argument is in dp and is converted to pixels, so 48 becomes 48 times the
            // screen density. layoutParams is reassigned so the view applies the new height.
            params?.height = DimenUtils.dp2px(height)
            mEtInput?.layoutParams = params
            return this
        }

        fun setEditTextSize(size: Float): Builder {
            // The TextView textSize property is in scaled sp units, not pixels.
            mEtInput?.textSize = size
            return this
        }

        fun getHint(): CharSequence? {
            return mEtInput?.hint
        }

        fun setExtraInfo(isShowExtra: Boolean = false, avatar: String = "", content: String = ""): Builder {
            // When hidden, the avatar and content text are left as they were. Only the visible
            // branch loads the avatar into a circular image and sets the text.
            if (!isShowExtra) {
                mLlExtraInfo?.visibility =  View.GONE
            } else {
                mIvAvatar?.let { ImageLoader.loadCircleImage(it, avatar) }
                mTvContent?.text = content
                mLlExtraInfo?.visibility = View.VISIBLE
            }
            return this
        }

        fun showSendButton(isShow: Boolean): Builder {
            mSbSend?.visibility = if (isShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
            return this
        }

        override fun show() {
            super.show()
            // Focus is requested after super.show, so it is applied once the dialog is on screen.
            mEtInput?.requestFocus()
        }

    }
}
