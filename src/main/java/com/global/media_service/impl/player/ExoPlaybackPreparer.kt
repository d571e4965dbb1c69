/*
 * Prepares on-device playback around an ExoPlayerWrapper that is created lazily. Preparing from a
 * URI records the stream type on the wrapper and, for video streams, switches the video manager
 * between playing and idle. It then forwards the data to the shared item provider and sets the
 * wrapper's buffering flag. Voice commands resolve an id off the main thread and then start
 * playback with it. Every subscription goes into one CompositeDisposable, which releaseDisposables
 * clears.
 */
package com.global.media_service.impl.player

import android.content.Context
import android.net.Uri
import com.global.analytics.api.AnalyticsLogger
import com.global.car.api.common.CarConnectionState
import com.global.core.analytics.data.Subplatform
import com.global.core.player.AudioPlayerData
import com.global.core.video.ExoPlayerManager
import com.global.core.video.PlayState
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.OnDemandVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.isVideo
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase
import com.global.media_service.api.player.DevicePlaybackPreparer
import com.global.media_service.api.player.DevicePlayer
import com.global.media_service.api.player.PreparedItemProvider
import com.global.media_service.api.voice_assistant.GetUniversalIdFromVoiceCommandUseCase
import com.global.play_data.domain.PlayMediaIdUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class ExoPlaybackPreparer(
	private val context: Context,
	private val itemProvider: PreparedItemProvider,
	private val includePlaybackBufferUseCase: IncludePlaybackBufferUseCase,
	private val playMediaIdUseCase: PlayMediaIdUseCase,
	private val getUniversalIdFromVoiceCommandUseCase: GetUniversalIdFromVoiceCommandUseCase,
	private val carConnectionState: CarConnectionState,
	private val schedulers: SchedulerProvider,
	private val exoPlayerManager: ExoPlayerManager,
	private val analyticsLogger: AnalyticsLogger,
) : PlaybackPreparer, DevicePlaybackPreparer, PreparedItemProvider by itemProvider {

	private val disposables = CompositeDisposable()

	/**
	 * The wrapper's ExoPlayer is attached only for a Playing state, and this happens before
	 * setPlayState, so it is attached by the time the state changes. Other states only update the
	 * state.
	 */
	private fun applyPlayState(playState: PlayState) {
		val isPlaying = playState is PlayState.Playing

		if (isPlaying) {
			exoPlayerManager.attachPlayer(lazyPlayer.value.exoPlayer)
		}

		exoPlayerManager.setPlayState(playState)
	}

	override fun onPrepareFromUri(audioPlayerData: AudioPlayerData) {
			val streamIdentifier = audioPlayerData.streamIdentifier
			val streamType = streamIdentifier.streamType
			lazyPlayer.value.lastStreamType = streamType

			// Only video streams touch the manager. Live and on-demand video carry a model and
			// become Playing, while any other video identifier sets Idle.
			if (streamIdentifier.isVideo) {
				when (streamIdentifier) {
					is LiveVideoStreamIdentifier -> applyPlayState(PlayState.Playing(streamIdentifier.model))
					is OnDemandVideoStreamIdentifier -> applyPlayState(PlayState.Playing(streamIdentifier.model))
					else -> applyPlayState(PlayState.Idle)
				}
			}
			itemProvider.onPrepareFromUri(audioPlayerData)

			// This is true only for LIVE and LIVE_RESTART. An on-demand stream, for example, sets
			// it to false.
			lazyPlayer.value.shouldIncludePlaybackBuffer =
				streamType == StreamType.LIVE_RESTART || streamType == StreamType.LIVE
		}

	/**
	 * Errors are logged to analytics and then swallowed by the empty error handler. A resolved id
	 * is played using the current car connection state as the subplatform.
	 */
	fun onVoiceCommand(uri: Uri) {
		getUniversalIdFromVoiceCommandUseCase(uri)
			.subscribeOn(schedulers.background)
			.observeOn(schedulers.main)
			.doOnError {
				analyticsLogger.logException(it)
			}
			.subscribe({ id: String ->
				playFromMediaId(id, carConnectionState.state)
			}, {})
			.addTo(disposables)
	}

	private fun playFromMediaId(mediaId: String, subplatform: Subplatform) {
		playMediaIdUseCase(mediaId, subplatform)
			.doOnError { logger.e(it.toString()) }
			.subscribe({}, {})
			.addTo(disposables)
	}

	/**
	 * clear disposes the pending voice and play subscriptions but leaves the container usable for
	 * later commands.
	 */
	fun releaseDisposables() {
		disposables.clear()
	}

	private val lazyPlayer = lazy {
		ExoPlayerWrapper(
			context,
			schedulers,
			includePlaybackBufferUseCase,
		)
	}

	override val player: DevicePlayer?
		get() = lazyPlayer.value

	fun reset() {
		lazyPlayer.value.reset()
	}

	companion object {
		private val logger = Logger.create(ExoPlaybackPreparer::class.java)
	}
}
