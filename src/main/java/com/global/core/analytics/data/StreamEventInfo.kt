package com.global.core.analytics.data

import com.global.guacamole.brand.Brand
import com.global.guacamole.playback.streams.StreamType

/** Playback of a stream of [type], with the show playing when known. */
data class StreamEventInfo(
    override val brand: Brand?,
    val type: StreamType,
    val showname: String?,
) : EventInfo(Event.STREAM)
