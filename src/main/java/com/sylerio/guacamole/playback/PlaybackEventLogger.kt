/*
 * Declares a logger contract with separate callbacks for general stream status updates and live
 * stream events.
 */
package com.sylerio.guacamole.playback

import com.global.guacamole.playback.streams.StreamStatus
import com.sylerio.guacamole.playback.streams.LiveStreamEvent

interface PlaybackEventLogger {
	fun logStreamUpdateEvent(streamStatus: StreamStatus)
	fun logLiveStreamUpdateEvent(status: LiveStreamEvent)
}
