package com.quavifen.home.serviceimpl

import com.quavifen.home.repository.HomeBannerRepository

/**
 * Each call builds a new repository; nothing is cached.
 */
internal object TeacherNoticeListModelFactory : () -> HomeBannerRepository {

    override fun invoke(): HomeBannerRepository {
        return HomeBannerRepository()
    }
}
