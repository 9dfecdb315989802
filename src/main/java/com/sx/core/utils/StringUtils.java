/*
 * Static string helpers for display and input handling: shortening, trimming, emptiness checks,
 * URL checks and normalizing, list paging, copying text to the Android clipboard, wrapping HTML
 * fragments and formatting prices. No method keeps state between calls, so they can be called in
 * any order. The two copy methods share a default label. The price formatters build on
 * formatPrice, and appendHtml uses a display helper to size its padding.
 */
package com.sx.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.sx.core.statusbar.QMUIDisplayHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Every member is static and the class has no fields besides the label constant.
 */
public class StringUtils {
    /** 默认剪贴板标签 */
    public static final String CLIPBOARD_KEY = "sx_clipboard_key";

    /**
     * 如果字符串超过预设最大值则末尾显示'...'，否则本身返回。
     *
     * @param msg 字符串
     * @return String
     */
    public static String ellipsize(String msg, int size) {
        // The result is exactly size characters when cut, for example "abcdefgh" with size 6 gives
        // "abc...". size must be at least 3 or substring gets a negative end index. A null or
        // short msg comes back unchanged.
        if (!TextUtils.isEmpty(msg) && msg.length() > size) {
            msg = msg.substring(0, size - 3) + "...";
        }
        return msg;
    }

    /**
     * 去除字符串头尾空格
     *
     * @param str 字符串
     * @return String
     */
    public static String trimStr(String str) {
        // Only the space character is peeled off, on top of the whitespace trim() already removes.
        return trimStr(str, ' ');
    }

    /**
     * 去除charToSplit指定的头尾内容
     *
     * @param str 字符串
     * @return String
     */
    public static String trimStr(String str, char charToSplit) {
        // str must be non-null; a string of only spaces and charToSplit gives "". Each
        // peel re-trims, so mixed runs like " - -a- " reduce to "a" with '-'.
        str = str.trim();
        while (!str.isEmpty() && str.charAt(0) == charToSplit) {
            str = str.substring(1).trim();
        }
        while (!str.isEmpty() && str.charAt(str.length() - 1) == charToSplit) {
            str = str.substring(0, str.length() - 1).trim();
        }
        return str;
    }

    /**
     * 获取字符串长度
     *
     * @param str 字符串
     * @return int
     */
    public static int getLength(String str) {
        return str == null ? 0 : str.length();
    }

    /**
     * 复制到剪贴板
     *
     * @param context 上下文
     * @param text    内容
     */
    public static void copy(Context context, String text) {
        copy(context, CLIPBOARD_KEY, text);
    }

    /**
     * 复制到剪贴板
     *
     * @param context 上下文
     * @param label   标签
     * @param text    内容
     */
    public static void copy(Context context, String label, String text) {
        // The ClipData is built before the null check. When no clipboard service is returned, the
        // copy is silently skipped.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(label, text);
        if (cm == null)
            return;
        cm.setPrimaryClip(clipData);
    }

    /**
     * 判断 是否为null或空字符串
     * 如=" " 则返回false
     *
     * @param str 字符串
     * @return boolean
     */
    public static boolean isEmpty(String str) {
        // Unlike isSpace, a string of only spaces counts as non-empty here.
        return ((str == null) || (str.length() == 0));
    }

