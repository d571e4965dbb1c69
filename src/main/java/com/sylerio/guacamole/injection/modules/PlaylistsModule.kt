/*
 * Wires the playlist screen around a single playlist link given at construction. It binds the link
 * as a String and maps interface requests to the playlist-specific presenter and player model. It
 * also builds the track data streams from that link: the track API observable feeds
 * TrackDetailsModel, and PlaylistTrackInfoModel supplies the track info observable. The link is
 * fixed per instance, so each playlist needs its own module.
 */
package com.sylerio.guacamole.injection.modules

import androidx.compose.runtime.internal.StabilityInferred
import com.global.core.player.IStreamPlayerModel
import com.global.corecontracts.ITracklistObservable
import com.global.corecontracts.ITracklistObservableFactory
import com.global.guacamole.api.ApiFactory
import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.global.guacamole.data.tracks.TrackApi
import com.global.guacamole.mvp.IPresenter
import com.global.guacamole.playback.playbar.view.IPlaybarView
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.playlists.data.models.PlaylistTrackInfoModel
import com.global.playlists.playback.playbar.PlaylistPlaybarPresenter
import com.global.user.presenters.ApiFactoryMapper
import com.sylerio.guacamole.PlaylistTrackMapper
import com.sylerio.guacamole.behaviors.navigation.NavigationMapFunction
import com.sylerio.guacamole.playback.mood.models.PlaylistPlayerModel
import com.sylerio.guacamole.utils.ResourceProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import org.koin.java.KoinJavaComponent

@Module
@StabilityInferred(
    parameters = 0
)
class PlaylistsModule {
  @JvmField
  val playlistLink: String

  public constructor(playlistLink: String) {
    this.playlistLink = playlistLink
  }

  /**
   * This is an unqualified String binding, so within a graph that installs this module any plain
   * String request, such as the parameter of provideTracklistObservable, receives this link.
   */
  @Provides
  fun providePlaylistLink(): String = playlistLink

  @Provides
  fun providePlaybarPresenter(playlistPlaybarPresenter: PlaylistPlaybarPresenter):
      IPresenter<IPlaybarView> = playlistPlaybarPresenter

  @Provides
  fun provideTrackDetailsModel(api: Observable<TrackApi>): TrackDetailsModel =
      TrackDetailsModel(api)

  /**
   * Gets the tracklist factory from Koin on each call and asks it for the observable that belongs
   * to the injected link.
   */
  @Provides
  fun provideTracklistObservable(playlistLink: String): ITracklistObservable =
      KoinJavaComponent.get(ITracklistObservableFactory::class.java)
      .getPlaylistTracklistObservable(playlistLink)

  @Provides
  fun provideStreamPlayerModel(model: PlaylistPlayerModel): IStreamPlayerModel = model

  @Provides
  fun provideTrackInfoModel(playlistsApi: PlaylistsApi, resourceProvider: ResourceProvider):
      PlaylistTrackInfoModel = PlaylistTrackInfoModel(playlistsApi, resourceProvider)

  /**
   * Reads the playlistLink field directly instead of taking the String binding as a parameter;
   * both hold the same value.
   */
  @Provides
  fun provideTrackDetailsObservable(trackInfoObservable: PlaylistTrackInfoModel):
      Observable<ITrackInfo> =
      trackInfoObservable.getStationTrackInfoObservable(playlistLink)

  /**
   * Converts the playlist request to an RxJava 2 observable, then applies two
   * NavigationMapFunction steps in order, the second receiving the first's output; apiFactory is
   * used only inside the second mapper.
   */
  @Provides
  fun provideTrackApiObservable(playlistsApi: PlaylistsApi, apiFactory: ApiFactory):
      Observable<TrackApi> = playlistsApi.playlist(playlistLink)
      .toRx2Observable()
      .map(NavigationMapFunction(2, PlaylistTrackMapper(15)))
      .map(NavigationMapFunction(3, ApiFactoryMapper(apiFactory, 11)))
}
