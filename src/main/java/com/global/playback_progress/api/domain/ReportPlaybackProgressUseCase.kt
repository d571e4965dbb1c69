/*
 * Reports playback progress for one item and stream, as a Completable that signals completion or
 * error.
 */
package com.global.playback_progress.api.domain

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

import io.reactivex.rxjava3.core.Completable

interface ReportPlaybackProgressUseCase {
    operator fun invoke(itemId: String, streamIdentifier: StreamIdentifier): Completable
}
