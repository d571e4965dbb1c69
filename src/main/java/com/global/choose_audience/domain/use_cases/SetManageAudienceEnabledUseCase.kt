/*
 * Delegates to the repository, which stores the flag under its own key beside the audiences; it
 * starts false.
 */
package com.global.choose_audience.domain.use_cases

import com.global.choose_audience.domain.AudienceRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Stores whether the user manages audiences.
 */
class SetManageAudienceEnabledUseCase(
    private val repository: AudienceRepository
) {
    operator fun invoke(isEnabled: Boolean): Completable = repository.setManageAudienceEnabled(isEnabled)
}
