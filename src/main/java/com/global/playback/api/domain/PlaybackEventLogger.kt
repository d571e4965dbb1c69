/*
 * Live events go through their own call because live stops also carry the gigya token.
 */
package com.global.playback.api.domain

import com.global.guacamole.playback.streams.StreamStatus
import com.global.playback.api.domain.streams.LiveStreamEvent

/**
 * Reports playback starts and stops to analytics.
 */
interface PlaybackEventLogger {
    /**
     * Takes the new status before the previous one.
     */
    fun logStreamUpdateEvent(newStatus: StreamStatus, previousStatus: StreamStatus)
    fun logLiveStreamUpdateEvent(event: LiveStreamEvent, gigyaToken: String)
}
