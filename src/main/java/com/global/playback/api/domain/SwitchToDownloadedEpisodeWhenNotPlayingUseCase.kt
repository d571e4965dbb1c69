/*
 * Like SwitchToDownloadedEpisodeUseCase, but takes no play flag and emits no result.
 */
package com.global.playback.api.domain

import com.global.guacamole.playback.streams.StreamModel
import io.reactivex.rxjava3.core.Completable

interface SwitchToDownloadedEpisodeWhenNotPlayingUseCase {
    operator fun invoke(streamModel: StreamModel): Completable
}
