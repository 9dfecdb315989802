// Stand-in for the IM SDK's V2TIMGroupMemberOperationResult (Tencent ImSDK): one member's invite or kick result.
package com.tencent.imsdk.v2;

import com.google.gson.annotations.SerializedName;

public class V2TIMGroupMemberOperationResult {
    @SerializedName("im_id")
    private String memberID;
    /** 1 done, 0 not. */
    private int result;
}
