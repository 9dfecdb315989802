// Stand-in for the IM kit's GroupMessageReadMembersInfo (Tencent TUIKit tuichat): who has or has not read a group message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo;

import java.util.List;

public class GroupMessageReadMembersInfo {
    private final List<GroupMemberInfo> groupMemberInfoList;

    public GroupMessageReadMembersInfo(List<GroupMemberInfo> groupMemberInfoList) {
        this.groupMemberInfoList = groupMemberInfoList;
    }

    public List<GroupMemberInfo> getGroupMemberInfoList() {
        return groupMemberInfoList;
    }
}
