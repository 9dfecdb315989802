/*
 * Encrypts and decrypts with AES/CBC. Each public String pair decodes or encodes Base64 around a
 * private byte-level twin. The 32 variants build a 32-byte key through
 * InsecureSHA1PRNGKeyDerivator and use a zero-filled one-block IV. The 16 variants use the raw
 * password bytes as the key and their first block as the IV. The String wrappers return empty
 * input unchanged, and they print any exception and return null, so callers must handle a null
 * result.
 */
package com.sx.core.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final String AES = "AES";

    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";

    /**
     * Used by the 32, 16 and decrypt_cbc_pkcs7 paths, while ALGORITHM serves only the _256_cbc
     * pair.
     */
    private static final String CBC_PKCS7_PADDING = "AES/CBC/PKCS7PADDING";

    private static final String HEX = "0123456789ABCDEF";

    /**
     * Byte length passed to the key derivator, giving a 256-bit AES key.
     */
    private static final int KEY_SIZE = 32;

    /**
     * Renders each byte as two uppercase hex digits, high nibble first, so {0x0A, -1} gives
     * "0AFF"; null gives "".
     */
    public static String toHex(byte[] buf) {
        if (buf == null) return "";
        StringBuffer result = new StringBuffer(2*buf.length);
        for (byte b : buf) {
            appendHex(result, b);
        }
        return result.toString();
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // The shift sign-extends negative bytes, so the 0x0f mask is needed: for -1, (b>>4) is -1
        // and the mask turns it into 15, which gives 'F'.
        sb.append(HEX.charAt((b>>4)&0x0f)).append(HEX.charAt(b&0x0f));
    }

    /**
     * 通过给定密码生成AES密钥
     * @param password
     * @return
     */
    private static SecretKey deriveKeyInsecurely(String password) {
        // The same password always yields the same key, because no salt is involved, which is what
        // lets decrypt32 reverse encrypt32.
        byte[] passwordBytes = password.getBytes(StandardCharsets.UTF_8);
        return new SecretKeySpec(InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(passwordBytes, KEY_SIZE), AES);
    }

    /**
     * 使用不安全的密钥机制加密和字节数组
     * @param password 密码
     * @param input 要加密的数据
     * @return
     */
    public static String encrypt32(String password, String input, int flags) {
        if(TextUtils.isEmpty(input) || TextUtils.isEmpty(password)) return input;
        try {
            // getBytes() here and new String() in decrypt32 both use the platform default charset,
            // so a round trip matches only when both sides share it.
            return Base64.encodeToString(encrypt32(password, input.getBytes()), flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encrypt32(String password, String input) {
        return encrypt32(password,input,Base64.DEFAULT);
    }

    /**
     * 使用不安全的密钥机制加密和字节数组
     * @param password
     * @param input
     * @return
     * @throws Exception
     */
    private static byte[] encrypt32(String password, byte[] input) throws Exception {
        SecretKey key = deriveKeyInsecurely(password);
        Cipher cipher = Cipher.getInstance(CBC_PKCS7_PADDING);
        // The IV is a fixed zero block, so equal plaintexts under one password give equal
        // ciphertexts.
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(input);
    }

    /**
     * 使用不安全的密钥机制解密加密的数据
     * @param password
     * @param messageb64
     * @return
     */
    public static String decrypt32(String password, String messageb64, int flags) {
        if(TextUtils.isEmpty(messageb64) || TextUtils.isEmpty(password)) return messageb64;
        try{
            byte[] messageBytes = decrypt32(password,Base64.decode(messageb64, flags));
            // A wrong password or corrupted data usually fails the padding check in doFinal, so
            // the catch below returns null.
            return new String(messageBytes);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String decrypt32(String password, String messageb64) {
        return decrypt32(password, messageb64, Base64.DEFAULT);
    }

    /**
     * 使用不安全的密钥机制解密加密的数据
     * @param password
     * @param input
     * @return
     * @throws Exception
     */
    private static byte[] decrypt32(String password, byte input[]) throws Exception {
        SecretKey key = deriveKeyInsecurely(password);
        Cipher cipher = Cipher.getInstance(CBC_PKCS7_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[cipher.getBlockSize()]));
        return cipher.doFinal(input);
    }


    /**
     * AES加密，结果为Base64
     *
     * @param password 加密密码
     * @param content  待加密内容
     * @return
     */
    public static String encrypt16(String password, String content, int flags) {
        if(TextUtils.isEmpty(content) || TextUtils.isEmpty(password)) return content;
        try {
            return Base64.encodeToString(encrypt16(password, content.getBytes()), flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encrypt16(String password, String content) {
        return encrypt16(password, content, Base64.NO_WRAP);
    }

    private static byte[] encrypt16(String password, byte[] content) throws Exception {
        // The password bytes must be a valid AES key length (16, 24 or 32) and at least one block
        // long, or getInstance/init or arraycopy throws, and the public wrapper returns null.
        byte[] raw = password.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, AES);
        Cipher cipher = Cipher.getInstance(CBC_PKCS7_PADDING);
        byte[] iv = new byte[cipher.getBlockSize()];
        // The IV is the first 16 bytes of the key itself, so each password fixes both the key and
        // the IV.
        System.arraycopy(raw, 0, iv, 0, cipher.getBlockSize());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(content);
        return encrypted;
    }



    public static String decrypt16(String password, String messageb64, int flags) {
        if(TextUtils.isEmpty(messageb64) || TextUtils.isEmpty(password)) return messageb64;
        try {
            byte[] messageBytes = decrypt16(password, Base64.decode(messageb64, flags));
            return new String(messageBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decrypt16(String password, String messageb64) {
        return decrypt16(password, messageb64, Base64.NO_WRAP);
    }

    private static byte[] decrypt16(String password, byte[] content) throws Exception {
        byte[] raw = password.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, AES);
        Cipher cipher = Cipher.getInstance(CBC_PKCS7_PADDING);
        byte[] iv = new byte[cipher.getBlockSize()];
        // Must derive the IV exactly as encrypt16 does, or the first decrypted block comes out
        // garbled.
        System.arraycopy(raw, 0, iv, 0, cipher.getBlockSize());
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        byte[] original = cipher.doFinal(content);
        return original;
    }


    public static byte[] encrypt_256_cbc(byte[] src, byte[] key, byte[] iv) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, AES);
        Cipher cipher = Cipher.getInstance(ALGORITHM);// 创建密码器
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));// 初始化
        // update may return null when it has no full block to emit. For a 20-byte src, update
        // emits 16 bytes and doFinal pads the remaining 4 to 16 more, so the result is 32 bytes.
        byte[] res1 = cipher.update(src);
        if (res1 == null) res1 = new byte[0];
        byte[] res2 = cipher.doFinal();
        byte[] result = new byte[res1.length + res2.length];
        System.arraycopy(res1, 0, result, 0, res1.length);
        System.arraycopy(res2, 0, result, res1.length, res2.length);
        return result;
    }

    /**
     * Throws on bad key, IV or padding instead of returning null, unlike the String wrappers
     * above.
     */
    public static String decrypt_256_cbc(byte[] encrypted, byte[] key, byte[] iv) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, AES);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        byte[] original = cipher.doFinal(encrypted);
        return new String(original, StandardCharsets.UTF_8);
    }

    /**
     * Swallows every exception without logging, so null is the only sign of a wrong key, a wrong
     * IV or a bad padding.
     */
    public static byte[] decrypt_cbc_pkcs7(byte[] encrypted, byte[] key, byte[] iv) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key, AES);
            Cipher cipher = Cipher.getInstance(CBC_PKCS7_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            byte[] original = cipher.doFinal(encrypted);
            return original;
        } catch (Exception e) {
            return null;
        }
    }
}
