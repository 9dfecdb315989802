// Stand-in for the IM kit's ChatProvider (Tencent TUIKit tuichat): a conversation's messages, sending, read receipts,
// against the server stand-in's IM service.
package com.tencent.qcloud.tuikit.tuichat.model;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMConversation;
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

/**
 * Talks to the IM service through V2TIMManager calls by name ("messages", "send", "mark_read",
 * "read_receipts") and an upload, in place of the SDK's message manager methods. Result adapts
 * each reply to the kit's IUIKitCallback, tags errors with the TUIChat module, and drops the reply
 * when the callback is null.
 */
public class ChatProvider {
    private static final String MODULE = "TUIChat";
    private static final int PAGE = 100;
    private long markedSeq = -1;

    /** Members of the message's group who have (isRead) or have not read it: count of them, from nextSeq on. */
    public void getGroupMessageReadMembers(TUIMessageBean message, boolean isRead, int count, long nextSeq,
                                           IUIKitCallback<GroupMessageReadMembersInfo> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("msg_id", message.getId());
        V2TIMManager.getInstance().call("read_receipts", body,
                new TypeToken<Map<String, List<GroupMemberInfo>>>() {}.getType(),
                new Result<Map<String, List<GroupMemberInfo>>>(new IUIKitCallback<Map<String, List<GroupMemberInfo>>>() {
                    @Override
                    public void onSuccess(Map<String, List<GroupMemberInfo>> data) {
                        List<GroupMemberInfo> members = data.get(isRead ? "read" : "unread");
                        // Here nextSeq serves as a list offset over the full read or unread list,
                        // which is fetched again on every call, while the SDK pages with a cursor
                        // from the server; e.g. 5 members, nextSeq 3 and count 10 give members 3
                        // and 4.
                        int from = (int) Math.min(nextSeq, members.size());
                        callback.onSuccess(new GroupMessageReadMembersInfo(
                                new ArrayList<>(members.subList(from, Math.min(members.size(), from + count)))));
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        callback.onError(module, errCode, errMsg);
                    }
                }));
    }

    /** The conversation's latest messages, oldest first; new ones from others are then marked read. */
    public void loadMessages(String chatId, boolean isGroup, IUIKitCallback<List<TUIMessageBean>> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("conv_id", convId(chatId, isGroup));
        body.put("count", PAGE);
        V2TIMManager.getInstance().call("messages", body, new Result<JsonElement>(new IUIKitCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                List<TUIMessageBean> messages = new ArrayList<>();
                long newest = -1;
                for (JsonElement element : data.getAsJsonArray()) {
                    TUIMessageBean message = TUIMessageBean.fromJson(element.getAsJsonObject());
                    messages.add(message);
                    newest = Math.max(newest, message.getSeq());
                }
                if (newest > markedSeq) {
                    markedSeq = newest;
                    Map<String, Object> read = new HashMap<>();
                    read.put("conv_id", convId(chatId, isGroup));
                    V2TIMManager.getInstance().call("mark_read", read, new Result<JsonElement>(null));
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
        Map<String, Object> body = to(chatId, isGroup);
        body.put("type", "text");
        body.put("text", text);
        V2TIMManager.getInstance().call("send", body, new Result<>(callback));
    }

    /** Stores the picture in the server's file storage, then sends it. */
    public void sendImage(String chatId, boolean isGroup, File picture, String token, IUIKitCallback<JsonElement> callback) {
        V2TIMManager.getInstance().upload(picture, token, new Result<String>(new IUIKitCallback<String>() {
            @Override
            public void onSuccess(String url) {
                Map<String, Object> body = to(chatId, isGroup);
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

    private static String convId(String chatId, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + chatId;
    }

    private static Map<String, Object> to(String chatId, boolean isGroup) {
        Map<String, Object> body = new HashMap<>();
        body.put("to", chatId);
        body.put("conv_type", isGroup ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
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
