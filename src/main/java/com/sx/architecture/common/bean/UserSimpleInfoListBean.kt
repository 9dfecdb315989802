/*
 * Wraps UserSimpleInfoBean records with a hasNext flag and nullable total and current values.
 */
package com.sx.architecture.common.bean

data class UserSimpleInfoListBean(val records: List<UserSimpleInfoBean>,
                                  val hasNext: Boolean,
                                  val total: Int?,
                                  val current: Int?)
