/*
 * Stand-in for the school's backend, which can't be reached from here: the REST API of the app's Retrofit interfaces
 * (CommonNetApi, UserNetApi, HomeNetApi, MineNetApi, HomeCommonNetApi), the IM service that the IM kit stand-in talks
 * to (im/...), the slider-check token service (captcha/validate) and file storage for uploads (upload/, files/).
 * Plain JDK HttpServer + Gson, state in memory, seeded from stubs/server/school.json. Listens on 127.0.0.1, port from
 * the system property server.port (default 8090). Notes for developers: ../shared/notes/server_api.md.
 */
package com.waisgc.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SchoolServer {
    static final long CODE_LIFE = 600, CODE_WINDOW = 600;
    static final int CODES_BEFORE_SLIDER = 3;

    /** A logged-in user: a teacher, or a parent acting for one child (link). */
    static final class Session {
        final String token;
        final School.Teacher t;
        final School.Parent p;
        School.Link link;

        Session(String token, School.Teacher t, School.Parent p) {
            this.token = token;
            this.t = t;
            this.p = p;
            this.link = p == null ? null : p.children.get(0);
        }

        boolean teacher() { return t != null; }
    }

    private static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final HttpServer http;
    private final Path home;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final boolean quiet = Boolean.getBoolean("server.quiet");
    final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, List<Long>> codeRequests = new HashMap<>();
    private final Map<String, Long> verified = new HashMap<>();
    private final Set<String> validates = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Api api = new Api(this);
    final Im im = new Im(this);
    School school;

    private SchoolServer(int port) throws Exception {
        home = Paths.get(System.getProperty("server.home", "stubs/server"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        reset();
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port); it is listening when this returns. */
    public static SchoolServer start(int port) throws Exception {
        SchoolServer s = new SchoolServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        SchoolServer s = start(Integer.getInteger("server.port", 8090));
        System.out.println("[server] school server stand-in at " + s.base() + " (api.base for the app)");
    }

    /** The api.base the app must use: http://127.0.0.1:port/ */
    public String base() { return base; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Back to the seed: data, sessions, codes, uploads. */
    public synchronized void reset() throws Exception {
        school = School.load(home.resolve("school.json"), base);
        sessions.clear();
        codes.clear();
        lastCodes.clear();
        codeRequests.clear();
        verified.clear();
        validates.clear();
        uploads.clear();
        im.online.clear();
    }

    /** The last code sent to this phone or e-mail (what a tester reads on the console). */
    public synchronized String codeFor(String account) { return lastCodes.get(account.trim().toLowerCase()); }

    // ---- HTTP -----------------------------------------------------------------------------------------------------

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String p = r.path;
            if (p.startsWith("files/") && ex.getRequestMethod().equals("GET")) {
                serveFile(ex, p.substring(6));
                return;
            }
            Object data;
            try {
                if (p.equals("captcha/validate")) {
                    String token = Long.toHexString(random.nextLong());
                    validates.add(token);
                    data = Util.m("validate", token);
                } else if (p.startsWith("upload/")) {
                    data = upload(r, p.substring(7));
                } else if (p.startsWith("im/")) {
                    data = im.handle(p.substring(3), r);
                } else if (p.equals("user/logout")) {
                    Session s = auth(r);
                    sessions.values().removeIf(x -> x == s);
                    data = "ok";
                } else if (p.startsWith("api/") && p.split("/").length == 3) {
                    data = api.handle(p.split("/")[1], p.split("/")[2], r);
                } else {
                    data = null;
                }
                if (data == null) {
                    log(ex, "HTTP 404");
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reply(ex, 200, "ok", data);
            } catch (ApiError e) {
                reply(ex, e.code, e.getMessage(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        log(ex, String.valueOf(code));
        send(ex, 200, "application/json; charset=utf-8",
                gson.toJson(Util.m("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8));
    }

    private void log(HttpExchange ex, String result) {
        if (!quiet) System.out.println("[server] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + result);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- files ----------------------------------------------------------------------------------------------------

    private Object upload(Req r, String folderAndName) {
        auth(r);
        int slash = folderAndName.lastIndexOf('/');
        String folder = slash < 0 ? "files" : folderAndName.substring(0, slash);
        String name = folderAndName.substring(slash + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty() || folder.contains("..")) throw new ApiError(400, "Bad file name");
        String stored = folder + "/" + school.newId() + "_" + name;
        uploads.put(stored, r.bytes);
        return Util.m("url", base + "files/" + stored);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes = uploads.get(path);
        Path seed = home.resolve("files").resolve(path).normalize();
        if (bytes == null && !path.contains("..") && Files.isRegularFile(seed)) bytes = Files.readAllBytes(seed);
        if (bytes == null) {
            log(ex, "HTTP 404");
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        log(ex, "HTTP 200");
        send(ex, 200, contentType(path), bytes);
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp4": return "video/mp4";
            case "pdf": return "application/pdf";
            case "html": return "text/html; charset=utf-8";
            case "txt": return "text/plain; charset=utf-8";
            case "apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    // ---- tokens ---------------------------------------------------------------------------------------------------

    /** The caller's session: body token (raw or MD5) first, else the MD5 in the token header; 401 otherwise. */
    Session auth(Req r) {
        String token = r.s("token");
        if (Util.empty(token)) token = r.header("token");
        Session s = token == null ? null : sessions.get(token.trim().toLowerCase());
        if (s == null) throw new ApiError(401, "Please log in again");
        return s;
    }

    /** A new session for the account; its earlier tokens stop working. */
    Session login(School.Teacher t, School.Parent p) {
        for (Iterator<Session> i = sessions.values().iterator(); i.hasNext(); ) {
            Session s = i.next();
            if ((t != null && s.t == t) || (p != null && s.p == p)) i.remove();
        }
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        Session s = new Session(token.toString(), t, p);
        sessions.put(s.token, s);
        sessions.put(Util.md5(s.token), s);
        return s;
    }

    // ---- codes and the slider check -------------------------------------------------------------------------------

    /** Too many code requests for one account in the window need a slider token (header validate), each used once. */
    void sliderCheck(Req r, String account) {
        long now = School.now();
        List<Long> times = codeRequests.computeIfAbsent(account, k -> new ArrayList<>());
        times.removeIf(t -> t < now - CODE_WINDOW);
        if (times.size() >= CODES_BEFORE_SLIDER) {
            String validate = r.header("validate");
            if (validate == null || !validates.remove(validate)) throw new ApiError(501, "Please complete the slider check");
        }
        times.add(now);
    }

    void sendCode(String account, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, new Code(code, School.now() + CODE_LIFE));
        lastCodes.put(account, code);
        System.out.println("[server] code for " + account + " (" + purpose + "): " + code);
    }

    /** Checks and uses up the code sent to the account. */
    void checkCode(String account, String code) {
        Code c = codes.get(account);
        if (c == null || c.expires < School.now() || !c.code.equals(code.trim())) throw new ApiError(400, "Wrong or expired code");
        codes.remove(account);
    }

    void markVerified(String account) { verified.put(account, School.now() + CODE_LIFE); }

    boolean takeVerified(String account) {
        Long until = verified.remove(account);
        return until != null && until >= School.now();
    }
}
