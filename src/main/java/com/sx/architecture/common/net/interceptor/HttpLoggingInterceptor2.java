/*
 * Wraps the Kotlin HttpLoggingInterceptor for Java callers. It adapts a Logger callback and its
 * own Level enum onto that interceptor and forwards each intercepted call to it.
 */
package com.sx.architecture.common.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * HttpLoggingInterceptor with a Java-style setup: a logger and level(..).
 */
public class HttpLoggingInterceptor2 implements Interceptor {

    public interface Logger {
        void log(String message);
    }

    public enum Level {NONE, BASIC, HEADERS, BODY}

    private final HttpLoggingInterceptor delegate;

    public HttpLoggingInterceptor2(Logger logger) {
        delegate = new HttpLoggingInterceptor(message -> {
            logger.log(message);
            return kotlin.Unit.INSTANCE;
        });
    }

    public HttpLoggingInterceptor2 level(Level level) {
        // Levels are mapped by constant name, so both Level enums must keep identical names. An
        // unmatched name makes valueOf throw.
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
