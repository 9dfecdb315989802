/*
 * Part of the server stand-in (see SchoolServer): small helpers.
 */
package com.waisgc.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

final class Util {
    private Util() {
    }

    /** Lower-case hex MD5 of the UTF-8 text, as the app's MD5Utils sends it. */
    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static boolean has(String text, String keywords) {
        return empty(keywords) || (text != null && text.toLowerCase().contains(keywords.trim().toLowerCase()));
    }
}
