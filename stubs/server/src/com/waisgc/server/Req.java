/*
 * Part of the server stand-in (see SchoolServer): one request, with lenient readers for the JSON body the app posts
 * (numbers and strings alike, id lists as "a, b" or as arrays).
 */
package com.waisgc.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final HttpExchange ex;
    final String path;
    final byte[] bytes;
    final JsonObject body;
    final Map<String, String> query = new LinkedHashMap<>();

    Req(HttpExchange ex) throws Exception {
        this.ex = ex;
        String p = ex.getRequestURI().getRawPath();
        while (p.startsWith("/")) p = p.substring(1);
        path = URLDecoder.decode(p, "UTF-8");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null)
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        bytes = ex.getRequestBody().readAllBytes();
        JsonObject o = new JsonObject();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (bytes.length > 0 && (type == null || type.contains("json"))) {
            try {
                JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                if (e.isJsonObject()) o = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: fields stay empty
            }
        }
        body = o;
    }

    String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return Util.empty(v) ? null : v.trim();
    }

    /** A body (or query) value as text; null when absent. */
    String s(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return query.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String need(String key) {
        String v = s(key);
        if (Util.empty(v)) throw new ApiError(400, "Missing " + key);
        return v.trim();
    }

    int i(String key, int def) {
        try {
            return Integer.parseInt(s(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** "a, b", "a,b", a number or a JSON array of them. */
    List<String> ids(String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString().trim());
        } else {
            String v = s(key);
            if (v != null) for (String x : v.replace("[", "").replace("]", "").split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    /** The "files" list of a notice or reply: [{title, file_size, file_type, path}] (also accepted as a JSON string). */
    List<School.FileRef> files() {
        JsonElement e = body.get("files");
        if (e != null && e.isJsonPrimitive()) {
            try {
                e = JsonParser.parseString(e.getAsString());
            } catch (RuntimeException ex) {
                e = null;
            }
        }
        List<School.FileRef> out = new ArrayList<>();
        if (e != null && e.isJsonArray())
            for (JsonElement x : (JsonArray) e) {
                School.FileRef f = new Gson().fromJson(x, School.FileRef.class);
                if (f != null && !Util.empty(f.path)) out.add(f);
            }
        return out;
    }
}
