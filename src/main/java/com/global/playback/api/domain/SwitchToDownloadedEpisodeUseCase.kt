package com.global.playback.api.domain

import com.global.guacamole.playback.streams.StreamModel
import io.reactivex.rxjava3.core.Single

/**
 * Moves playback of model onto its downloaded copy, if there is one; emits whether it switched.
 */
interface SwitchToDownloadedEpisodeUseCase {
    operator fun invoke(model: StreamModel, play: Boolean): Single<Boolean>
}
