/*
 * Builds a new UserRepository on every call, so callers never share an instance.
 */
package com.sx.user.vm

import com.sx.architecture.common.user.repository.UserRepository

object UserRepositoryProvider: ()->UserRepository {
    override fun invoke(): UserRepository =UserRepository()

}
