package com.sx.user.ui.config

/**
 * Which flow a login screen serves; the screens only compare and assign these values.
 */
enum class PageTypeEnum {
    LOGIN,
    LOGIN_PASSWORD,
    BIND_PHONE,
    FORGET_PASSWORD
}
