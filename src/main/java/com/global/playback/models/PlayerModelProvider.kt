/*
 * Resolves the player model that can play a stream, chosen by the stream's type and fetched from
 * Koin at call time. Live and live-restart models receive the stream's brand as an injection
 * parameter, the other types are fetched with none, and a stream of type NONE yields null.
 */
package com.global.playback.models

import com.global.catchup.api.models.CatchUpPlayerModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.logger.api.android_logger.Logger
import com.global.myradio.streams.MyRadioPlayerModel
import com.global.playback.api.streams.IStreamPlayerModel
import com.global.playlists.models.PlaylistPlayerModel
import com.global.podcasts.api.models.PodcastPlayerModel
import com.global.videos.domain.LiveVideoPlayerModel
import com.global.videos.domain.OnDemandVideoPlayerModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * A helper to get a player model associated with a particular stream.
 */
object PlayerModelProvider : KoinComponent {
    private val logger = Logger.create(PlayerModelProvider::class.java)

    /**
     * Given an arbitrary stream, return a [IStreamPlayerModel] that can be used to play it.
     */
    fun getStreamModel(data: StreamIdentifier): IStreamPlayerModel? {
        // The when is an expression with no else branch, so every StreamType value must be listed;
        // adding a new type stops compilation until a branch is added here.
        return when (data.streamType) {
            StreamType.ON_DEMAND_VIDEO -> get<OnDemandVideoPlayerModel>()
            StreamType.MYRADIO         -> get<MyRadioPlayerModel>()
            StreamType.PODCAST         -> get<PodcastPlayerModel>()
            StreamType.CATCH_UP        -> get<CatchUpPlayerModel>()
            StreamType.PLAYLIST        -> get<PlaylistPlayerModel>()
            StreamType.LIVE_VIDEO      -> get<LiveVideoPlayerModel>()
            StreamType.LIVE            -> {
                // The brand read from the identifier is handed to the LivePlayerModel definition
                // through parametersOf; the LIVE_RESTART branch below does the same for its model.
                get<LivePlayerModel> { parametersOf(BrandStreamIdentifier.getBrand(data)) }
            }
            StreamType.LIVE_RESTART    -> {
                get<LiveRestartPlayerModel> { parametersOf(BrandStreamIdentifier.getBrand(data)) }
            }
            StreamType.NONE            -> {
                logger.d("Unable to inject stream model for ${data::class.java.simpleName}")
                null
            }
        }
    }
}
