/*
 * Registers the playlist feature's objects with Koin. The API factory, the playlist service, the
 * track info model and the player model are singletons. Interactors, use cases, models and
 * presenters are built anew on every request. Several factories take a playlist link as a
 * parameter and pass it on with parametersOf, so nested lookups resolve for the same playlist.
 */
package com.global.playlists

import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.global.guacamole.data.tracks.TrackApi
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.httpclient.ApiFactory as HttpApiFactory
import com.global.playlists.data.ApiFactory
import com.global.playlists.data.PlaylistInfoInteractor
import com.global.playlists.data.models.PlaylistTrackInfoModel
import com.global.playlists.data.models.PlaylistTracklistModel
import com.global.playlists.domain.FetchPlaylistDataUseCase
import com.global.playlists.domain.FetchPlaylistDataUseCaseImpl
import com.global.playlists.models.PlaylistPlayerModel
import com.global.playlists.models.PlaylistPlayerModelImpl
import com.global.playlists.playback.PlaylistStreamInteractor
import com.global.playlists.views.detail.PlaylistDetailPresenter
import com.global.core.analytics.data.ReferrerParameters
import io.reactivex.Observable
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val playlistsModule = module {
    // There is one ApiFactory per container, so its lazy playlistsApi is built at most once.
    singleOf(::ApiFactory)
    single<PlaylistsApi> { get<ApiFactory>().playlistsApi }
    factoryOf(::PlaylistInfoInteractor)
    factoryOf(::PlaylistStreamInteractor)
    // Resolving FetchPlaylistDataUseCase yields this implementation.
    factoryOf(::FetchPlaylistDataUseCaseImpl) { bind<FetchPlaylistDataUseCase>() }
    singleOf(::PlaylistTrackInfoModel)
    // PlaylistPlayerModelImpl and PlaylistPlayerModel both resolve to the one shared instance.
    singleOf(::PlaylistPlayerModelImpl) { bind<PlaylistPlayerModel>() }

    // The playlist link is the first parameter of each definition below.
    factory { params ->
        val playlistLink = params.get<String>()
        // The last dependency is resolved with the same link as its parameter. The other four take
        // none.
        PlaylistTracklistModel(playlistLink, get(), get(), get(), get { parametersOf(playlistLink) })
    }
    // The track API of a playlist comes from the track API URL of its service details.
    factory<Observable<TrackApi>> { params ->
        val httpApiFactory = get<HttpApiFactory>()
        // Every subscription requests the playlist's service details. A missing features, radio or
        // trackApiUrl gives createTrackApi an empty URL.
        get<PlaylistsApi>().playlist(params.get<String>()).toRx2Observable()
            .map { service -> httpApiFactory.createTrackApi(service.features?.radio?.trackApiUrl.orEmpty()) }
    }
    // Forwards the link parameter to the definition resolved for the constructor's argument.
    factory { params -> TrackDetailsModel(get { parametersOf(params.get<String>()) }) }
    // The detail screen passes a function giving its playlist's href, and its referrer (or null).
    factory { params ->
        @Suppress("UNCHECKED_CAST")
        PlaylistDetailPresenter(params.values[0] as () -> String, params.values[1] as ReferrerParameters?, get(), get(), get(), get(), get())
    }
    factory { params ->
        val playlistLink = params.get<String>()
        // The fourth argument is a TrackDetailsModel from the factory above, resolved with the
        // same link.
        PlaylistNotificationStrategy(playlistLink, get(), get(), get { parametersOf(playlistLink) }, get())
    }
}
