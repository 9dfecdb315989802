// Stand-in for the IM kit's TUIMessageBean (Tencent TUIKit tuichat): one chat message, as the IM service keeps it.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private String id;
    private String chatId;
    private boolean isGroup;
    private String sender;
    private String nickName;
    private String faceUrl;
    private long messageTime;
    private long readCount;
    private long unreadCount;
    private String extra;

    /** A message of the IM service's JSON: a text or a picture. */
    public static TUIMessageBean fromJson(JsonObject o) {
        TUIMessageBean bean = "image".equals(text(o, "type")) ? new ImageMessageBean(text(o, "url")) : new TextMessageBean();
        bean.id = text(o, "id");
        bean.chatId = text(o, "chat_id");
        bean.isGroup = o.has("group") && o.get("group").getAsBoolean();
        bean.sender = text(o, "sender");
        bean.nickName = text(o, "nickname");
        bean.faceUrl = text(o, "face_url");
        bean.messageTime = o.get("time").getAsLong();
        bean.readCount = o.has("read_count") ? o.get("read_count").getAsLong() : 0;
        bean.unreadCount = o.has("unread_count") ? o.get("unread_count").getAsLong() : 0;
        bean.extra = text(o, "text");
        return bean;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    public String getId() {
        return id;
    }

    public String getChatId() {
        return chatId;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName == null || nickName.isEmpty() ? sender : nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Seconds. */
    public long getMessageTime() {
        return messageTime;
    }

    public long getReadCount() {
        return readCount;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public String getExtra() {
        return extra;
    }
}
