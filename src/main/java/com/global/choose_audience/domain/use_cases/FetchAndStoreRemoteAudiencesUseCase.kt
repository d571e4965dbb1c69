/*
 * Delegates to AudienceRepository, so stored enabled flags survive the refresh and audiences the
 * backend drops are removed.
 */
package com.global.choose_audience.domain.use_cases

import com.global.choose_audience.domain.AudienceRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Stores the audiences the backend offers.
 */
class FetchAndStoreRemoteAudiencesUseCase(
    private val repository: AudienceRepository
) {
    operator fun invoke(): Completable = repository.fetchAndStoreRemoteAudiences()
}