    /**
     * 判断是否为null或全空格
     *
     * @param str 字符串
     * @return boolean
     */
    public static boolean isSpace(String str) {
        // An empty string also returns true, because the loop never runs.
        if (str == null)
            return true;
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取URL的页面如：http://www.xxxx.com/index.html
     * <p>'http://www.xxxxx.com/index.html?a=bbb&b=333' 结果为: http://www.xxxxx.com/index.html
     *
     * @param url 地址
     * @return String
     */
    public static String getUrlPage(String url) {
        String host = null;
        // The whole URL is lower-cased, so the returned page path loses any upper-case letters
        // too, and url must not be null.
        String lower = url.trim().toLowerCase();
        String[] pre = lower.split("[?]");
        // An empty or blank url gives null. Text with no '?' comes back whole, trimmed and
        // lower-cased.
        if (lower.length() > 0 && pre.length > 0 && pre[0] != null) {
            host = pre[0];
        }
        return host;
    }

    /**
     * 分割字符串
     *
     * @param pagesize 每组大小
     * @return List - list.get(i) 1为list集合的一行 包含页大小个列
     */
    public static List<List<String>> getSplitList(int pagesize, List<String> beforeList) {
        int mountPage;
        // This rounds the page count up. For 7 items and pagesize 3, mountPage is 3 and the slices
        // are [0,3), [3,6) and [6,7). A pagesize of 0 throws ArithmeticException.
        if (beforeList.size() % pagesize == 0) {
            mountPage = beforeList.size() / pagesize;
        } else {
            mountPage = beforeList.size() / pagesize + 1;
        }
        List<List<String>> newlist = new ArrayList<>();
        for (int i = 0; i < mountPage; i++) {
            int begin = i * pagesize;
            int end = begin + pagesize;
            if (end <= beforeList.size()) {
                // subList returns views backed by beforeList, so structural changes to beforeList
                // afterwards invalidate the returned pages.
                newlist.add(beforeList.subList(begin, end));
            } else if (end > beforeList.size()) {
                newlist.add(beforeList.subList(begin, beforeList.size()));
            } else if (beforeList.size() < pagesize) {
                newlist.add(beforeList.subList(0, beforeList.size()));
            }
        }
        return newlist;
    }

    /**
     * 判断字符串是否匹配(有一个为空即返回false)
     *
     * @return 是否相同<code>boolean</code>
     */
    public static boolean equals(String str1, String str2) {
        // Two empty strings, or two nulls, return false here, unlike String.equals.
        return !(isEmpty(str1) || isEmpty(str2)) && str1.equals(str2);
    }

    /**
     * 判断字符串是否匹配，忽略大小写(有一个为空即返回false)
     */
    public static boolean equalsIgnoreCase(String str1, String str2) {
        return !(isEmpty(str1) || isEmpty(str2)) && str1.equalsIgnoreCase(str2);
    }

    /**
     * 判断是否为0%，如 XXX.XX% OR .XX% OR X%
     *
     * @return boolean
     */
    public static boolean isZeroPercentage(String str) {
        // The length check runs before '%' is removed. "0%" and ".00%" return true, but a bare "0"
        // returns false. Text that does not parse as a number also returns false.
        if (!TextUtils.isEmpty(str) && str.length() >= 2) {
            str = str.replace("%", "");
            try {
                double d = Double.parseDouble(str);
                if (d == 0) {
                    return true;
                }
            } catch (NumberFormatException e) {
            }
        }
        return false;
    }

    /**
     * 判断是不是一个合法的http URL
     */
    public static boolean isHttpUrl(String url) {
        // The pattern must match the whole trimmed string. It accepts http, https or ftp with a
        // two-to-four-letter top-level domain, or a host starting with www and no scheme. A null
        // url throws.
        String regex = "((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)";
        Pattern patt = Pattern.compile(regex);
        Matcher matcher = patt.matcher(url.trim());
        boolean isMatch = matcher.matches();
        return isMatch;
    }

    /**
     * 将给定的url变成请求时合法的url
     *
     * @param url not null
     * @return 处理后的url形如 http://baidu.com/
     */
    public static String smartURLForString(String url) {
        if (isEmpty(url))
            return "";

        String trimmedUrl = url.trim();
        String resultUrl = url;
        if (!isEmpty(trimmedUrl)) {
            boolean hasProtocolSeparator = trimmedUrl.contains("://");
            if (!hasProtocolSeparator) {
                resultUrl = String.format("http://%s", trimmedUrl);
            } else {
                if (trimmedUrl.startsWith("http")) {
                    resultUrl = trimmedUrl;
                }
            }
        }

        return resultUrl;
    }

    /**
     * 清洗字符串，为 null 或空字符串 替换为 -- ，用于页面显示
     */
    public static String trimEmptyValue(String str) {
        return isEmpty(str) ? "--" : str;
    }

    /**
     * 如果str为空则返回<code>replace</code>
     *
     * @return String
     */
    public static String getString(String str, String replace) {
        if (TextUtils.isEmpty(str)) {
            return replace;
        }
        return str;
    }

    /**
     * @param src 字符串
     * @return String 去除字符串中的特殊字符
     * @throws PatternSyntaxException 校验异常
     */
    public static String stringFilter(String src) throws PatternSyntaxException {
        // 只允许字母、数字和汉字
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        // Removed characters are dropped, not replaced, so "a-b c!" becomes "abc". The trailing
        // trim cannot change a result that already has no whitespace.
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(src);
        return matcher.replaceAll("").trim();
    }


    /**
     * Each call returns four lower-case letters drawn independently, so letters may repeat.
     */
    public static String randomStringFour() {
        char[] charArray = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h',
                'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't',
                'u', 'v', 'w', 'x', 'y', 'z'};

        StringBuilder pwd = new StringBuilder("");
        // 此处数字可以改变，直接写死 4 位数
        int num = 4;

        // 使用系统默认摘取长度为4位数的
        Random r = new Random();
        for (int i = 0; i < num; i++) {
            // nextInt(26) yields 0 to 25, a valid index into the 26 letters.
            int index = Math.abs(r.nextInt(26));
            pwd.append(charArray[index]);
        }
        return pwd.toString();
    }

