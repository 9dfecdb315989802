// Stand-in for the IM kit's ChatProvider (Tencent TUIKit tuichat): a conversation's messages, sending, read receipts,
// against the server stand-in's IM service.
package com.tencent.qcloud.tuikit.tuichat.model;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupMessageReadMembersInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatProvider {
    private static final String MODULE = "TUIChat";

    /** Members of the message's group who have (isRead) or have not read it, count at most, from nextSeq on. */
    public void getGroupMessageReadMembers(TUIMessageBean message, boolean isRead, int count, long nextSeq,
                                           IUIKitCallback<GroupMessageReadMembersInfo> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("message_id", message.getId());
        body.put("read", isRead);
        body.put("count", count);
        body.put("offset", nextSeq);
        V2TIMManager.getInstance().call("message_read_members", body,
                new TypeToken<List<GroupMemberInfo>>() {}.getType(),
                new Result<List<GroupMemberInfo>>(callback == null ? null : new IUIKitCallback<List<GroupMemberInfo>>() {
                    @Override
                    public void onSuccess(List<GroupMemberInfo> data) {
                        callback.onSuccess(new GroupMessageReadMembersInfo(data));
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        callback.onError(module, errCode, errMsg);
                    }
                }));
    }

    /** The conversation's messages, oldest first; asking for them marks them read by the user. */
    public void loadMessages(String chatId, boolean isGroup, IUIKitCallback<List<TUIMessageBean>> callback) {
        V2TIMManager.getInstance().call("messages", chat(chatId, isGroup), new Result<JsonElement>(new IUIKitCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                List<TUIMessageBean> messages = new ArrayList<>();
                for (JsonElement element : data.getAsJsonArray()) {
                    messages.add(TUIMessageBean.fromJson(element.getAsJsonObject()));
                }
                callback.onSuccess(messages);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callback.onError(module, errCode, errMsg);
            }
        }));
    }

    public void sendText(String chatId, boolean isGroup, String text, IUIKitCallback<JsonElement> callback) {
        Map<String, Object> body = chat(chatId, isGroup);
        body.put("type", "text");
        body.put("text", text);
        V2TIMManager.getInstance().call("send", body, new Result<>(callback));
    }

    /** Stores the picture in the server's file storage, then sends it. */
    public void sendImage(String chatId, boolean isGroup, File picture, String token, IUIKitCallback<JsonElement> callback) {
        V2TIMManager.getInstance().upload(picture, token, new Result<String>(new IUIKitCallback<String>() {
            @Override
            public void onSuccess(String url) {
                Map<String, Object> body = chat(chatId, isGroup);
                body.put("type", "image");
                body.put("url", url);
                V2TIMManager.getInstance().call("send", body, new Result<>(callback));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callback.onError(module, errCode, errMsg);
            }
        }));
    }

    private static Map<String, Object> chat(String chatId, boolean isGroup) {
        Map<String, Object> body = new HashMap<>();
        body.put("chat_id", chatId);
        body.put("group", isGroup);
        return body;
    }

    private static class Result<T> implements V2TIMValueCallback<T> {
        private final IUIKitCallback<T> callback;

        Result(IUIKitCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(T data) {
            if (callback != null) callback.onSuccess(data);
        }

        @Override
        public void onError(int code, String desc) {
            if (callback != null) callback.onError(MODULE, code, desc);
        }
    }
}
