/*
 * Holds app-wide build, storage and server settings in mutable public static fields. Fields
 * without an initializer start at Java defaults (0, false, null) until something assigns them. The
 * four SYSURL values run from 0 to 3.
 */
package com.sx.architecture.common;

public class AppConfig {
    public static int VERSION_CODE;
    public static String VERSION_NAME;
    public static boolean DEBUG;
    public static String FLAVOR;
    public static String APPLICATION_ID;
    public static String BUILD_TYPE;

    public static String OSS_BUCKET_NAME;
    public static String OSS_END_POINT;
    public static String OSS_ACCESS_KEYID;
    public static String OSS_SECRET_KEYID;
    public static String OSS_SECRET_TOKEN;
    public static String OSS_BUCKET_PATH;

    public static int SYSURL_DEV=0;
    public static int SYSURL_CANARY=1;
    public static int SYSURL_PRE_ONLINE=2;
    public static int SYSURL_ON_LINE=3;
    public static String WYY_SLIDER_TOKEN="YOUR_SLIDER_CAPTCHA_ID";

}
