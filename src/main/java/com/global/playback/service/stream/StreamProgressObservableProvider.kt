/*
 * Chooses the progress source for a stream by its type. LIVE and LIVE_RESTART streams get an
 * observable built for that identifier. Every other type gets the single
 * exoPlayerStreamProgressObservable passed in. Each cast assumes the identifier's class matches
 * its reported type, and a mismatch throws ClassCastException.
 */
package com.global.playback.service.stream

import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.streams.IStreamProgressObservable
import com.global.playback.api.streams.IStreamProgressObservableProvider
import com.global.playback.api.streams.LiveEpisodeStreamProgressObservable
import com.global.playback.api.streams.LiveRestartEpisodeStreamProgressObservable

class StreamProgressObservableProvider(
        private val exoPlayerStreamProgressObservable: IStreamProgressObservable,
        private val liveEpisodeStreamProgressObservable: LiveEpisodeStreamProgressObservable,
        private val liveRestartEpisodeStreamProgressObservable: LiveRestartEpisodeStreamProgressObservable,
) : IStreamProgressObservableProvider {

    override fun getObservable(streamIdentifier: StreamIdentifier): IStreamProgressObservable =
            when (streamIdentifier.streamType) {
                StreamType.LIVE -> {
                    liveEpisodeStreamProgressObservable.progressObservable(
                            streamIdentifier as LiveStreamIdentifier
                    )
                }
                // With LiveRestartEpisodeStreamProgressObservableImpl, each call returns a new
                // LiveRestartProgressObservable. The replayed value is shared only among
                // subscribers of that one returned instance.
                StreamType.LIVE_RESTART -> {
                    liveRestartEpisodeStreamProgressObservable.progressObservable(
                            streamIdentifier as LiveRestartStreamIdentifier
                    )
                }
                else -> exoPlayerStreamProgressObservable
            }
}
