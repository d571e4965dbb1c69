/*
 * Passes the href straight to SettingsApi, which uses it as the request URL, so the brand detail
 * comes back as the API parses it, with no further mapping.
 */
package com.global.settings.platform

import com.global.settings.api.domain.BrandSettingsDetail
import com.global.settings.domain.BrandSettingsDetailRepository
import io.reactivex.rxjava3.core.Single

class BrandSettingsDetailRepositoryImpl(private val settingsApi: SettingsApi) : BrandSettingsDetailRepository {
    override fun getBrandSettingsDetail(href: String): Single<BrandSettingsDetail> = settingsApi.brandSettings(href)
}
