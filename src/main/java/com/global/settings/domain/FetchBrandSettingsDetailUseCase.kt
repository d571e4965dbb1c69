/*
 * Called like a function with a brand's href; it returns the repository's Single unchanged, with
 * no caching or mapping.
 */
package com.global.settings.domain

import com.global.settings.api.domain.BrandSettingsDetail
import io.reactivex.rxjava3.core.Single

class FetchBrandSettingsDetailUseCase(private val repository: BrandSettingsDetailRepository) {
    operator fun invoke(href: String): Single<BrandSettingsDetail> = repository.getBrandSettingsDetail(href)
}
