/*
 * Looks up the IStreamPlayerModel that plays a given stream. It switches on the stream type and
 * either takes the model from a background injector of InjectorProvider or gets it straight from
 * the Koin container. Unlike InjectorResolver, it also covers live video and VOD, and it returns
 * null rather than throwing for an unhandled type.
 */
package com.sylerio.guacamole.injection

import com.global.core.player.IStreamPlayerModel
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.logger.api.android_logger.Logger
import com.global.myradio.streams.MyRadioPlayerModel
import com.global.videos.domain.OnDemandVideoPlayerModel
import koin.KoinContextHolder
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object InstanceProvider : KoinComponent {

    private val logger = Logger.create(InstanceProvider::class.java)

    override fun getKoin(): Koin = KoinContextHolder.koin()

    /**
     * Returns null when the type is unhandled, or when the brand injector's streamModelMap has no
     * entry for LIVE or LIVE_RESTART.
     */
    fun getStreamModel(data: StreamIdentifier): IStreamPlayerModel? {
        return when (data.streamType) {
            // Live and live-restart both read from the background injector for the brand and pick
            // the entry by stream type.
            StreamType.LIVE -> InjectorProvider.getBackgroundBrandInjector(BrandStreamIdentifier.getBrand(data))
                .streamModelMap[StreamType.LIVE]
            StreamType.LIVE_RESTART -> InjectorProvider.getBackgroundBrandInjector(BrandStreamIdentifier.getBrand(data))
                .streamModelMap[StreamType.LIVE_RESTART]
            StreamType.PODCAST -> InjectorProvider.getPodcastBackgroundInjector(GenericStreamIdentifier.getModel(data) as PodcastStreamModel)
                .streamModel
            StreamType.CATCHUP -> InjectorProvider.getCatchUpBackgroundInjector(GenericStreamIdentifier.getModel(data) as CatchUpStreamModel)
                .streamModel
            StreamType.PLAYLIST -> InjectorProvider.getPlaylistInjector(PlaylistStreamIdentifier.getPlaylistLink(data)).streamModel
            // MyRadio and VOD ignore the identifier's contents and resolve their model from the
            // Koin container held by KoinContextHolder.
            StreamType.MYRADIO -> get<MyRadioPlayerModel>()
            StreamType.LIVE_VIDEO -> InjectorProvider.getLiveVideoBackgroundInjector(LiveVideoStreamIdentifier.getLiveVideoId(data)).streamModel
            StreamType.VOD -> get<OnDemandVideoPlayerModel>()
            else -> {
                // Only logs at debug level, with the identifier's class name, and then returns
                // null, leaving the caller to decide what to do.
                logger.d("Unable to inject stream model for " + data.javaClass.simpleName)
                null
            }
        }
    }
}
