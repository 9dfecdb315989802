// Stand-in for Tencent Qimei's device id holder (com.tencent.qimei.sdk.Qimei): only its type is named here.
package com.tencent.qimei.sdk;

public class Qimei {
}
