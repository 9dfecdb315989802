/*
 * Pairs HTTP status codes with messages taken from the app's string resources through GlobalApp.
 * Every message is looked up once, when the enum class is first initialized, so the application
 * must be ready by then, and a later language change does not update the text.
 */
package com.sx.architecture.common.net

import com.sx.architecture.R
import com.sx.core.app.GlobalApp

import java.util.Objects

enum class HttpError(var code: Int, var errorMsg: String) {
    INTERNAL_ERROR(
        500,
        Objects.requireNonNull(
            GlobalApp.get().getString(R.string.common_net_err_server),
            "get().getString(R.string.common_net_err_server) must not be null"
        )
    ),
    PERMISSION_ERROR(
        403,
        Objects.requireNonNull(
            GlobalApp.get().getString(R.string.common_net_err_permission),
            "get().getString(R.string\u2026" +
                    "ommon_net_err_permission) must not be null"
        )
    ),
    /**
     * 404 reuses the server-error string, so it shows the same text as 500.
     */
    NOT_FOUND_ERROR(
        404,
        Objects.requireNonNull(
            GlobalApp.get().getString(R.string.common_net_err_server),
            "get().getString(R.string.common_net_err_server) must not be null"
        )
    ),
    CERTIFICATION_ERROR(
        401,
        Objects.requireNonNull(
            GlobalApp.get().getString(R.string.common_net_err_token_expire),
            "get().getString(R.string\u2026" +
                    "mon_net_err_token_expire) must not be null"
        )
    ),
}
