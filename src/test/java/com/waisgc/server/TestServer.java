package com.waisgc.server;

/**
 * Test helper: one server stand-in per JVM on a free port, with api.base and server.port set for the app. Call
 * get() before anything builds a Retrofit service (they keep the base they first see); reset() brings back the seed.
 */
public final class TestServer {
    private static SchoolServer server;

    private TestServer() {
    }

    public static synchronized SchoolServer get() {
        if (server == null) {
            try {
                server = SchoolServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("server.port", String.valueOf(server.port()));
        }
        System.setProperty("api.base", server.base());
        return server;
    }

    /** The push token the server keeps for a teacher (e-mail) or parent (phone), as the school's push sender reads it. */
    public static synchronized String pushIdOf(String account) {
        for (School.Teacher t : get().school.teachers) if (account.equals(t.email)) return t.push_id;
        for (School.Parent p : get().school.parents) if (account.equals(p.mobile)) return p.push_id;
        return null;
    }
}
