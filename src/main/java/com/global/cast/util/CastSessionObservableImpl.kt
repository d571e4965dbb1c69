/*
 * Implements CastSessionObservable by building the player's shared session-availability stream on
 * the first property read and returning that same instance on every later read.
 */
package com.global.cast.util

import com.global.guacamole.annotations.ExcludeFromCoverageReport
import androidx.media3.cast.CastPlayer
import io.reactivex.rxjava3.core.Observable

@ExcludeFromCoverageReport(reason = "It is a lazy wrapper only, nothing to test")
class CastSessionObservableImpl(
    private val castPlayer: CastPlayer,
) : CastSessionObservable {

    /**
     * No listener is set on the player here; that waits until something subscribes to the stream.
     */
    private val observableLazy = lazy { castPlayer.onSessionAvailable() }

    override val observeOnCastSessionAvailability: Observable<Boolean> get() = observableLazy.value
}
