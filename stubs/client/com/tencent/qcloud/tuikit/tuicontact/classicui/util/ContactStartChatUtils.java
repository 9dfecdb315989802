// Stand-in for the IM kit's ContactStartChatUtils (Tencent TUIKit tuicontact): opens the chat with a person or group.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;

public class ContactStartChatUtils {
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Bundle param = new Bundle();
        param.putString(TUIChatConstants.CHAT_ID, chatId);
        param.putString(TUIChatConstants.CHAT_NAME, chatName);
        param.putInt(TUIChatConstants.CHAT_TYPE, chatType);
        param.putString(TUIChatConstants.GROUP_TYPE, groupType);
        TUICore.startActivity(chatType == V2TIMConversation.V2TIM_GROUP ? "TUIGroupChatActivity" : "TUIC2CChatActivity", param);
    }
}
