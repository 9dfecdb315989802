/*
 * Computes colon-separated uppercase hex digests of the app's first signing certificate with MD5,
 * SHA1 and SHA256, and caches them in DeviceIdPreferences. preGetSign computes and stores all
 * three. The WithCache getters return the stored value, or recompute without storing when it is
 * missing.
 */
package com.sx.core.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.sx.core.app.GlobalApp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class SignUtils {
    /**
     * Preference keys under which the three digests are cached.
     */
    public static String SIGN_MD5 = "sign_md5";
    public static String SIGN_SHA1 = "sign_sha1";
    public static String SIGN_SHA256 = "sign_sha256";

    public static void preGetSign() {
        // A null digest passed to putString removes the key, so the cached getters recompute on
        // the next read.
        DeviceIdPreferences.getInstance().put(SIGN_MD5, getSignMD5());
        DeviceIdPreferences.getInstance().put(SIGN_SHA1, getSignSHA1());
        DeviceIdPreferences.getInstance().put(SIGN_SHA256, getSignSHA256());
    }

    protected static String getSignMd5WithCache() {
        String signMd5 = DeviceIdPreferences.getInstance().getSting(SIGN_MD5);
        return TextUtils.isEmpty(signMd5) ? getSignMD5() : signMd5;
    }

    protected static String getSignSHA1WithCache() {
        String signMd5 = DeviceIdPreferences.getInstance().getSting(SIGN_SHA1);
        return TextUtils.isEmpty(signMd5) ? getSignSHA1() : signMd5;
    }

    protected static String getSignSHA256WithCache() {
        String signMd5 = DeviceIdPreferences.getInstance().getSting(SIGN_SHA256);
        return TextUtils.isEmpty(signMd5) ? getSignSHA256() : signMd5;
    }


    private static String getSignMD5() {
        return getSign(GlobalApp.get().getApplicationContext(), "MD5");
    }

    private static String getSignSHA1() {
        return getSign(GlobalApp.get().getApplicationContext(), "SHA1");
    }

    private static String getSignSHA256() {
        return getSign(GlobalApp.get().getApplicationContext(), "SHA256");
    }


    public static String getSign(Context context, String algorithm) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first entry of the signatures array is hashed.
            byte[] signature = packageInfo.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] digest = md.digest(signature);
            StringBuilder strB = new StringBuilder();
            for (byte aDigest : digest) {
                // Masking with 255 maps the signed byte to 0–255, so toHexString gives one or two
                // digits. For example, byte -1 becomes 255 and then "FF", while byte 10 gives "a",
                // which is uppercased to "A" and padded to "0A".
                String sb = Integer.toHexString(aDigest & 255).toUpperCase(Locale.US);
                if (sb.length() == 1) {
                    strB.append("0");
                }
                strB.append(sb).append(":");
            }
            String result = strB.toString();
            // Drops the trailing colon, so MD5's 16 bytes give 47 characters: 32 hex digits and 15
            // colons.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the package or algorithm lookup fails; other exceptions propagate to
        // the caller.
        return null;
    }
}
