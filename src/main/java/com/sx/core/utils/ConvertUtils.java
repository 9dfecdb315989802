/*
 * Lenient number parsing that maps bad or null text to zero, and a test for characters in CJK
 * ideograph, symbol, punctuation and full-width blocks.
 */
package com.sx.core.utils;

public class ConvertUtils {

    /** 0 when the text is no number */
    public static long toLong(String text) {
        try {
            // trim allows surrounding spaces; null text throws NullPointerException and an
            // overflow such as 99999999999 for an int throws NumberFormatException, and both are
            // caught as RuntimeException and become 0.
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** 0 when the text is no number */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }
}
