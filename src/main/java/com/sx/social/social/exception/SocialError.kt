package com.sx.social.social.exception

/**
 * A failure of the social SDK, identified by [code].
 */
class SocialError(val code: Int, message: String) : RuntimeException("$code: $message") {

    companion object {
        const val CODE_SDK_NOT_INIT = 115

        fun make(code: Int): SocialError = SocialError(
            code, if (code == CODE_SDK_NOT_INIT) "SocialSDK 未初始化" else "社交平台错误"
        )
    }
}
