package com.global.playback.api.domain

import com.global.guacamole.playback.PlaybackItem
import io.reactivex.rxjava3.core.Single

/**
 * The stream variants a live station can be played from.
 */
interface GetStationPlaybackItemsUseCase {
    operator fun invoke(universalId: String): Single<List<PlaybackItem>>
}
