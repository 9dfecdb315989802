// Stand-in for the IM kit's ContactItemBean (Tencent TUIKit tuicontact): one row of a contact or group list.
package com.tencent.qcloud.tuikit.tuicontact.bean;

import com.tencent.imsdk.v2.V2TIMFriendInfo;

public class ContactItemBean {
    private String id;
    private String remark;
    private String nickName;
    private String avatarUrl;
    private boolean isGroup;
    private String groupType;
    private boolean isFriend;
    private boolean isSelected;
    private boolean isEnable = true;
    private String isFirst;
    private String campus;

    public ContactItemBean() {
    }

    public ContactItemBean(String id, String nickName, String avatarUrl) {
        this.id = id;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Unlike the kit's version, which also copies the friend's remark, this leaves remark unset,
     * so getDisplayName gives the nick name, or the id when the nick name is empty.
     */
    public ContactItemBean covertTIMFriend(V2TIMFriendInfo friendInfo) {
        id = friendInfo.getUserID();
        nickName = friendInfo.getNickName() == null || friendInfo.getNickName().isEmpty() ? id : friendInfo.getNickName();
        avatarUrl = friendInfo.getFaceUrl();
        isFirst = friendInfo.getIsFirst();
        campus = friendInfo.getCampus();
        return this;
    }

    /** The name a list shows: remark, else nick name, else id. */
    public String getDisplayName() {
        if (remark != null && !remark.isEmpty()) return remark;
        if (nickName != null && !nickName.isEmpty()) return nickName;
        return id;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public String getCampus() {
        return campus;
    }
}
