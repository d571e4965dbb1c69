/*
 * Gives one brand's settings, fetched by the href of that brand's row, as a single result.
 */
package com.global.settings.domain

import com.global.settings.api.domain.BrandSettingsDetail
import io.reactivex.rxjava3.core.Single

interface BrandSettingsDetailRepository {
    fun getBrandSettingsDetail(href: String): Single<BrandSettingsDetail>
}
