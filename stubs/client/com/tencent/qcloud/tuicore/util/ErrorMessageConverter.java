// Stand-in for the IM kit's ErrorMessageConverter (Tencent TUIKit tuicore): a readable IM error text.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        return msg == null || msg.isEmpty() ? "IM error " + code : msg;
    }
}
