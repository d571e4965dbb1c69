/*
 * Wraps an ExoPlayer as a Player, passing nearly every call straight through while changing seek
 * targets and the reported position for live streams. setMediaSource records whether the stream
 * type is LIVE or LIVE_RESTART. That flag then routes both seekTo overloads and getCurrentPosition
 * through the includePlaybackBuffer use case, which is fed the player's duration and current
 * position. Before that, getCurrentPosition checks lastStreamType and the car connection state,
 * and for a live stream on the car subplatform it returns the externally set carLiveStreamOffset
 * instead. Nothing in the class assigns lastStreamType or carLiveStreamOffset, so callers own
 * both.
 */
package com.sylerio.audioservice.service.playback.exo.player

import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.VisibleForTesting
import com.global.car.api.common.CarConnectionState
import com.global.core.analytics.data.Subplatform
import com.global.guacamole.playback.streams.StreamType
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.Size
import com.google.android.exoplayer2.video.VideoSize

/**
 * The ExoPlayer is exposed publicly, so code holding it directly bypasses the adjusted seek and
 * position logic below. The two extra dependencies are used only by seekTo and getCurrentPosition.
 */
class ExoPlayerWrapper(
    val exoPlayer: ExoPlayer,
    private val includePlaybackBuffer: IncludePlaybackBufferUseCase,
    private val carConnectionState: CarConnectionState,
) : Player {

    /**
     * Read only by getCurrentPosition, and no method here assigns it. It stays null, and the car
     * branch stays off, until a caller sets it. setMediaSource does not update it, so it can
     * disagree with shouldIncludePlaybackBuffer.
     */
    var lastStreamType: StreamType? = null
    /**
     * Value returned as the current position while lastStreamType is LIVE and the car state is
     * CAR. It starts at 0, so without an external update that case reports position 0.
     */
    var carLiveStreamOffset = 0L

    /**
     * Written only by setMediaSource. It decides whether seeks and position reads pass through
     * includePlaybackBuffer. Item-based loaders such as setMediaItem leave it unchanged, so it
     * keeps the value from the last setMediaSource call.
     */
    @VisibleForTesting
    var shouldIncludePlaybackBuffer = false

    override fun addMediaItem(index: Int, mediaItem: MediaItem) =
        exoPlayer.addMediaItem(
            index,
            mediaItem
        )

    override fun addMediaItems(
        index: Int,
        mediaItems: MutableList<MediaItem>
    ) = exoPlayer.addMediaItems(
        index,
        mediaItems
    )

    override fun clearVideoSurface() = exoPlayer.clearVideoSurface()

    @Deprecated("Deprecated in Java")
    override fun decreaseDeviceVolume() = exoPlayer.decreaseDeviceVolume()

    @Deprecated("Use increaseDeviceVolume(int) with C.VOLUME_FLAG_SHOW_UI instead.")
    override fun increaseDeviceVolume() = exoPlayer.increaseDeviceVolume()

    /**
     * Same adjustment as seekTo(positionMs), but keeps the target media item index unchanged and
     * adjusts only the position.
     */
    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        if (shouldIncludePlaybackBuffer) {
            // Duration and position are read before the seek is issued, so the use case sees the
            // playhead as it was, not the new target.
            val duration = exoPlayer.duration
            val offset = exoPlayer.currentPosition
            exoPlayer.seekTo(
                mediaItemIndex,
                includePlaybackBuffer(
                    report = positionMs,
                    duration = duration,
                    liveOffset = offset
                )
            )
        } else {
            // For non-live sources the requested position reaches ExoPlayer untouched.
            exoPlayer.seekTo(mediaItemIndex, positionMs)
        }
    }

    /**
     * Unlike seekTo, this and the other relative or default seeks further down go straight to
     * ExoPlayer with no playback-buffer adjustment.
     */
    override fun seekToDefaultPosition() = exoPlayer.seekToDefaultPosition()

    @Deprecated("Use setDeviceMuted(boolean, int) instead.")
    override fun setDeviceMuted(muted: Boolean) = exoPlayer.setDeviceMuted(muted)

    @Deprecated("Use setDeviceVolume(int, int) instead.")
    override fun setDeviceVolume(@IntRange volume: Int) = exoPlayer.setDeviceVolume(volume)

    override fun setMediaItem(mediaItem: MediaItem) =
        exoPlayer.setMediaItem(mediaItem)

    override fun setMediaItems(mediaItems: MutableList<MediaItem>) =
        exoPlayer.setMediaItems(mediaItems)

    override fun addMediaItem(mediaItem: MediaItem) = exoPlayer.addMediaItem(mediaItem)

    override fun addMediaItems(mediaItems: List<MediaItem>) = exoPlayer.addMediaItems(mediaItems)

    override fun clearVideoSurface(surface: Surface?) =
        exoPlayer.clearVideoSurface(surface)

    override fun decreaseDeviceVolume(flags: Int) = exoPlayer.decreaseDeviceVolume(flags)

    override fun increaseDeviceVolume(flags: Int) = exoPlayer.increaseDeviceVolume(flags)

    override fun seekToDefaultPosition(mediaItemIndex: Int) =
        exoPlayer.seekToDefaultPosition(mediaItemIndex)

    override fun setDeviceMuted(muted: Boolean, flags: Int) =
        exoPlayer.setDeviceMuted(muted, flags)

    override fun setDeviceVolume(@IntRange volume: Int, flags: Int) = exoPlayer.setDeviceVolume(volume, flags)

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) =
        exoPlayer.setMediaItem(mediaItem, startPositionMs)

    override fun setMediaItems(
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long
    ) = exoPlayer.setMediaItems(mediaItems, startIndex, startPositionMs)

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) =
        exoPlayer.setMediaItem(mediaItem, resetPosition)

    override fun setMediaItems(mediaItems: MutableList<MediaItem>, resetPosition: Boolean) =
        exoPlayer.setMediaItems(mediaItems, resetPosition)

    /**
     * The position handed to ExoPlayer is whatever includePlaybackBuffer returns for the requested
     * report position, the current duration and the pre-seek playhead. For example, after
     * setMediaSource with LIVE, seekTo(5000) sends the use case's result, not 5000. After
     * setMediaSource with a null stream type it sends 5000 as is.
     */
    override fun seekTo(positionMs: Long) {
        if (shouldIncludePlaybackBuffer) {
            val duration = exoPlayer.duration
            val offset = exoPlayer.currentPosition

            // Unlike the two-argument overload, this goes through ExoPlayer's single-argument
            // seekTo, which targets the current media item.
            exoPlayer.seekTo(
                includePlaybackBuffer(
                    report = positionMs,
                    duration = duration,
                    liveOffset = offset
                )
            )
        } else {
            exoPlayer.seekTo(positionMs)
        }
    }

    /**
     * Analytics listeners are not part of the Player interface, so these two methods expose
     * ExoPlayer's own registration directly.
     */
    fun addAnalyticsListener(listener: AnalyticsListener) = exoPlayer.addAnalyticsListener(listener)

    /**
     * Listeners attach to the wrapped ExoPlayer, so callbacks report its raw positions, not the
     * adjusted values from getCurrentPosition.
     */
    @Suppress("DEPRECATION")
    override fun addListener(listener: Player.Listener) = exoPlayer.addListener(listener)

    /**
     * The remaining getters through isPlayingAd return ExoPlayer's values unchanged; only
     * getCurrentPosition is adjusted.
     */
    override fun canAdvertiseSession(): Boolean = exoPlayer.canAdvertiseSession()

    override fun clearMediaItems() = exoPlayer.clearMediaItems()

    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) =
        exoPlayer.clearVideoSurfaceHolder(surfaceHolder)

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) =
        exoPlayer.clearVideoSurfaceView(surfaceView)

    override fun clearVideoTextureView(textureView: TextureView?) =
        exoPlayer.clearVideoTextureView(textureView)

    override fun getApplicationLooper(): Looper = exoPlayer.applicationLooper

    override fun getAudioAttributes(): AudioAttributes = exoPlayer.audioAttributes

    override fun getAvailableCommands(): Player.Commands = exoPlayer.availableCommands

    @IntRange
    override fun getBufferedPercentage(): Int = exoPlayer.bufferedPercentage

    /**
     * Buffered and content positions stay raw even when getCurrentPosition is adjusted, so
     * comparing them with it mixes two scales.
     */
    override fun getBufferedPosition(): Long = exoPlayer.bufferedPosition

    override fun getContentBufferedPosition(): Long = exoPlayer.contentBufferedPosition

    override fun getContentDuration(): Long = exoPlayer.contentDuration

    override fun getContentPosition(): Long = exoPlayer.contentPosition

    override fun getCurrentAdGroupIndex(): Int = exoPlayer.currentAdGroupIndex

    override fun getCurrentAdIndexInAdGroup(): Int = exoPlayer.currentAdIndexInAdGroup

    override fun getCurrentCues(): CueGroup = exoPlayer.currentCues

    /**
     * Returned raw; carLiveStreamOffset does not affect this value.
     */
    override fun getCurrentLiveOffset(): Long = exoPlayer.currentLiveOffset

    override fun getCurrentManifest(): Any? = exoPlayer.currentManifest

    override fun getCurrentMediaItem(): MediaItem? = exoPlayer.currentMediaItem

    override fun getCurrentMediaItemIndex(): Int = exoPlayer.currentMediaItemIndex

    override fun getCurrentPeriodIndex(): Int = exoPlayer.currentPeriodIndex

    /**
     * The car check comes first, so a LIVE stream on the car subplatform returns
     * carLiveStreamOffset even though setMediaSource also enabled the buffer path for LIVE. The
     * car state is queried on every call, so the result can change without any call on this class.
     */
    override fun getCurrentPosition(): Long = if (lastStreamType == StreamType.LIVE && carConnectionState.getState() == Subplatform.CAR) {
        carLiveStreamOffset
    } else if (shouldIncludePlaybackBuffer) {
        // The raw position is passed twice, once as the first argument and once as the third, with
        // the duration between them. The reported value therefore depends only on where the player
        // is now.
        includePlaybackBuffer(
            exoPlayer.currentPosition,
            exoPlayer.duration,
            exoPlayer.currentPosition
        )
    } else {
        // Reached for any stream with the flag off and outside the car live case, such as a
        // LIVE_RESTART source after a non-live one.
        exoPlayer.currentPosition
    }

    override fun getCurrentTimeline(): Timeline = exoPlayer.currentTimeline

    override fun getCurrentTracks(): Tracks = exoPlayer.currentTracks

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun getCurrentWindowIndex(): Int = exoPlayer.currentWindowIndex

    override fun getDeviceInfo(): DeviceInfo = exoPlayer.deviceInfo

    @IntRange
    override fun getDeviceVolume(): Int = exoPlayer.deviceVolume

    /**
     * Duration is returned raw, even though the seek and position paths feed it to
     * includePlaybackBuffer.
     */
    override fun getDuration(): Long = exoPlayer.duration

    override fun getMaxSeekToPreviousPosition(): Long = exoPlayer.maxSeekToPreviousPosition

    override fun getMediaItemAt(index: Int): MediaItem = exoPlayer.getMediaItemAt(index)

    override fun getMediaItemCount(): Int = exoPlayer.mediaItemCount

    override fun getMediaMetadata(): MediaMetadata = exoPlayer.mediaMetadata

    override fun getNextMediaItemIndex(): Int = exoPlayer.nextMediaItemIndex

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun getNextWindowIndex(): Int = exoPlayer.nextWindowIndex

    override fun getPlayWhenReady(): Boolean = exoPlayer.playWhenReady

    override fun getPlaybackParameters(): PlaybackParameters = exoPlayer.playbackParameters

    override fun getPlaybackState(): Int = exoPlayer.playbackState

    override fun getPlaybackSuppressionReason(): Int = exoPlayer.playbackSuppressionReason

    override fun getPlayerError(): PlaybackException? = exoPlayer.playerError

    override fun getPlaylistMetadata(): MediaMetadata = exoPlayer.playlistMetadata

    override fun getPreviousMediaItemIndex(): Int = exoPlayer.previousMediaItemIndex

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun getPreviousWindowIndex(): Int = exoPlayer.previousWindowIndex

    override fun getRepeatMode(): Int = exoPlayer.repeatMode

    override fun getSeekBackIncrement(): Long = exoPlayer.seekBackIncrement

    override fun getSeekForwardIncrement(): Long = exoPlayer.seekForwardIncrement

    override fun getShuffleModeEnabled(): Boolean = exoPlayer.shuffleModeEnabled

    override fun getSurfaceSize(): Size = exoPlayer.surfaceSize

    override fun getTotalBufferedDuration(): Long = exoPlayer.totalBufferedDuration

    override fun getTrackSelectionParameters(): TrackSelectionParameters =
        exoPlayer.trackSelectionParameters

    override fun getVideoSize(): VideoSize = exoPlayer.videoSize

    @FloatRange
    override fun getVolume(): Float = exoPlayer.volume

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun hasNext(): Boolean = exoPlayer.hasNext()

    override fun hasNextMediaItem(): Boolean = exoPlayer.hasNextMediaItem()

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun hasNextWindow(): Boolean = exoPlayer.hasNextWindow()

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun hasPrevious(): Boolean = exoPlayer.hasPrevious()

    override fun hasPreviousMediaItem(): Boolean = exoPlayer.hasPreviousMediaItem()

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun hasPreviousWindow(): Boolean = exoPlayer.hasPreviousWindow()

    override fun isCommandAvailable(command: Int): Boolean = exoPlayer.isCommandAvailable(command)

    override fun isCurrentMediaItemDynamic(): Boolean = exoPlayer.isCurrentMediaItemDynamic

    override fun isCurrentMediaItemLive(): Boolean = exoPlayer.isCurrentMediaItemLive

    override fun isCurrentMediaItemSeekable(): Boolean = exoPlayer.isCurrentMediaItemSeekable

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun isCurrentWindowDynamic(): Boolean = exoPlayer.isCurrentWindowDynamic

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun isCurrentWindowLive(): Boolean = exoPlayer.isCurrentWindowLive

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun isCurrentWindowSeekable(): Boolean = exoPlayer.isCurrentWindowSeekable

    override fun isDeviceMuted(): Boolean = exoPlayer.isDeviceMuted

    override fun isLoading(): Boolean = exoPlayer.isLoading

    override fun isPlaying(): Boolean = exoPlayer.isPlaying

    override fun isPlayingAd(): Boolean = exoPlayer.isPlayingAd

    override fun moveMediaItem(currentIndex: Int, newIndex: Int) =
        exoPlayer.moveMediaItem(currentIndex, newIndex)

    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) =
        exoPlayer.moveMediaItems(fromIndex, toIndex, newIndex)

    @Deprecated("Deprecated in Java")
    override fun next() = exoPlayer.next()

    override fun pause() = exoPlayer.pause()

    override fun play() = exoPlayer.play()

    override fun prepare() = exoPlayer.prepare()

    @Deprecated("Use seekToPrevious() instead.")
    override fun previous() = exoPlayer.previous()

    /**
     * Releases the wrapped ExoPlayer. The wrapper's fields keep their values, but the player
     * should not be used afterwards.
     */
    override fun release() = exoPlayer.release()

    fun removeAnalyticsListener(analyticsListener: AnalyticsListener) =
        exoPlayer.removeAnalyticsListener(analyticsListener)

    @Suppress("DEPRECATION")
    override fun removeListener(listener: Player.Listener) = exoPlayer.removeListener(listener)

    /**
     * Index arguments in this and the replace methods are checked only by ExoPlayer; the wrapper
     * adds no validation.
     */
    override fun removeMediaItem(index: Int) = exoPlayer.removeMediaItem(index)

    override fun removeMediaItems(fromIndex: Int, toIndex: Int) =
        exoPlayer.removeMediaItems(fromIndex, toIndex)

    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) =
        exoPlayer.replaceMediaItem(index, mediaItem)

    override fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: List<MediaItem>) =
        exoPlayer.replaceMediaItems(fromIndex, toIndex, mediaItems)

    /**
     * Not part of Player. It stops first, then empties the playlist, through this class's own stop
     * and clearMediaItems, which both forward to ExoPlayer. lastStreamType, carLiveStreamOffset
     * and shouldIncludePlaybackBuffer are left as they were, so the next source's behaviour
     * depends on what the caller sets after reset.
     */
    fun reset() {
        stop()
        clearMediaItems()
    }

    override fun seekBack() = exoPlayer.seekBack()

    override fun seekForward() = exoPlayer.seekForward()

    override fun seekToNext() = exoPlayer.seekToNext()

    override fun seekToNextMediaItem() = exoPlayer.seekToNextMediaItem()

    @Deprecated("Use seekToNextMediaItem() instead.")
    override fun seekToNextWindow() = exoPlayer.seekToNextWindow()

    override fun seekToPrevious() = exoPlayer.seekToPrevious()

    override fun seekToPreviousMediaItem() = exoPlayer.seekToPreviousMediaItem()

    @Deprecated("Use seekToPreviousMediaItem() instead.")
    override fun seekToPreviousWindow() = exoPlayer.seekToPreviousWindow()

    /**
     * The only path that sets the live flag, so callers must load live sources here rather than
     * through setMediaItem for the seek and position adjustment to apply. It is not a Player
     * method, so code holding only a Player reference cannot reach it.
     */
    fun setMediaSource(
        mediaSource: MediaSource,
        resetPosition: Boolean,
        streamType: StreamType?
    ) {
        // LIVE and LIVE_RESTART give true; any other type, including null, gives false. For
        // example, loading a LIVE source and then a source with a null type turns the adjustment
        // off again.
        shouldIncludePlaybackBuffer = streamType == StreamType.LIVE_RESTART || streamType == StreamType.LIVE
        // The flag is set before the source is handed over, so any seek that follows already uses
        // the new mode.
        exoPlayer.setMediaSource(mediaSource, resetPosition)
    }

    /**
     * Play and pause state go straight to ExoPlayer; the live flag plays no part in them.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) = exoPlayer.setPlayWhenReady(playWhenReady)

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) =
        exoPlayer.setPlaybackParameters(playbackParameters)

    /**
     * The speed is forwarded as is; the wrapper neither clamps nor checks it.
     */
    override fun setPlaybackSpeed(@FloatRange speed: Float) = exoPlayer.setPlaybackSpeed(speed)

    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) =
        exoPlayer.setPlaylistMetadata(mediaMetadata)

    override fun setRepeatMode(repeatMode: Int) = exoPlayer.setRepeatMode(repeatMode)

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) =
        exoPlayer.setShuffleModeEnabled(shuffleModeEnabled)

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) =
        exoPlayer.setTrackSelectionParameters(parameters)

    override fun setVideoSurface(surface: Surface?) =
        exoPlayer.setVideoSurface(surface)

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) =
        exoPlayer.setVideoSurfaceHolder(surfaceHolder)

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) =
        exoPlayer.setVideoSurfaceView(surfaceView)

    override fun setVideoTextureView(textureView: TextureView?) =
        exoPlayer.setVideoTextureView(textureView)

    /**
     * Volume is forwarded unchecked, like the speed above.
     */
    override fun setVolume(@FloatRange volume: Float) = exoPlayer.setVolume(volume)

    /**
     * Forwarded without touching any wrapper field. reset builds on this and keeps the same field
     * behaviour.
     */
    override fun stop() = exoPlayer.stop()
}
