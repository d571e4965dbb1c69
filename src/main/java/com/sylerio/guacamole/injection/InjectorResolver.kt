/*
 * Maps a StreamIdentifier to the PlaybarInjectable for its stream type. It switches on streamType
 * and takes the brand, model or playlist link out of the identifier with the matching helper.
 * Live, live-restart and MyRadio streams are keyed by brand, podcast and catch-up by their stream
 * model, and playlists by link.
 */
package com.sylerio.guacamole.injection

import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.sylerio.guacamole.injection.myradio.MyRadioInjectorProvider
import com.sylerio.guacamole.live.injection.LiveInjectorProvider
import com.sylerio.guacamole.live_restart.injection.LiveRestartInjectorProvider

class InjectorResolver {

    companion object {
        fun fromStreamIdentifier(identifier: StreamIdentifier): PlaybarInjectable {
            return when (identifier.streamType) {
                StreamType.LIVE -> LiveInjectorProvider.getInjector(BrandStreamIdentifier.getBrand(identifier))
                StreamType.LIVE_RESTART ->
                    LiveRestartInjectorProvider.getInjector(BrandStreamIdentifier.getBrand(identifier))

                // The identifier must carry a PodcastStreamModel, or the cast throws
                // ClassCastException; the !! turns a null injector into a NullPointerException.
                StreamType.PODCAST -> InjectorProvider
                    .getPodcastForegroundInjector(GenericStreamIdentifier.getModel(identifier) as PodcastStreamModel)!!

                StreamType.CATCHUP -> InjectorProvider
                    .getCatchUpForegroundInjector(GenericStreamIdentifier.getModel(identifier) as CatchUpStreamModel)!!

                StreamType.PLAYLIST -> InjectorProvider
                    .getPlaylistInjector(PlaylistStreamIdentifier.getPlaylistLink(identifier))

                StreamType.MYRADIO -> MyRadioInjectorProvider
                    .getInjector(BrandStreamIdentifier.getBrand(identifier))

                else -> {
                    // Other stream types have no playbar injector here and fail at once. This
                    // includes LIVE_VIDEO and VOD, which InstanceProvider does handle.
                    throw UnsupportedOperationException("Cannot resolve playbar injector")
                }
            }

        }
    }
}
