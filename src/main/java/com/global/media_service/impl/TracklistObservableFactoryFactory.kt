/*
 * Builds a TracklistObservableFactory from the audio player connection, the track details model
 * provider and the playlist services provider in the Koin scope. The module binds the connection
 * to the single AudioPlayerConnectionImplMedia3, so all such factories observe one player
 * connection.
 */
package com.global.media_service.impl

import com.global.corecontracts.playlists.IPlaylistServicesProvider
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.media_service.impl.metadata.TracklistObservableFactory
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class TracklistObservableFactoryFactory : Function2<DependencyScope, ParametersHolder, TracklistObservableFactory> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): TracklistObservableFactory {
        return TracklistObservableFactory(scope.get<AudioPlayerConnectionMedia3>(), scope.get<ITrackDetailsModelProvider>(), scope.get<IPlaylistServicesProvider>())
    }

}
