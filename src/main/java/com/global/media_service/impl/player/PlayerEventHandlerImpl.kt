/*
 * Handles player callbacks: errors are logged and reported to analytics, the first ID3 metadata
 * entry is routed to the icecast or HLS metadata parser, and pausing a live stream can trigger
 * live restart mode. Whether that pause switch is allowed comes from the restartable flag. A
 * subscription started at construction keeps the flag current. It maps each prepared item to its
 * notification strategy actions, and onEvents reads the flag on later events.
 */
package com.global.media_service.impl.player

import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.notification.NotificationStrategy
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.global.media_service.api.player.PlayerEventHandler
import com.global.media_service.impl.metadata.HlsMetadataExtractor
import com.global.media_service.impl.metadata.IceCastMetadataModel
import com.global.playback.api.LiveRestartSwitcherAction
import com.global.playback.api.PlaybackActionsHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.rx3.asObservable
import androidx.media3.extractor.metadata.id3.BinaryFrame
import androidx.media3.extractor.metadata.id3.CommentFrame

@OptIn(ExperimentalCoroutinesApi::class)
internal class PlayerEventHandlerImpl(
    private val iceCastMetadataModel: IceCastMetadataModel,
    private val hlsMetadataExtractor: HlsMetadataExtractor,
    private val analyticsLogger: AnalyticsLogger,
    schedulers: SchedulerProvider,
    private val exoPlaybackPreparer: ExoPlaybackPreparer,
    private val playbackActionsHandler: PlaybackActionsHandler,
    private val strategyFactory: NotificationStrategyFactory
) : PlayerEventHandler {

    private val logger = Logger.create(PlayerEventHandlerImpl::class.java)

    /**
     * Written only by the init subscription on the main scheduler, so it stays false until the
     * first action set arrives, and a pause before then never switches modes.
     */
    private var restartable = false

    init {
        // requireNotNull throws at construction if the preparer exposes no item flow; switchMap
        // drops the previous item's action stream when a new item is prepared, so the flag always
        // reflects the latest stream only.
        requireNotNull(exoPlaybackPreparer.itemPrepared).asObservable()
            .switchMap { strategyFactory.onActionChanged(it.streamIdentifier) }
            .map { it.contains(NotificationStrategy.Action.ACTION_MAKE_RESTARTABLE) }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe { restartable = it }
    }

    override fun onPlayerError(error: PlaybackException) {
        logger.w("onPlayerError", error)
        analyticsLogger.logException(error)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onMetadata(metadata: Metadata) {
        // Only the first entry is examined; later entries, and any frame that is neither binary
        // nor comment, are ignored.
        val data = metadata[0]
        if (data is BinaryFrame) {
            // Frame bytes are decoded as UTF-8 before reaching the icecast model.
            val text = data.data.decodeToString()
            iceCastMetadataModel.accept(text)
            return
        }

        if (data is CommentFrame) {
            // Kotlin's toByteArray encodes as UTF-8, so the extractor receives the comment text in
            // the same byte form it gets from network responses.
            val text = data.text.toByteArray()
            hlsMetadataExtractor.onNewResponse(text)
            return
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        // True only when this event batch includes a playWhenReady change and the new value is
        // false; a buffering stall leaves playWhenReady unchanged and does not count.
        val isPlayPaused = events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED) && !player.playWhenReady
        // False when nothing has been prepared yet, because the safe call yields null.
        val isLive = exoPlaybackPreparer.lastPreparedItem()?.streamIdentifier is LiveStreamIdentifier
        // Pausing a restartable live stream switches it to live restart mode
        if (isPlayPaused && isLive && restartable) {
            playbackActionsHandler.switchToLiveRestartMode(LiveRestartSwitcherAction.Pause)
        }
    }
}
