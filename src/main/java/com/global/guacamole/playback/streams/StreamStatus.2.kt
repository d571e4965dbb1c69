package com.global.guacamole.playback.streams

import com.global.guacamole.playback.streams.StreamStatus.State.*
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

/**
 * Not the inverse of isStopped: IDLE makes both true, UNKNOWN makes both false, and BUFFERING
 * counts as playing.
 */
val StreamStatus.isPlaying get() = state !in listOf(STOPPED, PAUSED, UNKNOWN)
val StreamStatus.isLoading get() = state == BUFFERING
val StreamStatus.isStopped get() = state == STOPPED || state == PAUSED || state == IDLE
fun StreamStatus.exists() = streamIdentifier != StreamIdentifier.NONE

/**
 * A null receiver gives false.
 */
fun StreamStatus?.isLiveStream() = this?.streamIdentifier is LiveStreamIdentifier

fun StreamStatus?.isLiveRestartStream() = this?.streamIdentifier is LiveRestartStreamIdentifier

/**
 * A null state is never loggable.
 */
fun StreamStatus.State?.isLoggable() =
    this in listOf(PLAYING, STOPPED, IDLE, PAUSED)
