/*
 * Hands the new status of each update to the manager's event logger and skips an update whose new
 * status is null.
 */
package com.sylerio.guacamole.playback

import com.sylerio.guacamole.playback.streams.StreamUpdate

import io.reactivex.rxjava3.functions.Consumer

internal class StreamUpdateLogConsumer(private val playbackStreamManager: PlaybackStreamManagerImpl) : Consumer<StreamUpdate> {
    override fun accept(it: StreamUpdate) {
        it.newStatus?.let { streamStatus -> playbackStreamManager.playbackEventLogger.logStreamUpdateEvent(streamStatus) }
    }
}