    /**
     * 拼接 Html文字
     *
     * @param content 内容
     * @return 拼接格式化的文字
     */
    public static String appendHtml(String content) {
        // Padding is 8dp converted to pixels for the current display. It is computed even when the
        // content is empty.
        int spacing = QMUIDisplayHelper.dpToPx(8);
        if (isEmpty(content)) {
            return "";
        }
        // Content that already contains "<html>" is returned unchanged. The body checks look for
        // the exact tags, so a tag with attributes such as "<body class=x>" is not detected.
        if (!content.contains("<html>")) {
            StringBuilder builder = new StringBuilder();
            builder.append("<html>");
            builder.append("<meta charset=\"utf-8\" />");
            builder.append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=0\" />");
            builder.append("<style>img{max-width: 100%; width:auto; height:auto;}</style>");
            if (!content.contains("<body>")) {
                builder.append(String.format("<body style=\"padding:%spx;margin:0px;\">", spacing));
            }
            builder.append(content);
            if (!content.contains("</body>")) {
                builder.append("</body>");
            }
            builder.append("</html>");
            content = builder.toString();
        }
        return content;
    }

    /**
     * 格式化价格数字
     *
     * @param price 源数据
     * @return 格式化的价格数据
     */
    public static String formatPrice(double price) {
        String tag;
        double round = Math.round(price);
        // Whole numbers print without decimals, for example 12.0 gives "12". Others use two
        // decimals, so 12.5 gives "12.50". DecimalFormat rounds half-even by default, so 1.005 may
        // not round up.
        if (price == round) {
            tag = String.valueOf(Math.round(round));
        } else {
            DecimalFormat df = new DecimalFormat("#0.00");
            tag = df.format(price);
        }

        return tag;
    }

    /**
     * 格式化创意说明
     *
     * @param quantity 量词
     * @param unit     单位
     * @param price    价格
     * @return 格式化的说明
     */
    public static String formatPayPrice(int quantity, String unit, double price) {
        String format = "";

        // When neither quantity nor price is positive, the result is an empty string.
        if (quantity <= 0 && price > 0) {
            format = String.format("￥%s", formatPrice(price));
        } else if (quantity > 0 && price <= 0) {
            format = String.format("%s%s", quantity, unit);
        } else if (quantity > 0 && price > 0) {
            // This branch formats price with the default double text, not formatPrice. For example
            // 2, "次" and 9.5 give "2次+￥9.5".
            format = String.format("%s%s" + "+" + "￥%s", quantity, unit, price);
        }
        return format;
    }

    /**
     * 格式化创意说明
     *
     * @param quantity 量词
     * @param unit     单位
     * @param price    价格
     * @return 格式化的说明
     */
    public static String formatPayPriceWithBold(int quantity, String unit, double price) {
        String format = "";

        // The cases match formatPayPrice, but the numbers are wrapped in <b> tags for HTML
        // rendering.
        if (quantity <= 0 && price > 0) {
            format = String.format("￥<b>%s</b>", formatPrice(price));
        } else if (quantity > 0 && price <= 0) {
            format = String.format("<b>%s</b>%s", quantity, unit);
        } else if (quantity > 0 && price > 0) {
            // The price here is also unformatted, so 3.0 prints as "3.0" inside the bold tag.
            format = String.format("<b>%s</b>%s" + "+￥<b>%s</b>", quantity, unit, price);
        }
        return format;
    }
}
