/*
 * Adds read-only extension properties on StreamType that sort each constant by seeking support or
 * match a single live variant.
 */
package com.global.guacamole.playback.streams

import com.global.guacamole.playback.streams.StreamType.*

val StreamType.isSeekable
        get() = when (this) {
            CATCH_UP,
            PODCAST,
            LIVE_RESTART,
            ON_DEMAND_VIDEO -> true
            // LIVE, MYRADIO, PLAYLIST, LIVE_VIDEO and NONE report false.
            LIVE,
            MYRADIO,
            PLAYLIST,
            LIVE_VIDEO,
            NONE -> false
        }

val StreamType.isLiveStream
        get() = this == StreamType.LIVE

val StreamType.isLiveRestart
        get() = this == StreamType.LIVE_RESTART
