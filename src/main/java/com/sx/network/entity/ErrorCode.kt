/*
 * Maps names to integer error codes; finding an entry by its code means scanning values(), since
 * there is no reverse lookup.
 */
package com.sx.network.entity

enum class ErrorCode(val code : Int) {
    UNAUTHORIZED(code = 401),
    PERMISSIONS(code = 403),
    SERVER_ERROR(code = 500),
    SLIDER_ERROR(code = 501),
    CAMP_BANNED(code = 21602),
    CAMP_CLOSURE(code = 21603)
}
