// Stand-in for the IM kit's SearchDataBean (Tencent TUIKit tuisearch): a conversation whose messages match a keyword.
package com.tencent.qcloud.tuikit.tuisearch.bean;

import com.google.gson.annotations.SerializedName;

public class SearchDataBean {
    /** The conversation id: the group's id, or the other person's for a one-to-one chat. */
    @SerializedName("chat_id")
    private String groupID;
    @SerializedName("group")
    private boolean isGroup;
    @SerializedName("title")
    private String title;
    /** How many messages match, as a line of text. */
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("face_url")
    private String iconPath;
    @SerializedName("group_type")
    private String groupType;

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
