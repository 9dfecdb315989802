/*
 * Name and icon pair that implements Serializable for Java object serialization.
 */
package com.sx.architecture.common.bean

import java.io.Serializable

data class UserInfoHonorBean(val name: String?, val icon: String?) : Serializable
