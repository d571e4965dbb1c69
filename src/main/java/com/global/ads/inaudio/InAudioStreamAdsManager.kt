/*
 * Impl reuses AudioStreamListener.Impl's stream status subject and turns its state changes into
 * Dax play and stop calls. It subscribes only when the coordinator is an
 * InAudioStreamAdFrameworkCoordinator. The subscription is added to the base class's disposables.
 */
package com.global.ads.inaudio

import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.corecontracts.playback.AudioStreamListener
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.streams.StreamStatus
import com.global.playback.api.brand.IBrandedServicesProvider
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Follows the audio stream and tells the DAX sonar when playback of ad-decorated streams starts
 * and stops.
 */
interface InAudioStreamAdsManager : AudioStreamListener {

    class Impl(
        private val schedulerProvider: SchedulerProvider,
        private val coordinator: InAudioStreamAdsCoordinator,
        brandedServicesProvider: IBrandedServicesProvider,
    ) : InAudioStreamAdsManager, AudioStreamListener.Impl() {

        override fun start() {
            super.start()
            // The return comes after super.start(), so the base listening still runs when there is
            // no Dax.
            val dax = (coordinator as? InAudioStreamAdFrameworkCoordinator)?.dax ?: return
            // distinctUntilChanged stops repeated statuses from repeating the calls. For example,
            // PLAYING, PLAYING, PAUSED gives one onPlay and then one onStop.
            streamStatusSubject
                .observeOn(schedulerProvider.background)
                .map { it.state }
                .distinctUntilChanged()
                .subscribe { state ->
                    when (state) {
                        StreamStatus.State.PLAYING -> dax.onPlay()
                        // PAUSED and STOPPED both count as a stop; every other state is ignored.
                        StreamStatus.State.PAUSED, StreamStatus.State.STOPPED -> dax.onStop()
                        else -> Unit
                    }
                }
                .addTo(disposables)
        }
    }
}
