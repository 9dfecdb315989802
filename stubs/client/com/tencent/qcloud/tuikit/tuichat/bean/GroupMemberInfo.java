// Stand-in for the IM kit's chat GroupMemberInfo (Tencent TUIKit tuichat): a member of a group, as the IM service lists
// it (it gives no name cards or remarks).
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.google.gson.annotations.SerializedName;

public class GroupMemberInfo {
    @SerializedName("im_id")
    private String account;
    @SerializedName("headimg")
    private String iconUrl;
    private String nameCard;
    private String friendRemark;
    @SerializedName("nickname")
    private String nickName;

    public String getAccount() {
        return account;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getNickName() {
        return nickName;
    }
}
