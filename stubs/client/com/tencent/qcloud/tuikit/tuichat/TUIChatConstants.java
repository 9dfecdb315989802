// Stand-in for the IM kit's chat constants (Tencent TUIKit tuichat): the extras of the chat page.
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatConstants {
    public static final String CHAT_ID = "chatId";
    public static final String CHAT_NAME = "chatName";
    public static final String CHAT_TYPE = "chatType";
    public static final String GROUP_TYPE = "groupType";
    public static final String FACE_URL = "faceUrl";
}
