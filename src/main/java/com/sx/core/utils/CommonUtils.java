/*
 * Holds stateless static helpers for clipboard writes, URL and HTML string tweaks, null-safe
 * emptiness and index checks, timestamp-based file names, character-class tests, width-limited
 * truncation, resource URIs and drawable tinting. Each method works on its own arguments.
 * getStringByteLimit depends on ConvertUtils.isChinese to weigh characters.
 */
package com.sx.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CommonUtils {

    public static void putTextIntoClip(Context context, String text) {
        // Empty or null text is ignored. A missing clipboard service is also skipped, after the
        // clip is built.
        if(TextUtils.isEmpty(text)) return;
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("sx copy", text);
        if (clipboardManager == null) return;
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * 对于url里面的字符处理
     *
     * @param url
     */
    public static String replaceUrl(String url) {
        if(TextUtils.isEmpty(url)) return "";
        // Replaces every slash, so "a/b/c" becomes "a-b-c".
        url = url.replace("/", "-");
        return url;
    }

    /**
     * 对于请求的encode
     *
     * @param str
     * @return
     */
    public static String encodeString(String str) {
        String url = str;
        if (TextUtils.isEmpty(str)) {
            return url;
        }
        // Only the part after the first '?' is encoded. If there is no '?' or it is the last
        // character, the string is returned unchanged.
        int index = str.indexOf('?');
        if (index >= 0 && index != str.length() - 1) {
            String prefixUrl = str.substring(0, index);
            String encodeStr = str.substring(index + 1);
            // After form-encoding, '+' becomes %20 and encoded '&' and '=' are restored, so
            // "h/p?q=a b&c=d" becomes "h/p?q=a%20b&c=d".
            encodeStr = URLEncoder.encode(encodeStr).replace("+", "%20").replace("%26", "&").replace("%3D", "=");
            return String.format("%s?%s", prefixUrl, encodeStr);
        } else {
            return str;
        }
    }

    /**
     * 指定分隔符进行拆分
     */
    public static List<String> getSplitStr(String str, String separator) {
        // separator is a regular expression and trailing empty pieces are dropped: "a,b,," split
        // on "," gives [a, b]. A null str throws.
        String[] splitStr = str.split(separator);
        List<String> list = new ArrayList<>(splitStr.length);
        list.addAll(Arrays.asList(splitStr));
        return list;
    }

    /**
     * 获取int值 获取其特殊处理 ：①②③④⑤
     */
    public static String getCircleNumberChar(int number) {
        // Returns the single char whose code is 9312 plus number, so 3 gives code 9315. There is
        // no range check.
        return String.valueOf((char) (9312 + number));
    }

    /**
     * 判断一个字符串里面存在一个字符多少次
     *
     * @param ori
     * @param tag
     * @return
     */
    public static int countAppearTime(String ori, String tag) {
        int length1 = ori.length();
        // Counts non-overlapping occurrences by the length removed: "aaaa" with "aa" removes 4
        // characters, and 4/2 gives 2. An empty tag divides by zero and throws
        // ArithmeticException.
        int length2 = ori.replace(tag, "").length();
        int num = (length1 - length2) / tag.length();
        return num;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(SparseArray sparseArray) {
        return sparseArray == null || sparseArray.size() == 0;
    }

    public static boolean isEmpty(LongSparseArray longSparseArray) {
        return longSparseArray == null || longSparseArray.size() == 0;
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.size() == 0;
    }

    public static <T> boolean isEmpty(T[] array) {
        return (array == null) || (array.length == 0);
    }

    public static int getSize(List list) {
        return list == null ? 0 : list.size();
    }

    public static <T> List<T> valueToArray(SparseArray<T> sparseArray) {
        // Returns null rather than an empty list for a null or empty array.
        if (isEmpty(sparseArray)) return null;
        List<T> result = new ArrayList<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            T data = sparseArray.valueAt(i);
            result.add(data);
        }
        return result;
    }

    /**
     * 比较两个字符串内容上的相等
     *
     * @param leftStr
     * @param rightStr
     * @return
     */
    public static boolean equals(String leftStr, String rightStr) {
        // Unlike TextUtils.equals, two nulls compare as false.
        if (leftStr == null || rightStr == null) {
            return false;
        }
        return TextUtils.equals(leftStr, rightStr);
    }

    public static boolean isRefNotNull(WeakReference weakReference) {
        return weakReference != null && weakReference.get() != null;
    }

    public static boolean isContain(List list, int pos) {
        // True only when pos is a valid index of a non-empty list.
        if (pos < 0) return false;
        if (isEmpty(list)) return false;
        return pos < list.size();
    }

    public static String getAvailableStr(String data, String defaultValue) {
        if (TextUtils.isEmpty(data)) {
            return defaultValue;
        }
        return data;
    }

    public static String transToBR(String ori) {
        if (TextUtils.isEmpty(ori)) return "";
        return ori.replace("\n", "<br/>");
    }
    public static String transBrackets(String ori) {
        if (TextUtils.isEmpty(ori)) return "";
        // Escapes only '<'; '>' and '&' pass through as they are.
        return ori.replace("<", "&lt;");
    }

    public static boolean containStr(String[] strs,String target){
        if (isEmpty(strs)||TextUtils.isEmpty(target)){
            return false;
        }
        // Only target is lowercased. Array entries are compared as given, so they must already be
        // lowercase and non-null to match.
        target = target.toLowerCase();
        for (String str : strs) {
            if (str.equals(target)){
                return true;
            }
        }
        return false;
    }

    //生成随机文件名：当前时间毫秒
    public static String generateRandomJPGName(String name) {
        return generateRandomName(name, ".jpg");
    }

    public static String generateRandomName(String name, String defaultType) {
        // The current epoch millis becomes the base name, so two calls in the same millisecond
        // return the same name.
        String now = String.valueOf(new Date().getTime());
        int index = name.lastIndexOf(".");
        // index > 0 keeps the extension from the last dot, so "a.png" gives "<millis>.png". A
        // leading-dot name like ".png" gets defaultType instead.
        if (index > 0) {
            String tail = name.substring(index);
            return now + tail;
        }
        return now + defaultType;
    }

    /**
     * 返回图片前缀名称
     *
     * @param orignName
     * @return
     */
    public static String getShortIcon(String orignName) {
        if (TextUtils.isEmpty(orignName)) return "";
        String short_icon = "";
        if (orignName.contains("_") && orignName.contains(".")) {
            // Takes the text between the last '_' and the last '.': "ic_home.png" gives "home". If
            // the dot comes first, as in "a.b_c", the result is "".
            int start = orignName.lastIndexOf("_") + 1;
            int end = orignName.lastIndexOf(".");
            if (start < end)
                short_icon = orignName.substring(start, end);
        }
        return short_icon;
    }

    public static String replaceEnd(String originName, char replace, int count) {
        int size = originName.length();
        // count is capped at the length, so "abc" with count 5 becomes "***". A negative count
        // makes the substring throw.
        count = size < count ? size : count;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(replace);
        }
        return originName.substring(0, originName.length() - count) + builder;
    }

    private static boolean isEmojiCharacter(char codePoint) {
        // Returns true for ordinary characters; only those outside these ranges count as emoji in
        // containsEmoji.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD));
    }

    // 输入字符串  判断字符串中是否有Emoji
    public static boolean containsEmoji(String string) {
        for (int i = 0, size = string.length(); i < size; i++) {
            char hs = string.charAt(i);
            // Any char outside the ranges triggers true. That includes each half of a surrogate
            // pair, so any supplementary character, and control chars other than tab, LF, CR and
            // NUL.
            if (!isEmojiCharacter(hs)) {
                return true;
            }
            //统一处理一下
            if (hs == 0x263a) {
                return true;
            }
        }
        return false;
    }

    public static String getStringByteLimit(String source, int limit) {
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(source)) return source;
        // A limit of zero or less returns source untouched.
        if (limit > 0) {
            char[] chars = source.toCharArray();
            int size = 0;
            // Characters accepted by ConvertUtils.isChinese weigh 2 and others weigh 1. With limit
            // 5, "ab" plus two such characters sums to 1, 2, 4, 6, so the loop stops at the fourth
            // and returns "ab", the first such character and "...".
            for(char c : chars){
                boolean is_chn = ConvertUtils.isChinese(c);
                size += is_chn ? 2 : 1;
                if(size > limit) break;
                builder.append(c);
            }
            if(builder.toString().equals(source)) return source;
            source = builder.toString() + "...";
        }
        return source;
    }

    public static Uri resourceToUri(Context context, int resId) {
        Resources resources = context.getResources();
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resId))
                .appendPath(resources.getResourceTypeName(resId))
                .appendPath(resources.getResourceEntryName(resId))
                .build();
    }


    /**
     * 设置Drawable的颜色
     *
     * @param drawable 原图
     * @return 有色图
     */
    public static Drawable setDrawableColor(Drawable drawable, int color) {
        // Tints the passed instance in place and returns it. SRC_ATOP keeps the drawable's alpha
        // and replaces its colors.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * 是否是无效字符
     * @param c
     * @return
     */
    public static boolean isCharUnReadable(char c){
        // True only for the top four char values, 65532 to 65535.
        return c>=65532;
    }
}
