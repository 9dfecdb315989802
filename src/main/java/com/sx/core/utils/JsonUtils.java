/*
 * Serialises any object to JSON with a new default Gson on each call.
 */
package com.sx.core.utils;

import com.google.gson.Gson;

public class JsonUtils {
    public static String objectToJson(Object object) {
        return new Gson().toJson(object);
    }
}
