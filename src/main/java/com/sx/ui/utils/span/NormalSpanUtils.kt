/*
 * Adds color, and optionally bold and absolute-size styling, to parts of a text by wrapping the
 * text in a SpannableString. One overload finds each given substring and styles its first
 * occurrence; the other colors an explicit start-to-end range. The first returns the text itself
 * when no substrings are passed. The second does so when the text is empty or the range is
 * invalid.
 */
package com.sx.ui.utils.span

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

/**
 * 描述：普通 span 样式
 */
object NormalSpanUtils {

    /**
     * For the text "Pay 30 now" with the colorText "30", indexOf gives start 4 and end 6, so
     * characters 4 and 5 are styled. A later "30" in the text stays plain.
     */
    fun span(
        text: CharSequence,
        @ColorInt color: Int,
        isBold: Boolean = false,
        textSize: Int? = null,
        vararg colorTexts: CharSequence
    ) : CharSequence {
        if (colorTexts.isEmpty()) {
            return text
        }
        val spannableString = SpannableString(text)
        for (colorText in colorTexts) {
            // Empty or missing substrings are skipped rather than failing, so the remaining ones
            // are still styled.
            if (TextUtils.isEmpty(colorText)) {
                continue
            }
            val start = text.toString().indexOf(colorText.toString())
            if (start < 0) {
                continue
            }
            val end = start + colorText.length
            if (start > end || start < 0 || end > text.length) {
                continue
            }
            val colorSpan = ForegroundColorSpan(color)
            if (isBold) {
                val styleSpan = StyleSpan(Typeface.BOLD)
                // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start of the range takes the
                // style, while text inserted at the end does not.
                spannableString.setSpan(styleSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            if (textSize != null && textSize > 0) {
                // The true flag makes textSize a dp value rather than pixels.
                val spanLength = AbsoluteSizeSpan(textSize,true)
                spannableString.setSpan(spanLength, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
         }
        return spannableString
    }

    fun span(
        text: CharSequence,
        @ColorInt color: Int,
        start: Int,
        end: Int,
    ) : CharSequence {
        if (TextUtils.isEmpty(text)) {
            return text
        }
        // end is exclusive, so end equal to text.length is allowed; for example, start 2 and end 3
        // on "abc" colors only "c".
        if (start > end || start < 0 || end > text.length) {
            return text
        }
        val spannableString = SpannableString(text)
        val colorSpan = ForegroundColorSpan(color)
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
