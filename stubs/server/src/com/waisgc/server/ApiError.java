/*
 * Part of the server stand-in (see SchoolServer): a failed call, answered in the envelope with this code and message.
 */
package com.waisgc.server;

final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
