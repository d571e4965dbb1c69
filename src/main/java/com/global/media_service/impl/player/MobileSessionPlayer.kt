/*
 * Wraps a media3 Player and delegates to it by default, overriding item replacement, live
 * detection and item setting. When a cast session is available, setMediaItems reads the stream
 * type from the first item's extras and skips reloading a non-seekable item that is already
 * loaded. Otherwise it picks a start position, passes the first item to the media loader and gives
 * the list to the wrapped player. Without a cast session, only the media loader receives the first
 * item. Prepared items from both preparers arrive through one merged flow, and construction
 * registers the event handler on the wrapped player.
 */
package com.global.media_service.impl.player

import android.os.Bundle

import androidx.media3.common.C
import androidx.media3.common.Player

import com.global.analytics.api.AnalyticsLogger
import com.global.core.player.AudioPlayerData
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.isSeekable
import com.global.media_service.api.playback.PlayBundle
import com.global.media_service.api.player.MediaLoader
import com.global.media_service.api.player.PlayerEventHandler
import com.global.media_service.api.player.SessionPlayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

import androidx.media3.common.MediaItem

internal class MobileSessionPlayer(
    playerEventHandler: PlayerEventHandler,
    private val wrappedPlayer: Player,
    private val isCastSessionAvailable: () -> Boolean,
    private val castPreparer: PlaybackPreparer,
    exoPlaybackPreparer: ExoPlaybackPreparer,
    private val mediaLoader: MediaLoader,
    private val analyticsLogger: AnalyticsLogger,
    private val unpackBundle: (Bundle) -> AudioPlayerData? = PlayBundle::unpack,
) : SessionPlayer, Player by wrappedPlayer {

    /**
     * Null entries are dropped before merging, and the merged flow emits from each source as items
     * arrive, with no ordering between the two.
     */
    private val itemPreparedFlow: Flow<AudioPlayerData> = listOfNotNull(
        castPreparer.itemPrepared, exoPlaybackPreparer.itemPrepared
    ).merge()

    init {
        wrappedPlayer.addListener(playerEventHandler)
    }

    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
        // While a cast session is available, the replacement is silently ignored.
        if (isCastSessionAvailable().not()) wrappedPlayer.replaceMediaItem(index, mediaItem)
    }

    // The stream type is cached per extras Bundle instance and only unpacked again when the instance changes.
    private var lastBundle: Bundle? = null
    private var lastStreamType: StreamType? = null

    override val itemPrepared: Flow<AudioPlayerData> = itemPreparedFlow

    override fun isCurrentMediaItemLive(): Boolean {
        val streamType = wrappedPlayer.currentMediaItem?.requestMetadata?.extras?.let { extras ->
            if (extras !== lastBundle) {
                lastBundle = extras
                lastStreamType = unpackBundle(extras)?.streamIdentifier?.streamType
            }
            lastStreamType
        }
        // A seekable stream is never reported as live, whatever the wrapped player says.
        if (streamType != null && streamType.isSeekable) return false
        return wrappedPlayer.isCurrentMediaItemLive
    }

    override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long) {
        val streamType = if (isCastSessionAvailable()) {
            // An empty list, missing extras or a failed unpack (logged) all give a null stream
            // type, which matches neither the skip check nor the non-seekable branch below.
            mediaItems.firstOrNull()?.requestMetadata?.extras?.let { bundle ->
                unpackBundle(bundle)?.streamIdentifier?.streamType
                    ?: Exception("Unknown stream type, could not create media source.")
                        .also { analyticsLogger.logException(it) }.let { null }
            }
        } else {
            // first() throws on an empty list here.
            mediaLoader.load(
                mediaItem = mediaItems.first(),
                startPositionMs = startPositionMs
            )
            return
        }

        // the same non-seekable item is already loaded
        if (streamType?.isSeekable == false && wrappedPlayer.playbackState != Player.STATE_IDLE &&
            mediaItems.firstOrNull()?.mediaId == wrappedPlayer.currentMediaItem?.mediaId
        ) {
            return
        }

        // For example, a seekable item with startPositionMs -1, while a non-idle player sits at
        // 30000 ms, restarts at 30000; a non-seekable item always gets -1.
        val finalStartPositionMs = when {
            //stream that should not have startPosition
            streamType?.isSeekable == false -> -1L
            startPositionMs < 0 -> {
                //keep the current position if there is one.
                if (wrappedPlayer.playbackState != Player.STATE_IDLE && wrappedPlayer.currentPosition > 0) {
                    wrappedPlayer.currentPosition
                } else C.TIME_UNSET
            }
            else -> startPositionMs
        }

        // The loader is always given -1 here, whatever finalStartPositionMs works out to.
        mediaLoader.load(
            mediaItem = mediaItems.first(),
            startPositionMs = -1L
        )
        wrappedPlayer.setMediaItems(mediaItems, startIndex, finalStartPositionMs)
    }
}
