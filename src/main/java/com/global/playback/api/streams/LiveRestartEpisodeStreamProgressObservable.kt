package com.global.playback.api.streams

import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier

/**
 * Taking LiveRestartStreamIdentifier means other identifier types are rejected at compile time.
 */
interface LiveRestartEpisodeStreamProgressObservable {
    /**
     * Returns an observable that gives access to the live progress of the current episode within the stream
     * */
    fun progressObservable(streamIdentifier: LiveRestartStreamIdentifier): IStreamProgressObservable
}
