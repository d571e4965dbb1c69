/*
 * Turns play data into a station's list of playback items. Any other kind of playable yields an
 * empty list rather than an error.
 */
package com.global.play_data.domain

import com.global.guacamole.playback.PlaybackItem
import com.global.play_data.data.GetPlayDataUseCase
import com.global.play_data.data.StationPlayable
import com.global.playback.api.domain.GetStationPlaybackItemsUseCase

import io.reactivex.rxjava3.core.Single

class GetStationPlaybackItemsUseCaseImpl(
  private val getPlayDataUseCase: GetPlayDataUseCase,
) : GetStationPlaybackItemsUseCase {

  override fun invoke(universalId: String): Single<List<PlaybackItem>> =
    getPlayDataUseCase(universalId)
      .map { playable ->
        (playable as? StationPlayable)?.playbackItems ?: emptyList()
      }

}
