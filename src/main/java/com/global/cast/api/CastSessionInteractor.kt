package com.global.cast.api

import com.global.media_service.api.playback.PlaybackTarget
import io.reactivex.rxjava3.core.Observable

/**
 * Where playback goes (this device or a cast receiver) and whether a cast session is available.
 */
interface CastSessionInteractor {
    fun isCastWorking(): Boolean

    fun observePlaybackTarget(): Observable<PlaybackTarget>

    fun observeSessionAvailability(): Observable<Boolean>
}
