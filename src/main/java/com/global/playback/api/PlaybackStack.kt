package com.global.playback.api

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import java.util.Stack

/**
 * The streams to go back to, most recent on top; methods inherit Vector's synchronization.
 */
class PlaybackStack : Stack<StreamStackItem>() {

    operator fun contains(stream: StreamIdentifier): Boolean = any { it.stream == stream }
}
