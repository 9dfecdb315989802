// Stand-in for the IM kit's TextMessageBean (Tencent TUIKit tuichat): a text message; its text is the extra.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class TextMessageBean extends TUIMessageBean {
}
