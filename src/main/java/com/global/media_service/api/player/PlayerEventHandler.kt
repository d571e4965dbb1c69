/*
 * Gives each Player.Listener callback listed here an empty body, so an implementing class
 * overrides only the events it cares about and silently ignores the rest. Deprecated callbacks are
 * stubbed the same way, so implementers never need to declare them. Implementers register with a
 * media3 Player as an ordinary listener.
 */
package com.global.media_service.api.player

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

interface PlayerEventHandler : Player.Listener {
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) = Unit
    override fun onAudioSessionIdChanged(audioSessionId: Int) = Unit
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) = Unit
    /**
     * Both the List<Cue> and the CueGroup overloads are stubbed, so neither form of cue event has
     * to be handled.
     */
    @Deprecated("Deprecated in Java")
    override fun onCues(cue: List<Cue>) = Unit
    override fun onCues(cueGroup: CueGroup) = Unit
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) = Unit
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) = Unit
    /**
     * Receives the batch of events after the individual callbacks. Left empty, the batch is
     * ignored and the per-event callbacks carry all handling.
     */
    override fun onEvents(player: Player, events: Player.Events) = Unit
    override fun onIsLoadingChanged(isLoading: Boolean) = Unit
    override fun onIsPlayingChanged(isPlaying: Boolean) = Unit
    /**
     * Legacy loading callback, stubbed alongside onIsLoadingChanged.
     */
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) = Unit
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) = Unit
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = Unit
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = Unit
    override fun onMetadata(metadata: Metadata) = Unit
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = Unit
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = Unit
    /**
     * Receives a Player.STATE_* integer constant. Override it to react to idle, buffering, ready
     * or ended transitions.
     */
    override fun onPlaybackStateChanged(playbackState: Int) = Unit
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = Unit
    /**
     * Gets a non-null error when playback fails, while onPlayerErrorChanged below also receives
     * null once the error is cleared.
     */
    override fun onPlayerError(error: PlaybackException) = Unit
    override fun onPlayerErrorChanged(error: PlaybackException?) = Unit
    /**
     * Legacy callback that combines play-when-ready and playback state; the separate newer
     * callbacks above cover each part.
     */
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) = Unit
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) = Unit
    /**
     * The newer discontinuity overload carries both the old and the new position. The
     * single-argument form below is the deprecated one.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) = Unit

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) = Unit
    override fun onRenderedFirstFrame() = Unit
    override fun onRepeatModeChanged(repeatMode: Int) = Unit
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) = Unit
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) = Unit
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = Unit
    override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit
    override fun onTimelineChanged(timeline: Timeline, reason: Int) = Unit
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) = Unit
    override fun onTracksChanged(tracks: Tracks) = Unit
    override fun onVideoSizeChanged(videoSize: VideoSize) = Unit
    override fun onVolumeChanged(volume: Float) = Unit
}
