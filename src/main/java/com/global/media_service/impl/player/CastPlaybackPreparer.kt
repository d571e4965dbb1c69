/*
 * Prepares playback on a cast device by passing the prepared-item bookkeeping to the injected
 * provider and then sending the media item built from the audio data to the cast player.
 */
package com.global.media_service.impl.player

import com.global.analytics.api.AnalyticsLogger
import com.global.core.player.AudioPlayerData
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.media_builder.GetMediaItemWithUriUseCase
import com.global.media_service.api.player.PreparedItemProvider
import androidx.media3.cast.CastPlayer

class CastPlaybackPreparer(
	private val mediaItemWithUriUseCase: GetMediaItemWithUriUseCase,
	private val itemProvider: PreparedItemProvider,
	private val analyticsLogger: AnalyticsLogger,
	private val lazyCastPlayer: Lazy<CastPlayer>,
) : PlaybackPreparer, PreparedItemProvider by itemProvider {

	companion object {
		private val logger = Logger.create(CastPlaybackPreparer::class.java)
	}

	/**
	 * The first read of player resolves the injected Lazy, so the cast player is only obtained
	 * when it is first needed.
	 */
	private val castPlayer: CastPlayer? by lazy { lazyCastPlayer.value }
	override val player: CastPlayer?
		get() = castPlayer

	override fun onPrepareFromUri(audioPlayerData: AudioPlayerData) {
		itemProvider.onPrepareFromUri(audioPlayerData)

		val mediaItem = mediaItemWithUriUseCase(audioPlayerData)

		// Nothing is sent when player is null. Otherwise the single item starts at index 0 from
		// the stored position, with repeat mode 0, which Media3 defines as off.
		player?.run {
			setMediaItems(listOf(mediaItem), 0, audioPlayerData.position)
			setRepeatMode(0)
		}
	}
}
