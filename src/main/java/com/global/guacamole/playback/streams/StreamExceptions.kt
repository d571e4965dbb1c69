package com.global.guacamole.playback.streams

import androidx.media3.common.PlaybackException

/** Whether this is the player failing on the stream itself, rather than an error around it. */
fun Throwable.isStreamException(): Boolean = this is PlaybackException
