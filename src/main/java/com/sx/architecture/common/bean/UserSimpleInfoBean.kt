/*
 * Profile summary of nickname, signature, cover image and uid; every field may be null.
 */
package com.sx.architecture.common.bean

data class UserSimpleInfoBean(val signature: String?,
                              val coverImage: String?,
                              val uid: String?,
                              val nickname: String?){

}
