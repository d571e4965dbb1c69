/*
 * Contract for a stream of where playback goes, either the local device or cast.
 */
package com.global.cast.util

import com.global.media_service.api.playback.PlaybackTarget
import io.reactivex.rxjava3.core.Observable

interface IPlaybackTargetObservable {
    fun getPlaybackTargetObservable(): Observable<PlaybackTarget>
}
