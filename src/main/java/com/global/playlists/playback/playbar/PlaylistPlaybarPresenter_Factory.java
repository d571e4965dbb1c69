/*
 * Produces PlaylistPlaybarPresenter instances: each get call builds one with the no-argument
 * constructor and then sets nine dependency fields, from stream and tracklist observables to the
 * playlists API, sign-in, feature config and resources, through the static setters of
 * PlaylistPlaybarPresenter_MembersInjector. Every provider is asked again on each get, so sharing
 * between presenters rests on how the providers passed in are scoped. The create overloads accept
 * Dagger or javax.inject providers, the latter adapted first, and newInstance gives an uninjected
 * presenter.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistPlaybarPresenter_Factory implements Factory<PlaylistPlaybarPresenter> {
  /**
   * One provider per injected presenter field, kept for the factory's lifetime.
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
   * Stores the nine providers without calling any of them; no dependency is built until get runs.
   */
  public PlaylistPlaybarPresenter_Factory(Provider<IStreamObservable> streamObservableProvider,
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

  @Override
  public PlaylistPlaybarPresenter get() {
    // Injection happens after construction, so nothing the constructor runs can use these fields.
    PlaylistPlaybarPresenter instance = newInstance();
    // The setters run in the same order as injectMembers in the members injector; if one provider
    // throws, get returns nothing and the partly filled presenter is dropped.
    PlaylistPlaybarPresenter_MembersInjector.injectStreamObservable(instance, streamObservableProvider.get());
    PlaylistPlaybarPresenter_MembersInjector.injectStreamMultiplexer(instance, streamMultiplexerProvider.get());
    PlaylistPlaybarPresenter_MembersInjector.injectTracklistObservable(instance, tracklistObservableProvider.get());
    // Each setter writes a separate field, so this order only matters when the providers' get
    // calls affect one another.
    PlaylistPlaybarPresenter_MembersInjector.injectPlaylistsApi(instance, playlistsApiProvider.get());
    PlaylistPlaybarPresenter_MembersInjector.injectTrackInfoModel(instance, trackInfoModelProvider.get());
    PlaylistPlaybarPresenter_MembersInjector.injectRetryHandler(instance, retryHandlerProvider.get());
    PlaylistPlaybarPresenter_MembersInjector.injectSignInUserModel(instance, signInUserModelProvider.get());
    PlaylistPlaybarPresenter_MembersInjector.injectFeaturesConfigModel(instance, featuresConfigModelProvider.get());
    // The resource provider is set last, so by the return every one of the nine fields holds a
    // provider value.
    PlaylistPlaybarPresenter_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    return instance;
  }

  /**
   * Passes the Dagger providers straight to the constructor in the same positional order.
   */
  public static PlaylistPlaybarPresenter_Factory create(
      Provider<IStreamObservable> streamObservableProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider,
      Provider<ITracklistObservable> tracklistObservableProvider,
      Provider<PlaylistsApi> playlistsApiProvider,
      Provider<PlaylistTrackInfoModel> trackInfoModelProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<ISignInUserModel> signInUserModelProvider,
      Provider<IFeaturesConfigModel> featuresConfigModelProvider,
      Provider<IResourceProvider> resourceProviderProvider) {
    return new PlaylistPlaybarPresenter_Factory(streamObservableProvider, streamMultiplexerProvider, tracklistObservableProvider, playlistsApiProvider, trackInfoModelProvider, retryHandlerProvider, signInUserModelProvider, featuresConfigModelProvider, resourceProviderProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider so the factory stores a
   * single provider type whichever overload is used.
   */
  public static PlaylistPlaybarPresenter_Factory create(
      javax.inject.Provider<IStreamObservable> streamObservableProvider,
      javax.inject.Provider<IStreamMultiplexer> streamMultiplexerProvider,
      javax.inject.Provider<ITracklistObservable> tracklistObservableProvider,
      javax.inject.Provider<PlaylistsApi> playlistsApiProvider,
      javax.inject.Provider<PlaylistTrackInfoModel> trackInfoModelProvider,
      javax.inject.Provider<IRetryHandler> retryHandlerProvider,
      javax.inject.Provider<ISignInUserModel> signInUserModelProvider,
      javax.inject.Provider<IFeaturesConfigModel> featuresConfigModelProvider,
      javax.inject.Provider<IResourceProvider> resourceProviderProvider) {
    return new PlaylistPlaybarPresenter_Factory(Providers.asDaggerProvider(streamObservableProvider), Providers.asDaggerProvider(streamMultiplexerProvider), Providers.asDaggerProvider(tracklistObservableProvider), Providers.asDaggerProvider(playlistsApiProvider), Providers.asDaggerProvider(trackInfoModelProvider), Providers.asDaggerProvider(retryHandlerProvider), Providers.asDaggerProvider(signInUserModelProvider), Providers.asDaggerProvider(featuresConfigModelProvider), Providers.asDaggerProvider(resourceProviderProvider));
  }

  /**
   * Builds a presenter with all nine fields unset; a caller using it directly must inject them,
   * for example with PlaylistPlaybarPresenter_MembersInjector.injectMembers.
   */
  public static PlaylistPlaybarPresenter newInstance() {
    return new PlaylistPlaybarPresenter();
  }
}
