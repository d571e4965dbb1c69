package com.sylerio.audioservice.service.playback

import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 *
 * This component is used to determine if playback should continue based off of the current
 * [MediaControllerCompat] state, the state is expected to be either
 * [PlaybackStateCompat.STATE_PLAYING] or [PlaybackStateCompat.STATE_BUFFERING]
 */
fun MediaControllerCompat.shouldContinue(): Boolean = this.playbackState?.state.let { state ->
    state == PlaybackStateCompat.STATE_PLAYING ||
            state == PlaybackStateCompat.STATE_BUFFERING
}
