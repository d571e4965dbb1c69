/*
 * Supplies a PlaylistTrackInfoModel to Dagger by delegating to PlaylistsModule with a PlaylistsApi
 * and a ResourceProvider. get() reads both providers, the api first, and calls the static
 * provideTrackInfoModel, which forwards to the module and rejects a null model. The javax.inject
 * create overload adapts both providers and forwards to the Dagger-typed overload, which calls the
 * constructor. PlaylistTrackInfoModel is also the type that the track details factory takes from
 * its provider.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.guacamole.data.bff.playlists.PlaylistsApi;
import com.global.playlists.data.models.PlaylistTrackInfoModel;
import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PlaylistsModule_ProvideTrackInfoModelFactory implements Factory<PlaylistTrackInfoModel> {
  public final PlaylistsModule module;

  public final Provider<PlaylistsApi> apiProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public PlaylistsModule_ProvideTrackInfoModelFactory(PlaylistsModule module,
      Provider<PlaylistsApi> apiProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public PlaylistTrackInfoModel get() {
    // Both dependencies are fetched again on every call. Nothing is kept between calls, so each
    // get() asks the module for a fresh model.
    return provideTrackInfoModel(module, apiProvider.get(), resourceProviderProvider.get());
  }

  public static PlaylistsModule_ProvideTrackInfoModelFactory create(PlaylistsModule module,
      javax.inject.Provider<PlaylistsApi> apiProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    return create(module, Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(resourceProviderProvider));
  }

  public static PlaylistsModule_ProvideTrackInfoModelFactory create(PlaylistsModule module,
      Provider<PlaylistsApi> apiProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new PlaylistsModule_ProvideTrackInfoModelFactory(module, apiProvider, resourceProviderProvider);
  }

  public static PlaylistTrackInfoModel provideTrackInfoModel(PlaylistsModule instance,
      PlaylistsApi playlistsApi, ResourceProvider resourceProvider) {
    PlaylistTrackInfoModel model = instance.provideTrackInfoModel(playlistsApi, resourceProvider);
    // A null from the module throws NullPointerException here. The api and the resource provider
    // are passed through unchecked.
    Preconditions.checkNotNull(model);
    return model;
  }
}
