// Stand-in for the IM SDK's V2TIMManager (Tencent ImSDK): the IM session of the logged-in user. Every call goes to the
// server stand-in's IM service (JSON over HTTP at the system property api.base) on a worker thread; results come back
// on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class V2TIMManager {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_NETWORK = 9501;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private String loginUser;
    /** Calls made while the first login is under way: they run once it has answered. */
    private java.util.List<Runnable> waiting;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * The SDK's login takes only the user id, the signature and a callback with no value, since
     * the app id is given when the SDK starts. Here the app id is sent with each login.
     */
    public void login(int sdkAppId, String userId, String userSig, V2TIMValueCallback<Object> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("sdk_app_id", sdkAppId);
        body.put("im_id", userId);
        body.put("user_sig", userSig);
        if (loginUser == null && waiting == null) waiting = new java.util.ArrayList<>();
        post("login", body, new V2TIMValueCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                loginUser = userId;
                callback.onSuccess(data);
                runWaiting();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
                runWaiting();
            }
        });
    }

    /** An IM call as the logged-in user: POST {api.base}im/{action}, JSON body with im_id, reply envelope {code, msg, data}. */
    public void call(String action, Map<String, Object> body, V2TIMValueCallback<JsonElement> callback) {
        // Calls made before the first login answers are queued and run after it. If that login
        // fails, they then fail with ERR_NOT_LOGGED_IN. The SDK does not queue calls: it fails
        // them with that code when no user is logged in.
        if (loginUser == null && waiting != null) {
            waiting.add(() -> call(action, body, callback));
            return;
        }
        if (loginUser == null) {
            main.post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        Map<String, Object> withUser = new HashMap<>(body);
        withUser.put("im_id", loginUser);
        post(action, withUser, callback);
    }

    private void runWaiting() {
        java.util.List<Runnable> calls = waiting;
        waiting = null;
        if (calls != null) calls.forEach(Runnable::run);
    }

    /** The same call, parsing data as the given type. */
    public <T> void call(String action, Map<String, Object> body, java.lang.reflect.Type type, V2TIMValueCallback<T> callback) {
        call(action, body, new V2TIMValueCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                callback.onSuccess(gson.fromJson(data, type));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /** Stores a file of a picture message in the server's file storage; gives its URL. */
    public void upload(java.io.File file, String token, V2TIMValueCallback<String> callback) {
        worker.execute(() -> {
            try {
                byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
                Map<String, String> headers = new HashMap<>();
                headers.put("token", token == null ? "" : token);
                reply(exchange("upload/im/" + java.net.URLEncoder.encode(file.getName(), "UTF-8"), bytes, headers),
                        new V2TIMValueCallback<JsonElement>() {
                            @Override
                            public void onSuccess(JsonElement data) {
                                callback.onSuccess(data.getAsJsonObject().get("url").getAsString());
                            }

                            @Override
                            public void onError(int code, String desc) {
                                callback.onError(code, desc);
                            }
                        });
            } catch (Exception e) {
                main.post(() -> callback.onError(ERR_NETWORK, String.valueOf(e)));
            }
        });
    }

    private void post(String action, Map<String, Object> body, V2TIMValueCallback<JsonElement> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        worker.execute(() -> {
            try {
                reply(exchange("im/" + action, bytes, headers), callback);
            } catch (Exception e) {
                main.post(() -> callback.onError(ERR_NETWORK, String.valueOf(e)));
            }
        });
    }

    private JsonObject exchange(String path, byte[] body, Map<String, String> headers) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty("api.base", "https://www.api-host.example/") + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
    }

    private void reply(JsonObject reply, V2TIMValueCallback<JsonElement> callback) {
        int code = reply.get("code").getAsInt();
        String msg = reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : "";
        JsonElement data = reply.get("data");
        main.post(() -> {
            if (code == 200) {
                callback.onSuccess(data);
            } else {
                callback.onError(code, msg);
            }
        });
    }
}
