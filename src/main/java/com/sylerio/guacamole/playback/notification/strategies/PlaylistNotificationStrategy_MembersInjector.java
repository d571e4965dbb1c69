/*
 * Sets seven dependency fields on a PlaylistNotificationStrategy that already exists, rather than
 * passing them through its constructor. Either create overload builds an injector that holds seven
 * providers. injectMembers asks each provider for one value and hands it to the static setter for
 * that field. Each setter makes a single assignment on the given instance. The injector itself
 * keeps only its providers, so it can fill any number of strategies.
 */
package com.sylerio.guacamole.playback.notification.strategies;

import dagger.internal.Providers;

import com.global.corecontracts.ITracklistObservable;
import com.global.guacamole.data.bff.playlists.PlaylistsApi;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.playlists.data.models.PlaylistTrackInfoModel;
import com.sylerio.audioservice.metadata.MetadataModel;
import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * No values are cached here. get() runs on every injectMembers call, so sharing between strategies
 * depends entirely on how each binding is scoped.
 */
@QualifierMetadata
@DaggerGenerated
public final class PlaylistNotificationStrategy_MembersInjector implements MembersInjector<PlaylistNotificationStrategy> {
  /**
   * This and the six provider fields below are final and set once in the constructor.
   * injectMembers is the only place they are read.
   */
  public final Provider<PlaylistTrackInfoModel> trackInfoModel;

  public final Provider<ITracklistObservable> tracklistObservable;

  public final Provider<IStreamObservable> streamObservable;

  public final Provider<PlaylistsApi> playlistsApi;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<MetadataModel> metadataModel;

  public final Provider<TrackDetailsModel> trackDetailsModel;

  /**
   * Stores the seven providers in parameter order without checking them. A null provider fails
   * later, as a NullPointerException at its get() call in injectMembers.
   */
  public PlaylistNotificationStrategy_MembersInjector(
      Provider<PlaylistTrackInfoModel> trackInfoModel,
      Provider<ITracklistObservable> tracklistObservable,
      Provider<IStreamObservable> streamObservable, Provider<PlaylistsApi> playlistsApi,
      Provider<ResourceProvider> resourceProvider, Provider<MetadataModel> metadataModel,
      Provider<TrackDetailsModel> trackDetailsModel) {
    this.trackInfoModel = trackInfoModel;
    this.tracklistObservable = tracklistObservable;
    this.streamObservable = streamObservable;
    this.playlistsApi = playlistsApi;
    this.resourceProvider = resourceProvider;
    this.metadataModel = metadataModel;
    this.trackDetailsModel = trackDetailsModel;
  }

  /**
   * Matches the constructor for callers that already hold Dagger's own Provider type.
   */
  public static MembersInjector<PlaylistNotificationStrategy> create(
      Provider<PlaylistTrackInfoModel> trackInfoModel,
      Provider<ITracklistObservable> tracklistObservable,
      Provider<IStreamObservable> streamObservable, Provider<PlaylistsApi> playlistsApi,
      Provider<ResourceProvider> resourceProvider, Provider<MetadataModel> metadataModel,
      Provider<TrackDetailsModel> trackDetailsModel) {
    return new PlaylistNotificationStrategy_MembersInjector(trackInfoModel, tracklistObservable, streamObservable, playlistsApi, resourceProvider, metadataModel, trackDetailsModel);
  }

  /**
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider before construction. Because
   * all seven parameter types differ, a reordered argument is caught by the compiler.
   */
  public static MembersInjector<PlaylistNotificationStrategy> create(
      javax.inject.Provider<PlaylistTrackInfoModel> trackInfoModel,
      javax.inject.Provider<ITracklistObservable> tracklistObservable,
      javax.inject.Provider<IStreamObservable> streamObservable,
      javax.inject.Provider<PlaylistsApi> playlistsApi,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<MetadataModel> metadataModel,
      javax.inject.Provider<TrackDetailsModel> trackDetailsModel) {
    return new PlaylistNotificationStrategy_MembersInjector(Providers.asDaggerProvider(trackInfoModel), Providers.asDaggerProvider(tracklistObservable), Providers.asDaggerProvider(streamObservable), Providers.asDaggerProvider(playlistsApi), Providers.asDaggerProvider(resourceProvider), Providers.asDaggerProvider(metadataModel), Providers.asDaggerProvider(trackDetailsModel));
  }

  @Override
  public void injectMembers(PlaylistNotificationStrategy instance) {
    // Each line calls get() and then writes one field before the next line runs. If the
    // ResourceProvider provider throws on the fifth line, the first four fields are already set
    // and metadataModel and trackDetailsModel keep their earlier values.
    injectTrackInfoModel(instance, trackInfoModel.get());
    injectTracklistObservable(instance, tracklistObservable.get());
    injectStreamObservable(instance, streamObservable.get());
    injectPlaylistsApi(instance, playlistsApi.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectMetadataModel(instance, metadataModel.get());
    injectTrackDetailsModel(instance, trackDetailsModel.get());
  }

  /**
   * Assigns metadataModel exactly as passed, null included, and replaces any earlier value.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.PlaylistNotificationStrategy.metadataModel")
  public static void injectMetadataModel(PlaylistNotificationStrategy instance,
      MetadataModel metadataModel) {
    instance.metadataModel = metadataModel;
  }

  /**
   * Sets playlistsApi, the fourth field that injectMembers fills.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.PlaylistNotificationStrategy.playlistsApi")
  public static void injectPlaylistsApi(PlaylistNotificationStrategy instance,
      PlaylistsApi playlistsApi) {
    instance.playlistsApi = playlistsApi;
  }

  /**
   * Callable on its own to swap only resourceProvider while leaving the other six fields as they
   * are.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.PlaylistNotificationStrategy.resourceProvider")
  public static void injectResourceProvider(PlaylistNotificationStrategy instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Sets streamObservable, which injectMembers fills third.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.PlaylistNotificationStrategy.streamObservable")
  public static void injectStreamObservable(PlaylistNotificationStrategy instance,
      IStreamObservable streamObservable) {
    instance.streamObservable = streamObservable;
  }

  /**
   * Sets trackDetailsModel, the last field that injectMembers fills, so it is left unset if any
   * earlier provider throws.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.PlaylistNotificationStrategy.trackDetailsModel")
  public static void injectTrackDetailsModel(PlaylistNotificationStrategy instance,
      TrackDetailsModel trackDetailsModel) {
    instance.trackDetailsModel = trackDetailsModel;
  }

  /**
   * Sets trackInfoModel, the first field that injectMembers fills.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.PlaylistNotificationStrategy.trackInfoModel")
  public static void injectTrackInfoModel(PlaylistNotificationStrategy instance,
      PlaylistTrackInfoModel trackInfoModel) {
    instance.trackInfoModel = trackInfoModel;
  }

  /**
   * Sets tracklistObservable. The field must be visible from this package, and the signature
   * string above must keep naming it for the link to hold.
   */
  @InjectedFieldSignature("com.sylerio.guacamole.playback.notification.strategies.PlaylistNotificationStrategy.tracklistObservable")
  public static void injectTracklistObservable(PlaylistNotificationStrategy instance,
      ITracklistObservable tracklistObservable) {
    instance.tracklistObservable = tracklistObservable;
  }
}
