/*
 * Immutable paging value with current, hasNext, records and total fields.
 */
package com.quavifen.mvvmkotlin.bean

data class StrategyRecommendBean(
    val current: Int,
    val hasNext: Boolean,
    val records: String,
    val total: Int
)
