/*
 * Delegates to the repository; an id that isn't stored completes without writing, and the other
 * audiences keep their flags.
 */
package com.global.choose_audience.domain.use_cases

import com.global.choose_audience.domain.AudienceRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Turns one stored audience on or off.
 */
class SetEnableAudienceUseCase(
    private val repository: AudienceRepository
) {
    operator fun invoke(audienceId: String, isEnabled: Boolean): Completable = repository.setAudienceEnabled(audienceId, isEnabled)
}
