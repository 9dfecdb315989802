// Stand-in for the IM SDK's V2TIMGroupManager (Tencent ImSDK): invites members to a group and removes them.
package com.tencent.imsdk.v2;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    public void inviteUserToGroup(String groupID, List<String> userList,
                                  V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        change("group_invite", groupID, userList, null, callback);
    }

    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        change("group_kick", groupID, memberList, reason, callback);
    }

    /**
     * The SDK sends these changes to its own IM service, while this stub posts the group id and
     * member ids to the app's server under the action name and leaves out a null reason.
     */
    private void change(String action, String groupID, List<String> members, String reason,
                        V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("group_id", groupID);
        body.put("ids", members);
        if (reason != null) body.put("reason", reason);
        V2TIMManager.getInstance().call(action, body,
                new TypeToken<List<V2TIMGroupMemberOperationResult>>() {}.getType(), callback);
    }
}
