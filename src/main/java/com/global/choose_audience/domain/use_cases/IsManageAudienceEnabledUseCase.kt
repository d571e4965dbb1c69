package com.global.choose_audience.domain.use_cases

import com.global.choose_audience.domain.AudienceRepository
import io.reactivex.rxjava3.core.Single

/**
 * Whether the user has turned on managing audiences.
 */
class IsManageAudienceEnabledUseCase(
    private val repository: AudienceRepository
) {
    operator fun invoke(): Single<Boolean> = Single.fromCallable { repository.isManageAudienceEnabled() }
}
