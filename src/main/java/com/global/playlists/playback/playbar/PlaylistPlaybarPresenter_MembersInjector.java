/*
 * Sets the nine dependency fields of an existing PlaylistPlaybarPresenter from providers.
 * injectMembers fetches a fresh value from each provider and hands it to the matching static
 * setter in a fixed order, and PlaylistPlaybarPresenter_Factory calls those setters directly after
 * construction. Each setter assigns a presenter field directly, so those fields must stay visible
 * from this package, and the InjectedFieldSignature on each setter names the field it writes.
 */
package com.global.playlists.playback.playbar;

import dagger.internal.Providers;

import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.ITracklistObservable;
import com.global.corecontracts.configuration.IFeaturesConfigModel;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.guacamole.data.bff.playlists.PlaylistsApi;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.playlists.data.models.PlaylistTrackInfoModel;
import com.global.user.models.ISignInUserModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlaylistPlaybarPresenter_MembersInjector implements MembersInjector<PlaylistPlaybarPresenter> {
  /**
   * Kept for the injector's lifetime and read again on every injectMembers call.
   */
  public final Provider<IStreamObservable> streamObservableProvider;

  public final Provider<IStreamMultiplexer> streamMultiplexerProvider;

  public final Provider<ITracklistObservable> tracklistObservableProvider;

  public final Provider<PlaylistsApi> playlistsApiProvider;

  public final Provider<PlaylistTrackInfoModel> trackInfoModelProvider;

  public final Provider<IRetryHandler> retryHandlerProvider;

  public final Provider<ISignInUserModel> signInUserModelProvider;

  public final Provider<IFeaturesConfigModel> featuresConfigModelProvider;

  public final Provider<IResourceProvider> resourceProviderProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public PlaylistPlaybarPresenter_MembersInjector(Provider<IStreamObservable> streamObservableProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider,
      Provider<ITracklistObservable> tracklistObservableProvider,
      Provider<PlaylistsApi> playlistsApiProvider,
      Provider<PlaylistTrackInfoModel> trackInfoModelProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<ISignInUserModel> signInUserModelProvider,
      Provider<IFeaturesConfigModel> featuresConfigModelProvider,
      Provider<IResourceProvider> resourceProviderProvider) {
    this.streamObservableProvider = streamObservableProvider;
    this.streamMultiplexerProvider = streamMultiplexerProvider;
    this.tracklistObservableProvider = tracklistObservableProvider;
    this.playlistsApiProvider = playlistsApiProvider;
    this.trackInfoModelProvider = trackInfoModelProvider;
    this.retryHandlerProvider = retryHandlerProvider;
    this.signInUserModelProvider = signInUserModelProvider;
    this.featuresConfigModelProvider = featuresConfigModelProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Passes the Dagger providers straight to the constructor in the same order.
   */
  public static MembersInjector<PlaylistPlaybarPresenter> create(
      Provider<IStreamObservable> streamObservableProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider,
      Provider<ITracklistObservable> tracklistObservableProvider,
      Provider<PlaylistsApi> playlistsApiProvider,
      Provider<PlaylistTrackInfoModel> trackInfoModelProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<ISignInUserModel> signInUserModelProvider,
      Provider<IFeaturesConfigModel> featuresConfigModelProvider,
      Provider<IResourceProvider> resourceProviderProvider) {
    return new PlaylistPlaybarPresenter_MembersInjector(streamObservableProvider, streamMultiplexerProvider, tracklistObservableProvider, playlistsApiProvider, trackInfoModelProvider, retryHandlerProvider, signInUserModelProvider, featuresConfigModelProvider, resourceProviderProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider so both create overloads
   * yield the same kind of injector.
   */
  public static MembersInjector<PlaylistPlaybarPresenter> create(
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<IStreamMultiplexer> streamMultiplexerProvider,
      javax.inject.Provider<ITracklistObservable> tracklistObservableProvider,
      javax.inject.Provider<PlaylistsApi> playlistsApiProvider,
      javax.inject.Provider<PlaylistTrackInfoModel> trackInfoModelProvider,
      javax.inject.Provider<IRetryHandler> retryHandlerProvider,
      javax.inject.Provider<ISignInUserModel> signInUserModelProvider,
      javax.inject.Provider<IFeaturesConfigModel> featuresConfigModelProvider,
      javax.inject.Provider<IResourceProvider> resourceProviderProvider) {
    return new PlaylistPlaybarPresenter_MembersInjector(Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(streamMultiplexerProvider), Providers.asDaggerProvider(tracklistObservableProvider), Providers.asDaggerProvider(playlistsApiProvider), Providers.asDaggerProvider(trackInfoModelProvider), Providers.asDaggerProvider(retryHandlerProvider), Providers.asDaggerProvider(signInUserModelProvider), Providers.asDaggerProvider(featuresConfigModelProvider), Providers.asDaggerProvider(resourceProviderProvider));
  }

  /**
   * Can be run on a presenter built elsewhere; running it again asks every provider anew and
   * overwrites all nine fields.
   */
  @Override
  public void injectMembers(PlaylistPlaybarPresenter instance) {
    // If a get call throws, the fields set before it keep their new values and the rest keep their
    // old ones.
    injectStreamObservable(instance, streamObservableProvider.get());
    injectStreamMultiplexer(instance, streamMultiplexerProvider.get());
    injectTracklistObservable(instance, tracklistObservableProvider.get());
    injectPlaylistsApi(instance, playlistsApiProvider.get());
    injectTrackInfoModel(instance, trackInfoModelProvider.get());
    injectRetryHandler(instance, retryHandlerProvider.get());
    injectSignInUserModel(instance, signInUserModelProvider.get());
    injectFeaturesConfigModel(instance, featuresConfigModelProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  /**
   * Plain assignment with no null check; a null supplied by the provider is stored as is, as in
   * every setter below.
   */
  @InjectedFieldSignature("com.global.playlists.playback.playbar.PlaylistPlaybarPresenter.streamObservable")
  public static void injectStreamObservable(PlaylistPlaybarPresenter instance,
      IStreamObservable streamObservable) {
    instance.streamObservable = streamObservable;
  }

  /**
   * Sets the stream multiplexer, taken from its own provider independently of the stream
   * observable above.
   */
  @InjectedFieldSignature("com.global.playlists.playback.playbar.PlaylistPlaybarPresenter.streamMultiplexer")
  public static void injectStreamMultiplexer(PlaylistPlaybarPresenter instance,
      IStreamMultiplexer streamMultiplexer) {
    instance.streamMultiplexer = streamMultiplexer;
  }

  /**
   * Sets the tracklist observable; like each setter here, it can also be called alone to replace
   * one dependency without touching the others.
   */
  @InjectedFieldSignature("com.global.playlists.playback.playbar.PlaylistPlaybarPresenter.tracklistObservable")
  public static void injectTracklistObservable(PlaylistPlaybarPresenter instance,
      ITracklistObservable tracklistObservable) {
    instance.tracklistObservable = tracklistObservable;
  }

  /**
   * Sets the playlists API object; whether presenters share it depends only on the scope of the
   * provider it came from.
   */
  @InjectedFieldSignature("com.global.playlists.playback.playbar.PlaylistPlaybarPresenter.playlistsApi")
  public static void injectPlaylistsApi(PlaylistPlaybarPresenter instance,
      PlaylistsApi playlistsApi) {
    instance.playlistsApi = playlistsApi;
  }

  /**
   * Takes the same PlaylistTrackInfoModel type that PlaylistTracklistModel receives; whether both
   * get one object depends on that provider's scope.
   */
  @InjectedFieldSignature("com.global.playlists.playback.playbar.PlaylistPlaybarPresenter.trackInfoModel")
  public static void injectTrackInfoModel(PlaylistPlaybarPresenter instance,
      PlaylistTrackInfoModel trackInfoModel) {
    instance.trackInfoModel = trackInfoModel;
  }

  /**
   * Sets the retry handler; PlaylistTracklistModel is injected with the same IRetryHandler type
   * from its own provider.
   */
  @InjectedFieldSignature("com.global.playlists.playback.playbar.PlaylistPlaybarPresenter.retryHandler")
  public static void injectRetryHandler(PlaylistPlaybarPresenter instance,
      IRetryHandler retryHandler) {
    instance.retryHandler = retryHandler;
  }

  /**
   * Sets the sign-in user model, storing the reference with no copy made here.
   */
  @InjectedFieldSignature("com.global.playlists.playback.playbar.PlaylistPlaybarPresenter.signInUserModel")
  public static void injectSignInUserModel(PlaylistPlaybarPresenter instance,
      ISignInUserModel signInUserModel) {
    instance.signInUserModel = signInUserModel;
  }

  /**
   * Sets the features config model, read from its provider at injection time.
   */
  @InjectedFieldSignature("com.global.playlists.playback.playbar.PlaylistPlaybarPresenter.featuresConfigModel")
  public static void injectFeaturesConfigModel(PlaylistPlaybarPresenter instance,
      IFeaturesConfigModel featuresConfigModel) {
    instance.featuresConfigModel = featuresConfigModel;
  }

  /**
   * The last field injectMembers sets; once it returns, all nine fields hold values taken from the
   * providers.
   */
  @InjectedFieldSignature("com.global.playlists.playback.playbar.PlaylistPlaybarPresenter.resourceProvider")
  public static void injectResourceProvider(PlaylistPlaybarPresenter instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
