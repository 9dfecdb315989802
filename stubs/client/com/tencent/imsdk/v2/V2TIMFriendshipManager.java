// Stand-in for the IM SDK's V2TIMFriendshipManager (Tencent ImSDK): the user's contacts (the school contacts the
// server gives each user).
package com.tencent.imsdk.v2;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

public class V2TIMFriendshipManager {
    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.getInstance().call("friends", new HashMap<>(),
                new TypeToken<List<V2TIMFriendInfo>>() {}.getType(), callback);
    }
}
