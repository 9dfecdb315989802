/*
 * Immutable pair of a banner name and its image URL.
 */
package com.sx.architecture.common.bean

data class BootstrapBannerBean(val name: String, val imgUrl: String)
