// Stand-in for the IM kit's SearchDataBean (Tencent TUIKit tuisearch): a conversation whose messages match a keyword.
package com.tencent.qcloud.tuikit.tuisearch.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class SearchDataBean {
    /** The conversation's id: the group's id, or the other person's for a one-to-one chat. */
    private final String groupID;
    private final boolean isGroup;
    private final String title;
    /** The latest matching message. */
    private final String subTitle;
    private final String iconPath;
    private final String groupType;

    /** From a conversation of the IM service and its latest matching message. */
    public SearchDataBean(JsonObject conversation, String match) {
        groupID = text(conversation.get("peer"));
        isGroup = conversation.get("conv_type").getAsInt() == 2;
        title = text(conversation.get("title"));
        subTitle = match;
        iconPath = text(conversation.get("headimg"));
        groupType = text(conversation.get("group_type"));
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getGroupType() {
        return groupType;
    }
}
