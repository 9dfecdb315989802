/*
 * Builds styled copies of text by finding a highlight string with indexOf and attaching one
 * Android span to that range: foreground colour, absolute size in dp, or bold. The single-target
 * public methods take the first occurrence and pass start and an exclusive end to private helpers,
 * which check the range and wrap the text in a new SpannableString. The list variant instead puts
 * colour spans for every found target onto one shared SpannableString. Empty input, an empty
 * target or a target that is not found returns the caller's CharSequence unchanged.
 */
package com.sx.ui.utils.span;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.List;

public class SingleSpanUtils {
    /**
     * 文字前 字体色
     * @param item 高亮整个文字
     * @param target 高亮的文字
     * @return CharSequence
     */
    public static CharSequence spanFrontBg(CharSequence item, int color, List<String> target) {
        if (TextUtils.isEmpty(item)||target==null||target.size()==0) {
            return item;
        }
        SpannableString spannableString = new SpannableString(item);
        for (CharSequence str : target) {
            // Only the first occurrence of each target is matched, e.g. "ab" in "ab-ab" covers
            // 0..2 only.
            int start = String.valueOf(item).indexOf(String.valueOf(str));
            int end = start + str.length();
            if (start < 0 || start > end || end > item.length()) {
                continue;
            }
            spanForeGroundColor(item,color, start, str.length() + start);
            // Spans from every target accumulate on the same string, so overlapping targets keep
            // both colour spans on the shared characters.
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     *
     * @param texViewText 高亮整个文字
     * @param highLightText 高亮的文字
     * @param textSizePx 文字dp大小
     * @return CharSequence
     */
    public static CharSequence spanTextSize(CharSequence texViewText, CharSequence highLightText, int textSizePx) {
        // Empty full text or empty highlight text returns the input without any span.
        if (TextUtils.isEmpty(texViewText) || TextUtils.isEmpty(highLightText)) {
            return texViewText;
        }
        int start = String.valueOf(texViewText).indexOf(String.valueOf(highLightText));
        if (start < 0) {
            return texViewText;
        }
        // The end is exclusive, e.g. "Total 99" with highlight "99" gives start 6 and end 8.
        return spanTextSize(texViewText, textSizePx, start, (start + highLightText.length()));
    }

    /**
     * 文字加粗
     * @param texViewText 高亮整个文字
     * @param highLightText 高亮的文字
     */
    public static CharSequence spanBold(CharSequence texViewText, CharSequence highLightText) {
        if (TextUtils.isEmpty(texViewText) || TextUtils.isEmpty(highLightText)) {
            return texViewText;
        }
        int start = String.valueOf(texViewText).indexOf(String.valueOf(highLightText));
        if (start < 0) {
            return texViewText;
        }

        // The typeface style constant is passed through to StyleSpan; other style values would
        // work the same way.
        return spanTypeFace(texViewText, Typeface.BOLD, start, (start + highLightText.length()));
    }

    /**
     * 文字前 字体色
     * @param texViewText 高亮整个文字
     * @param highLightText 高亮的文字
     * @return CharSequence
     */
    public static CharSequence spanFrontBg(CharSequence texViewText, int color, CharSequence highLightText) {
        if (TextUtils.isEmpty(texViewText) || TextUtils.isEmpty(highLightText)) {
            return texViewText;
        }
        int start = String.valueOf(texViewText).indexOf(String.valueOf(highLightText));
        if (start < 0) {
            return texViewText;
        }

        return spanForeGroundColor(texViewText, color, start, (start + highLightText.length()));
    }

    /**
     * The helper re-checks the bounds so that any range it is given is either fully inside the
     * text or ignored, and an invalid range returns the plain input.
     */
    private static CharSequence spanTypeFace(CharSequence texViewText, int typeFace, int start, int end) {
        if (TextUtils.isEmpty(texViewText)) {
            return texViewText;
        }
        if (start > end || start < 0 || end > texViewText.length()) {
            return texViewText;
        }
        SpannableString spannableString = new SpannableString(texViewText);
        StyleSpan typefaceSpan = new StyleSpan(typeFace);
        spannableString.setSpan(typefaceSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private static CharSequence spanTextSize(CharSequence texViewText, int textSizePx, int start, int end) {
        if (TextUtils.isEmpty(texViewText)) {
            return texViewText;
        }
        if (start > end || start < 0 || end > texViewText.length()) {
            return texViewText;
        }
        SpannableString spannableString = new SpannableString(texViewText);
        // With the true flag, AbsoluteSizeSpan reads the size as dp, so 14 renders at 14dp scaled
        // by screen density rather than 14 pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSizePx, true);
        spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private static CharSequence spanForeGroundColor(CharSequence texViewText, int highColor, int start,
                                                    int end) {
        if (TextUtils.isEmpty(texViewText)) {
            return texViewText;
        }
        if (start > end || start < 0 || end > texViewText.length()) {
            return texViewText;
        }
        SpannableString spannableString = new SpannableString(texViewText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(highColor);
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
