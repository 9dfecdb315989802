/*
 * Reads the app version, package, platform, device ids and signing-certificate hashes through
 * GlobalApp's application, plus build and screen facts. Strings pass through nonNull, so a null
 * from the system or the id helpers becomes an empty string. The package info is fetched again on
 * each version call rather than cached.
 */
package com.sx.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import com.sx.core.app.GlobalApp;
import com.sx.core.device.DeviceIdUtils;
import com.sx.core.device.impl.OAidHelper;

/**
 * The app's and the device's identity, as sent in request headers. Every value is non-null.
 */
public class DeviceUtils {

    private static PackageInfo packageInfo() {
        try {
            return GlobalApp.get().getPackageManager().getPackageInfo(GlobalApp.get().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package name, so the checked exception is rethrown
            // unchecked rather than given a fallback.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        return nonNull(packageInfo().versionName);
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        // The deprecated int versionCode holds only the low 32 bits of the version code.
        return packageInfo().versionCode;
    }

    public static String getPackageName() {
        return GlobalApp.get().getPackageName();
    }

    public static String getPlatform() {
        return "android";
    }

    public static String getDeviceId() {
        return nonNull(DeviceIdUtils.getInstance().getDeviceIdSync(GlobalApp.get()));
    }

    public static String getOaid() {
        return nonNull(OAidHelper.getInstance().getIdSync(GlobalApp.get()));
    }

    public static String getSignMD5() {
        return sign("MD5");
    }

    public static String getSignSHA1() {
        return sign("SHA1");
    }

    public static String getSignSHA256() {
        return sign("SHA256");
    }

    public static String getModel() {
        return nonNull(Build.MODEL);
    }

    public static String getBrand() {
        return nonNull(Build.BRAND);
    }

    public static String getRelease() {
        return nonNull(Build.VERSION.RELEASE);
    }

    public static boolean isTablet(Context context) {
        // Masks the size bits out of screenLayout; LARGE and XLARGE are the two highest size
        // values, so UNDEFINED (0), SMALL and NORMAL do not count as a tablet.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** "" when the package has no signing certificate to hash (an unsigned build). */
    private static String sign(String algorithm) {
        try {
            // Any name other than MD5 or SHA1 falls through to SHA-256.
            switch (algorithm) {
                case "MD5":
                    return nonNull(DeviceIdUtils.getSignMD5());
                case "SHA1":
                    return nonNull(DeviceIdUtils.getSignSHA1());
                default:
                    return nonNull(DeviceIdUtils.getSignSHA256());
            }
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
