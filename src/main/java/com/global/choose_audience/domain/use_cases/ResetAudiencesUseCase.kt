/*
 * Delegates to the repository, which keeps every stored audience but sets each one's flag off.
 */
package com.global.choose_audience.domain.use_cases

import com.global.choose_audience.domain.AudienceRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Turns every stored audience off.
 */
class ResetAudiencesUseCase(
    private val repository: AudienceRepository
) {
    operator fun invoke(): Completable = repository.resetAudiences()
}
