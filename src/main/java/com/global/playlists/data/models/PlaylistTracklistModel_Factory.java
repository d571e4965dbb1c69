/*
 * Produces PlaylistTracklistModel instances: each get call builds one with the no-argument
 * constructor and then sets its six dependency fields through the static setters of
 * PlaylistTracklistModel_MembersInjector. Every get call asks each provider again, so whether two
 * models share a dependency depends on how the providers passed in are scoped. The two create
 * overloads take either Dagger or javax.inject providers and differ only in wrapping the latter
 * first.
 */
package com.global.playlists.data.models;

import dagger.internal.Providers;

import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.sylerio.audioservice.metadata.MetadataModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistTracklistModel_Factory implements Factory<PlaylistTracklistModel> {
  /**
   * One provider per injected field of the model; the factory keeps them and reads each once per
   * get call.
   */
  public final Provider<MetadataModel> metadataModelProvider;

  public final Provider<IStreamObservable> streamObservableProvider;

  public final Provider<IRetryHandler> retryHandlerProvider;

  public final Provider<String> playlistLinkProvider;

  public final Provider<PlaylistTrackInfoModel> trackInfoModelProvider;

  public final Provider<TrackDetailsModel> trackDetailsModelProvider;

  public PlaylistTracklistModel_Factory(Provider<MetadataModel> metadataModelProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<IRetryHandler> retryHandlerProvider, Provider<String> playlistLinkProvider,
      Provider<PlaylistTrackInfoModel> trackInfoModelProvider,
      Provider<TrackDetailsModel> trackDetailsModelProvider) {
    this.metadataModelProvider = metadataModelProvider;
    this.streamObservableProvider = streamObservableProvider;
    this.retryHandlerProvider = retryHandlerProvider;
    this.playlistLinkProvider = playlistLinkProvider;
    this.trackInfoModelProvider = trackInfoModelProvider;
    this.trackDetailsModelProvider = trackDetailsModelProvider;
  }

  @Override
  public PlaylistTracklistModel get() {
    // The fields are set only after the constructor returns, so code run by the constructor sees
    // them unset.
    PlaylistTracklistModel instance = newInstance();
    // The setters run in the same order as in the members injector's injectMembers; a provider
    // that throws leaves the later fields unset and no instance is returned.
    PlaylistTracklistModel_MembersInjector.injectMetadataModel(instance, metadataModelProvider.get());
    PlaylistTracklistModel_MembersInjector.injectStreamObservable(instance, streamObservableProvider.get());
    PlaylistTracklistModel_MembersInjector.injectRetryHandler(instance, retryHandlerProvider.get());
    // The link is a plain String taken from whatever provider is bound; nothing here checks it for
    // null or empty.
    PlaylistTracklistModel_MembersInjector.injectPlaylistLink(instance, playlistLinkProvider.get());
    PlaylistTracklistModel_MembersInjector.injectTrackInfoModel(instance, trackInfoModelProvider.get());
    PlaylistTracklistModel_MembersInjector.injectTrackDetailsModel(instance, trackDetailsModelProvider.get());
    return instance;
  }

  public static PlaylistTracklistModel_Factory create(Provider<MetadataModel> metadataModelProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<IRetryHandler> retryHandlerProvider, Provider<String> playlistLinkProvider,
      Provider<PlaylistTrackInfoModel> trackInfoModelProvider,
      Provider<TrackDetailsModel> trackDetailsModelProvider) {
    return new PlaylistTracklistModel_Factory(metadataModelProvider, streamObservableProvider, retryHandlerProvider, playlistLinkProvider, trackInfoModelProvider, trackDetailsModelProvider);
  }

  public static PlaylistTracklistModel_Factory create(
      javax.inject.Provider<MetadataModel> metadataModelProvider,
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<IRetryHandler> retryHandlerProvider,
      javax.inject.Provider<String> playlistLinkProvider,
      javax.inject.Provider<PlaylistTrackInfoModel> trackInfoModelProvider,
      javax.inject.Provider<TrackDetailsModel> trackDetailsModelProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so the factory stores
    // one provider type for both overloads.
    return new PlaylistTracklistModel_Factory(Providers.asDaggerProvider(metadataModelProvider), Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(retryHandlerProvider), Providers.asDaggerProvider(playlistLinkProvider), Providers.asDaggerProvider(trackInfoModelProvider), Providers.asDaggerProvider(trackDetailsModelProvider));
  }

  /**
   * Returns an instance with no fields injected; a caller using it directly must set them, for
   * example through PlaylistTracklistModel_MembersInjector.
   */
  public static PlaylistTracklistModel newInstance() {
    return new PlaylistTracklistModel();
  }
}
