/*
 * Integer codes for the supported languages, with NONE as 0.
 */
package com.sx.architecture.common.const_

enum class LanguageEnum(val value:Int) {
    //  1(中文)    2(英语)
    CHINESE(1),
    ENGLISH(2),
    NONE(0);
}
