/*
 * Supplies an Observable of ITrackInfo to Dagger by asking PlaylistsModule for it. get() takes one
 * PlaylistTrackInfoModel from the stored provider and passes it, with the module, to the static
 * provideTrackDetailsObservable. That method delegates to the module and null-checks the result.
 * The create overloads build this factory, wrapping a javax.inject provider first.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.playlists.data.models.PlaylistTrackInfoModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PlaylistsModule_ProvideTrackDetailsObservableFactory implements Factory<Observable<ITrackInfo>> {
  public final PlaylistsModule module;

  public final Provider<PlaylistTrackInfoModel> modelProvider;

  public PlaylistsModule_ProvideTrackDetailsObservableFactory(PlaylistsModule module,
      Provider<PlaylistTrackInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Observable<ITrackInfo> get() {
    // The model is fetched from its provider on every call; whether that yields a shared instance
    // depends on how the provider was bound.
    return provideTrackDetailsObservable(module, modelProvider.get());
  }

  public static PlaylistsModule_ProvideTrackDetailsObservableFactory create(
      PlaylistsModule module,
      javax.inject.Provider<PlaylistTrackInfoModel> modelProvider) {
    return create(module, Providers.asDaggerProvider(modelProvider));
  }

  public static PlaylistsModule_ProvideTrackDetailsObservableFactory create(
      PlaylistsModule module, Provider<PlaylistTrackInfoModel> modelProvider) {
    return new PlaylistsModule_ProvideTrackDetailsObservableFactory(module, modelProvider);
  }

  public static Observable<ITrackInfo> provideTrackDetailsObservable(PlaylistsModule instance,
      PlaylistTrackInfoModel trackInfoModel) {
    Observable<ITrackInfo> observable = instance.provideTrackDetailsObservable(trackInfoModel);
    // If the module method returns null, this throws NullPointerException, so an injected
    // observable is never null.
    Preconditions.checkNotNull(observable);
    return observable;
  }
}
