package com.global.guacamole.playback.streams

/**
 * Where the audio comes from: streamed (REMOTE) or a downloaded file (LOCAL).
 */
enum class AudioPlaybackOrigin {
    LOCAL,
    REMOTE,
}
