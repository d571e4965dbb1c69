/*
 * Declares the deprecated contract for a media session connection. It exposes snapshots of the
 * transport controls, playback info, playback state and metadata, Rx streams of connection and
 * playback-state changes, and volume and speed controls.
 */
package com.global.media_service

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

import io.reactivex.rxjava3.core.Observable

@Deprecated("")
interface MediaSessionConnection {
    val transportControls: MediaControllerCompat.TransportControls
    val playbackInfo: MediaControllerCompat.PlaybackInfo
    val playbackState: PlaybackStateCompat
    val nowPlaying: MediaMetadataCompat
    val onConnectedChanged: Observable<Boolean>
    val onPlayBackStateChanged: Observable<PlaybackStateCompat>

    fun setVolumeTo(value: Int, flags: Int)
    var playbackSpeed: Float
}
