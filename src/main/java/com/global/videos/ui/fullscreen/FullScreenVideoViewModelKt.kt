/*
 * Helpers that read the active video id from a play state, classify a stream player model as a
 * live or on-demand video, and map stream states onto a PlaybackStatus.
 */
package com.global.videos.ui.fullscreen

import com.global.core.video.PlayState
import com.global.guacamole.playback.streams.StreamStatus
import com.global.playback.api.streams.IStreamPlayerModel
import com.global.videos.domain.LiveVideoPlayerModel
import com.global.videos.domain.OnDemandVideoPlayerModel

/**
 * Playing, paused and finished states give their id, and every other state gives null.
 */
internal val PlayState.activeVideoId: String?
  get() = when (this) {
    is PlayState.Playing -> id
    is PlayState.Paused -> id
    is PlayState.Finished -> id
    else -> null
  }

internal fun IStreamPlayerModel.isLiveVideo(): Boolean = this is LiveVideoPlayerModel

internal fun IStreamPlayerModel.isOnDemandVideo(): Boolean = this is OnDemandVideoPlayerModel

internal fun IStreamPlayerModel.isVideo(): Boolean =
  this is LiveVideoPlayerModel || this is OnDemandVideoPlayerModel

/**
 * Buffering and playing map to [PlaybackStatus.PLAYING]; a stop only ends a playing status.
 */
internal fun StreamStatus.State.toPlaybackStatus(current: PlaybackStatus): PlaybackStatus =
  when {
    this == StreamStatus.State.BUFFERING || this == StreamStatus.State.PLAYING -> PlaybackStatus.PLAYING
    // A stop seen while IDLE or already STOPPED falls through and returns current unchanged.
    this == StreamStatus.State.STOPPED && current == PlaybackStatus.PLAYING -> PlaybackStatus.STOPPED
    else -> current
  }
