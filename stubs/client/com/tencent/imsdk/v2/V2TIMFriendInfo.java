// Stand-in for the IM SDK's V2TIMFriendInfo (Tencent ImSDK): one contact of the logged-in user, as the server's IM
// service lists it.
package com.tencent.imsdk.v2;

import com.google.gson.annotations.SerializedName;

public class V2TIMFriendInfo {
    @SerializedName("im_id")
    private String userID;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("headimg")
    private String faceUrl;
    /** Custom fields of this school's contacts: "1" for a first contact, and the campus short code. */
    @SerializedName("is_first")
    private String isFirst;
    @SerializedName("campus")
    private String campus;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public String getCampus() {
        return campus;
    }
}
