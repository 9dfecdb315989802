package com.quavifen.home.viewmodel

import com.quavifen.home.repository.HomeBannerRepository

/**
 * Returns a new repository on every call; no instance is cached.
 */
internal object HomeBannerRepositoryFactory : () -> HomeBannerRepository {
    override fun invoke(): HomeBannerRepository {
        return HomeBannerRepository()
    }
}
