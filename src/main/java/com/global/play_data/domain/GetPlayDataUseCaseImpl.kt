/*
 * Fetches play data for a universal id from the repository and logs a warning when it fails. The
 * error still reaches subscribers, because the logging does not handle it.
 */
package com.global.play_data.domain

import com.global.logger.api.android_logger.Logger
import com.global.play_data.api.PlayDataRepository
import com.global.play_data.data.GetPlayDataUseCase
import com.global.play_data.data.Playable

import io.reactivex.rxjava3.core.Single

class GetPlayDataUseCaseImpl(
  private val playDataRepository: PlayDataRepository,
) : GetPlayDataUseCase {

  override fun invoke(universalId: String): Single<Playable> =
    playDataRepository.getPlayData(universalId)
      .doOnError { logger.w("failed to get play data", it) }

  private companion object {
    /**
     * One logger is shared by every instance.
     */
    val logger = Logger.create<GetPlayDataUseCaseImpl>()
  }

}
