/*
 * Delegates to the repository; the Single reads the stored audiences on subscription and yields an
 * empty list before any fetch.
 */
package com.global.choose_audience.domain.use_cases

import com.global.choose_audience.domain.AudienceRepository
import com.global.choose_audience.domain.ui.AudienceItem
import io.reactivex.rxjava3.core.Single

/**
 * The stored audiences.
 */
class GetLocalAudiencesUseCase(
    private val repository: AudienceRepository
) {
    operator fun invoke(): Single<List<AudienceItem>> = repository.getLocalAudiences()
}
