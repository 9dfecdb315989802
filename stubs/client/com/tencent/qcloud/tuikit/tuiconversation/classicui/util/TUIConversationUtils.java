// Stand-in for the IM kit's TUIConversationUtils (Tencent TUIKit tuiconversation): opens a conversation's chat.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    public static void startChatActivity(ConversationInfo conversationInfo) {
        Bundle param = new Bundle();
        param.putString(TUIChatConstants.CHAT_ID, conversationInfo.getId());
        param.putString(TUIChatConstants.CHAT_NAME, conversationInfo.getTitle());
        param.putInt(TUIChatConstants.CHAT_TYPE, conversationInfo.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        param.putString(TUIChatConstants.GROUP_TYPE, conversationInfo.getGroupType());
        param.putString(TUIChatConstants.FACE_URL, conversationInfo.getIconPath());
        // The kit also passes the pinned flag and any draft; this stub passes neither.
        TUICore.startActivity(conversationInfo.isGroup() ? "TUIGroupChatActivity" : "TUIC2CChatActivity", param);
    }
}
