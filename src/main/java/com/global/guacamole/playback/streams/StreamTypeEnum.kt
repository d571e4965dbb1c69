package com.global.guacamole.playback.streams

/**
 * The kind of stream being played. The ordinal is written into media metadata and read back by
 * index, so new entries go at the end.
 */
enum class StreamType {
    LIVE,
    CATCH_UP,
    PODCAST,
    LIVE_RESTART,
    MYRADIO,
    PLAYLIST,
    LIVE_VIDEO,
    ON_DEMAND_VIDEO,
    NONE,
}
