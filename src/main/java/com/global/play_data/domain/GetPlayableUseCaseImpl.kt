/*
 * Loads play data, then emits it or completes empty depending on the playability check. When
 * offline checking is on, downloaded episodes skip validation. All of the work subscribes on the
 * background scheduler.
 */
package com.global.play_data.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.downloads.mydownloads.DownloadsModel
import com.global.play_data.data.GetPlayDataUseCase
import com.global.play_data.data.Playable

import io.reactivex.rxjava3.core.Maybe

class GetPlayableUseCaseImpl(
  private val getPlayDataUseCase: GetPlayDataUseCase,
  private val isPlayableUseCase: IsPlayableUseCase,
  private val schedulerProvider: SchedulerProvider,
  private val downloadsModel: DownloadsModel
) : GetPlayableUseCase {

  override fun invoke(
    universalId: String,
    validate: Boolean,
    validateOffline: Boolean
  ) = getPlayDataUseCase(universalId)
    .flatMapMaybe { playable ->
      if (validateOffline) {
        // A present downloaded episode counts as offline. For example, with validate=true and the
        // episode downloaded, validation becomes false, so the playable is emitted unchecked.
        downloadsModel.getDownloadedEpisodeById(universalId).map { it.isPresent }
          .flatMapMaybe { isOffline ->
            maybeIfValid(playable, validate && !isOffline)
          }
      } else {
        maybeIfValid(playable, validate)
      }
    }
    .subscribeOn(schedulerProvider.background)

  // Emits the playable unless validation is requested and it turns out not to be playable
  private fun maybeIfValid(playable: Playable, validate: Boolean): Maybe<Playable> =
    when {
      // When validate is false, the playability check is never called.
      !validate || isPlayableUseCase(playable) -> Maybe.just(playable)
      else -> Maybe.empty()
    }
}
