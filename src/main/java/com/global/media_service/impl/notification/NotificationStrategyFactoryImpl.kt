/*
 * Picks a notification strategy for a stream by its type and forwards either the strategy's
 * metadata or its actions. Both public methods go through getStrategyFor, which asks Koin for the
 * strategy on every call. Live and MyRadio strategies get the identifier's brand as their
 * parameter, and playlist strategies get its playlist link. When no strategy applies, the caller
 * gets an empty observable. Apart from the shared logger, the factory keeps no state between
 * calls.
 */
package com.global.media_service.impl.notification

import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.notification.NotificationStrategy
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.global.media_service.api.notification.StreamMetadata
import com.global.media_service.impl.notification.strategies.CatchUpNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveRestartNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveVideoNotificationStrategy
import com.global.media_service.impl.notification.strategies.MyRadioNotificationStrategy
import com.global.media_service.impl.notification.strategies.OnDemandVideoNotificationStrategy
import com.global.media_service.impl.notification.strategies.PodcastNotificationStrategy
import com.global.playlists.PlaylistNotificationStrategy
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Maps a stream's type to the strategy that supplies its notification metadata and controls.
 * Live, MyRadio and playlist strategies are built for the identifier's brand or playlist; the
 * others are shared. A stream with no strategy (NONE) has neither metadata nor controls.
 */
internal class NotificationStrategyFactoryImpl : NotificationStrategyFactory, KoinComponent {

    /**
     * Observable.empty() completes without emitting, so a NONE stream's subscriber sees completion
     * straight away and never sees metadata.
     */
    override fun onMetaDataChanged(streamIdentifier: StreamIdentifier): Observable<StreamMetadata> =
        getStrategyFor(streamIdentifier)?.getMetadata() ?: Observable.empty()

    /**
     * Same fallback as the metadata path, so a NONE stream never publishes a list of actions, not
     * even an empty one.
     */
    override fun onActionChanged(streamIdentifier: StreamIdentifier): Observable<List<NotificationStrategy.Action>> =
        getStrategyFor(streamIdentifier)?.getActions() ?: Observable.empty()

    /**
     * The when is used as an expression, so it must cover every StreamType value; adding a type
     * will not compile until a branch is given here.
     */
    private fun getStrategyFor(streamIdentifier: StreamIdentifier): NotificationStrategy? {
        val strategy: NotificationStrategy? = when (streamIdentifier.streamType) {
            // parametersOf hands the brand to the Koin definition, so the strategy that comes back
            // is built for this stream's brand.
            StreamType.LIVE ->
                get<LiveNotificationStrategy> { parametersOf(BrandStreamIdentifier.getBrand(streamIdentifier)) }
            StreamType.MYRADIO ->
                get<MyRadioNotificationStrategy> { parametersOf(BrandStreamIdentifier.getBrand(streamIdentifier)) }
            // Here the Koin parameter is the playlist link taken from the identifier, not a brand.
            StreamType.PLAYLIST ->
                get<PlaylistNotificationStrategy> { parametersOf(PlaylistStreamIdentifier.getPlaylistLink(streamIdentifier)) }
            StreamType.PODCAST -> get<PodcastNotificationStrategy>()
            StreamType.CATCH_UP -> get<CatchUpNotificationStrategy>()
            StreamType.LIVE_VIDEO -> get<LiveVideoNotificationStrategy>()
            StreamType.ON_DEMAND_VIDEO -> get<OnDemandVideoNotificationStrategy>()
            StreamType.LIVE_RESTART -> get<LiveRestartNotificationStrategy>()
            // A null here is what both public methods turn into Observable.empty().
            StreamType.NONE -> null
        }
        // Logs every lookup at debug level, including null results, through the identifier's and
        // strategy's toString.
        logger.d("Strategy for '$streamIdentifier' is '$strategy'")
        return strategy
    }

    private companion object {
        /**
         * The logger is created for the NotificationStrategyFactory interface class, not for this
         * implementation.
         */
        val logger = Logger.create(NotificationStrategyFactory::class.java)
    }
}
