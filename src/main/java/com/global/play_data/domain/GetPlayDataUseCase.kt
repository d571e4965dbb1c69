/*
 * Fetches the playable data for a universal id from the repository as a Single, logging any error
 * before passing it on unchanged to subscribers.
 */
package com.global.play_data.domain

import com.global.logger.api.android_logger.Logger
import com.global.play_data.api.PlayDataRepository
import com.global.play_data.data.Playable
import io.reactivex.rxjava3.core.Single

class GetPlayDataUseCase(
    private val playDataRepository: PlayDataRepository,
) {
    operator fun invoke(universalId: String): Single<Playable> =
        playDataRepository.getPlayData(universalId)
            .doOnError { logger.e(it.toString()) }

    private companion object {
        /**
         * One logger for the class, created once and shared by every instance.
         */
        val logger = Logger.create(GetPlayDataUseCase::class.java)
    }
}
