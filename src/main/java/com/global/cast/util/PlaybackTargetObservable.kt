/*
 * Builds, lazily and once, a stream of playback targets. The current cast state is mapped and
 * emitted first, and each change from the shared context listener follows. All values are
 * delivered on the main scheduler, and the same Observable instance is returned on every call.
 */
package com.global.cast.util

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.annotations.ExcludeFromCoverageReport
import com.global.media_service.api.playback.PlaybackTarget
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import io.reactivex.rxjava3.core.Observable

@ExcludeFromCoverageReport(reason = "It is a lazy wrapper only, nothing to test")
class PlaybackTargetObservable(
    private val castContext: CastContext,
    private val schedulerProvider: SchedulerProvider,
) : IPlaybackTargetObservable {

    /**
     * Starts with the current cast state so subscribers get a target at once. castState is read
     * on each subscription.
     */
    private val targetObservableLazy = lazy {
        // startWith subscribes to the callable first and to the change stream only after the
        // callable completes, so a change that fires in between is not seen.
        castContext
            .observePlaybackTargetChange()
            .startWith(
                Observable.fromCallable {
                    // Example: a context in CONNECTING yields CAST at once, while an unrecognised
                    // state yields LOCAL rather than nothing.
                    when (castContext.castState) {
                        CastState.NO_DEVICES_AVAILABLE, CastState.NOT_CONNECTED -> PlaybackTarget.LOCAL
                        CastState.CONNECTING, CastState.CONNECTED -> PlaybackTarget.CAST
                        else -> PlaybackTarget.LOCAL
                    }
                }
            )
            .observeOn(schedulerProvider.main)
    }

    /**
     * The first call triggers the lazy build; castState is not read until something subscribes.
     */
    override fun getPlaybackTargetObservable(): Observable<PlaybackTarget> = targetObservableLazy.value
}
