/*
 * Chooses which progress source serves a given stream identifier, based on its stream type. Live
 * and live restart streams each get a per-identifier observable from their episode-based
 * providers. All other types share the single player-backed progress observable passed into the
 * constructor.
 */
package com.sylerio.guacamole.playback.service.stream

import com.global.guacamole.playback.IStreamProgressObservable
import com.global.guacamole.playback.IStreamProgressObservableProvider
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.sylerio.guacamole.playback.live.LiveEpisodeStreamProgressObservable

internal class StreamProgressObservableProvider(
    private val exoPlayerStreamProgressObservable: IStreamProgressObservable,
    private val liveEpisodeStreamProgressObservable: LiveEpisodeStreamProgressObservable,
    private val liveRestartEpisodeStreamProgressObservable: LiveRestartEpisodeStreamProgressObservable
) : IStreamProgressObservableProvider {

    override fun getObservable(streamIdentifier: StreamIdentifier): IStreamProgressObservable = when (streamIdentifier.streamType) {
        // The casts assume the identifier's class matches its stream type. A LIVE type on any
        // other identifier class throws ClassCastException, and the same holds for LIVE_RESTART.
        StreamType.LIVE -> liveEpisodeStreamProgressObservable.progressObservable(streamIdentifier as LiveStreamIdentifier)
        StreamType.LIVE_RESTART -> liveRestartEpisodeStreamProgressObservable.progressObservable(streamIdentifier as LiveRestartStreamIdentifier)
        else -> exoPlayerStreamProgressObservable
    }
}
