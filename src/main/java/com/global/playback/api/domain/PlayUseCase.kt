package com.global.playback.api.domain

import com.global.core.analytics.data.Subplatform
import io.reactivex.rxjava3.core.Completable

/**
 * Starts playing one kind of playable; nothing plays until the Completable is subscribed.
 */
interface PlayUseCase<in TPlayable : Playable> {
    operator fun invoke(playable: TPlayable, subplatform: Subplatform): Completable
}
