/*
 * Carries a user's reward count, short description, nickname and signature, all nullable.
 */
package com.sx.mine.fragment.common.bean

data class UserAwardUpdateBean(
    val rewardCount: Int?,
    val simpleDesc: String?,
    val nickname: String?,
    val signature: String?
)
