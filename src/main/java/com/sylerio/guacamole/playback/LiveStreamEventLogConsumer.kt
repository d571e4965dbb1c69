/*
 * Forwards each mapped live stream event to the playback event logger, which turns it into live
 * start or stop analytics.
 */
package com.sylerio.guacamole.playback

import com.sylerio.guacamole.playback.streams.LiveStreamEvent

import io.reactivex.rxjava3.functions.Consumer

internal class LiveStreamEventLogConsumer(private val playbackEventLogger: PlaybackEventLogger) : Consumer<LiveStreamEvent> {
    override fun accept(it: LiveStreamEvent) {
        playbackEventLogger.logLiveStreamUpdateEvent(it)
    }
}
