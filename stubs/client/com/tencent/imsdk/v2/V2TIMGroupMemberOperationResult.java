// Stand-in for the IM SDK's V2TIMGroupMemberOperationResult (Tencent ImSDK): one member's invite or kick result.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberOperationResult {
    public String memberID;
    public int result;
}
