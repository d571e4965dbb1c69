/*
 * Fills the six dependency fields of an already built PlaylistTracklistModel from providers.
 * injectMembers calls the static setters in a fixed order, passing each a fresh value from its
 * provider, and the same setters are called directly by PlaylistTracklistModel_Factory after
 * construction. The setters write the fields directly, so those fields must stay visible from this
 * package; the InjectedFieldSignature on each setter names the field it writes.
 */
package com.global.playlists.data.models;

import dagger.internal.Providers;

import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.sylerio.audioservice.metadata.MetadataModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlaylistTracklistModel_MembersInjector implements MembersInjector<PlaylistTracklistModel> {
  /**
   * Held for the injector's lifetime and read again on each injectMembers call.
   */
  public final Provider<MetadataModel> metadataModelProvider;

  public final Provider<IStreamObservable> streamObservableProvider;

  public final Provider<IRetryHandler> retryHandlerProvider;

  public final Provider<String> playlistLinkProvider;

  public final Provider<PlaylistTrackInfoModel> trackInfoModelProvider;

  public final Provider<TrackDetailsModel> trackDetailsModelProvider;

  /**
   * Stores the providers without reading them; both create overloads end here.
   */
  public PlaylistTracklistModel_MembersInjector(Provider<MetadataModel> metadataModelProvider,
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

  /**
   * Wraps the given Dagger providers without reading them; nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<PlaylistTracklistModel> create(
      Provider<MetadataModel> metadataModelProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<IRetryHandler> retryHandlerProvider, Provider<String> playlistLinkProvider,
      Provider<PlaylistTrackInfoModel> trackInfoModelProvider,
      Provider<TrackDetailsModel> trackDetailsModelProvider) {
    return new PlaylistTracklistModel_MembersInjector(metadataModelProvider, streamObservableProvider, retryHandlerProvider, playlistLinkProvider, trackInfoModelProvider, trackDetailsModelProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, so both create
   * overloads yield the same kind of injector.
   */
  public static MembersInjector<PlaylistTracklistModel> create(
      javax.inject.Provider<MetadataModel> metadataModelProvider,
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<IRetryHandler> retryHandlerProvider,
      javax.inject.Provider<String> playlistLinkProvider,
      javax.inject.Provider<PlaylistTrackInfoModel> trackInfoModelProvider,
      javax.inject.Provider<TrackDetailsModel> trackDetailsModelProvider) {
    return new PlaylistTracklistModel_MembersInjector(Providers.asDaggerProvider(metadataModelProvider), Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(retryHandlerProvider), Providers.asDaggerProvider(playlistLinkProvider), Providers.asDaggerProvider(trackInfoModelProvider), Providers.asDaggerProvider(trackDetailsModelProvider));
  }

  /**
   * Calling this twice on the same model asks every provider again and overwrites all six fields
   * with the new values.
   */
  @Override
  public void injectMembers(PlaylistTracklistModel instance) {
    // If any get call throws, the fields before it are already set and the ones after it stay as
    // they were.
    injectMetadataModel(instance, metadataModelProvider.get());
    injectStreamObservable(instance, streamObservableProvider.get());
    injectRetryHandler(instance, retryHandlerProvider.get());
    injectPlaylistLink(instance, playlistLinkProvider.get());
    injectTrackInfoModel(instance, trackInfoModelProvider.get());
    injectTrackDetailsModel(instance, trackDetailsModelProvider.get());
  }

  /**
   * Plain assignment with no null check; a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.global.playlists.data.models.PlaylistTracklistModel.metadataModel")
  public static void injectMetadataModel(PlaylistTracklistModel instance,
      MetadataModel metadataModel) {
    instance.metadataModel = metadataModel;
  }

  @InjectedFieldSignature("com.global.playlists.data.models.PlaylistTracklistModel.streamObservable")
  public static void injectStreamObservable(PlaylistTracklistModel instance,
      IStreamObservable streamObservable) {
    instance.streamObservable = streamObservable;
  }

  @InjectedFieldSignature("com.global.playlists.data.models.PlaylistTracklistModel.retryHandler")
  public static void injectRetryHandler(PlaylistTracklistModel instance,
      IRetryHandler retryHandler) {
    instance.retryHandler = retryHandler;
  }

  /**
   * Sets the playlist link String; which String arrives depends on the provider bound for it.
   */
  @InjectedFieldSignature("com.global.playlists.data.models.PlaylistTracklistModel.playlistLink")
  public static void injectPlaylistLink(PlaylistTracklistModel instance, String playlistLink) {
    instance.playlistLink = playlistLink;
  }

  @InjectedFieldSignature("com.global.playlists.data.models.PlaylistTracklistModel.trackInfoModel")
  public static void injectTrackInfoModel(PlaylistTracklistModel instance,
      PlaylistTrackInfoModel trackInfoModel) {
    instance.trackInfoModel = trackInfoModel;
  }

  /**
   * The last setter injectMembers calls; after it returns, all six fields hold provider values.
   */
  @InjectedFieldSignature("com.global.playlists.data.models.PlaylistTracklistModel.trackDetailsModel")
  public static void injectTrackDetailsModel(PlaylistTracklistModel instance,
      TrackDetailsModel trackDetailsModel) {
    instance.trackDetailsModel = trackDetailsModel;
  }
}
