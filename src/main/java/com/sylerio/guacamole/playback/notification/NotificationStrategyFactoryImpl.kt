/*
 * Maps a stream identifier's type to the notification strategy that supplies its metadata. Five
 * types reuse the injected strategy instances. LIVE, MYRADIO and PLAYLIST get a new strategy on
 * each call, built from the brand or playlist link read out of the identifier. Any other type
 * yields null, and every lookup is logged together with its result.
 */
package com.sylerio.guacamole.playback.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.notification.INotificationStrategy
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.sylerio.guacamole.playback.notification.strategies.CatchUpNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.LiveNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.LiveRestartNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.LiveVideoNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.MyRadioNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.OnDemandVideoNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.PlaylistNotificationStrategy
import com.sylerio.guacamole.playback.notification.strategies.PodcastNotificationStrategy
import javax.inject.Inject

@StabilityInferred(parameters = 0)
internal class NotificationStrategyFactoryImpl @Inject constructor(
    private val podcastNotificationMetadataStrategy: PodcastNotificationStrategy,
    private val catchUpNotificationMetadataStrategy: CatchUpNotificationStrategy,
    private val liveVideoNotificationMetadataStrategy: LiveVideoNotificationStrategy,
    private val onDemandVideoNotificationMetadataStrategy: OnDemandVideoNotificationStrategy,
    private val liveRestartNotificationStrategy: LiveRestartNotificationStrategy,
) : NotificationStrategyFactory {
    /**
     * Returns null for unmapped types, so callers have to handle the case of no strategy.
     */
    override fun getStrategyFor(streamIdentifier: StreamIdentifier): INotificationStrategy? {
        val strategy : INotificationStrategy? = when(streamIdentifier.streamType) {
            // getBrand reads the brand from the generic identifier. Each lookup builds its own
            // instance here instead of sharing one.
            StreamType.LIVE -> LiveNotificationStrategy(BrandStreamIdentifier.getBrand(streamIdentifier))
            StreamType.PODCAST ->  podcastNotificationMetadataStrategy
            StreamType.CATCH_UP -> catchUpNotificationMetadataStrategy
            StreamType.MYRADIO -> MyRadioNotificationStrategy(BrandStreamIdentifier.getBrand(streamIdentifier) )
            StreamType.PLAYLIST -> {
                val playlistId = PlaylistStreamIdentifier.getPlaylistLink(streamIdentifier)
                PlaylistNotificationStrategy(playlistId)
            }
            StreamType.LIVE_VIDEO -> liveVideoNotificationMetadataStrategy
            StreamType.ON_DEMAND_VIDEO -> onDemandVideoNotificationMetadataStrategy
            StreamType.LIVE_RESTART -> liveRestartNotificationStrategy
            else -> null
        }
        // Logs the identifier and the chosen strategy, or null, through their string forms, which
        // shows why a stream got no notification metadata.
        LOG.d("Strategy for '$streamIdentifier' is '$strategy'")

        return  strategy
    }

    companion object {
        /**
         * The logger is created with the NotificationStrategyFactory interface class, not this
         * implementation class.
         */
        private val logger = Logger.create(NotificationStrategyFactory::class.java)
        /**
         * LOG exposes the private logger through a getter, so each access returns the same
         * instance.
         */
        val LOG: Logger get() = logger
    }
}
