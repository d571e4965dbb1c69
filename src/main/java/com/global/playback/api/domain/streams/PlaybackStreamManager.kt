package com.global.playback.api.domain.streams

import com.global.corecontracts.playback.AudioStreamListener

/**
 * Logs playback as the stream status it is given changes, from start until stop.
 */
interface PlaybackStreamManager : AudioStreamListener
