// Stand-in for the IM kit's TUIMessageBean (Tencent TUIKit tuichat): one chat message, as the IM service keeps it.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * Fields come from the IM service's JSON via fromJson, unlike the kit's beans, which wrap an SDK
 * V2TIMMessage.
 */
public abstract class TUIMessageBean implements Serializable {
    private String id;
    private long seq;
    private String sender;
    private String nickName;
    private long messageTime;
    private long readCount;
    private long unreadCount;
    private boolean isPeerRead;
    private String extra;

    /** A message of the IM service's JSON: a text or a picture. */
    public static TUIMessageBean fromJson(JsonObject o) {
        // Type "image" gives an ImageMessageBean with the url as path; any other type gives a text
        // bean.
        TUIMessageBean bean = "image".equals(text(o, "type")) ? new ImageMessageBean(text(o, "url")) : new TextMessageBean();
        bean.id = text(o, "msg_id");
        bean.seq = o.get("seq").getAsLong();
        bean.sender = text(o, "from");
        bean.nickName = text(o, "from_nickname");
        bean.messageTime = o.get("time").getAsLong();
        bean.readCount = o.has("read_count") ? o.get("read_count").getAsLong() : 0;
        bean.unreadCount = o.has("unread_count") ? o.get("unread_count").getAsLong() : 0;
        bean.isPeerRead = o.has("is_peer_read") && !o.get("is_peer_read").isJsonNull() && o.get("is_peer_read").getAsBoolean();
        bean.extra = text(o, "text");
        return bean;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    public String getId() {
        return id;
    }

    public long getSeq() {
        return seq;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName == null || nickName.isEmpty() ? sender : nickName;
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

    /** One-to-one: whether the other person has read it. */
    public boolean isPeerRead() {
        return isPeerRead;
    }

    public String getExtra() {
        return extra;
    }
}
