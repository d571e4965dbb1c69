/*
 * Merges a media controller's playback-state and metadata changes into a deduplicated stream of
 * NotificationUpdate values that falls back to EMPTY on error.
 */
package com.global.media_service.api.notification

import android.support.v4.media.session.MediaControllerCompat
import com.global.media_service.api.domain.metadataChanged
import com.global.media_service.api.domain.playbackStateChanged
import tuple.ValueTriple
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

fun MediaControllerCompat.getNotificationContentObservable(): Observable<NotificationUpdate> {

    // Drops a state whose three compared values match the previous one.
    val stateStream = playbackStateChanged()
                .distinctUntilChanged { state -> ValueTriple(state.b, state.f, state.b()) }

    // Emits at most one metadata change per 500 ms, always the latest.
    val metaDataStream = metadataChanged()
                .throttleLatest(500, TimeUnit.MILLISECONDS)

    // Nothing is emitted until both streams have produced a value. Equality skips iconBitmap.
    return Observable.combineLatest(stateStream, metaDataStream, combiner)
        .filter { it.shouldPropagate() }
        .map { it.update }
        .distinctUntilChanged()
        .onErrorResumeNext { Observable.just(NotificationUpdate.EMPTY) }
}

/**
 * A single instance is shared by every call.
 */
private val combiner = UpdateCombiner()
