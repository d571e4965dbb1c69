/*
 * Binds the ILiveTracklistModel interface to a LiveTrackListModel. get() pulls the concrete model
 * from its provider, passes it through a static method that null-checks it, and returns it
 * unchanged under the interface type. Whether callers share one instance depends on the provider
 * supplied, because this factory keeps no instance of its own.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.corecontracts.playback.ILiveTracklistModel;
import com.sylerio.guacamole.playback.live.models.LiveTrackListModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory implements Factory<ILiveTracklistModel> {
  public final BrandAudioBackgroundModule module;

  public final Provider<LiveTrackListModel> liveTracklistModelProvider;

  public BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory(
      BrandAudioBackgroundModule module,
      Provider<LiveTrackListModel> liveTracklistModelProvider) {
    this.module = module;
    this.liveTracklistModelProvider = liveTracklistModelProvider;
  }

  @Override
  public ILiveTracklistModel get() {
    return provideLiveTracklistObservable(module, liveTracklistModelProvider.get());
  }

  // This overload takes a javax.inject provider and wraps it into a dagger Provider before
  // construction. The other overload takes a dagger Provider directly.
  public static BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory create(
      BrandAudioBackgroundModule module,
      javax.inject.Provider<LiveTrackListModel> liveTracklistModelProvider) {
    return new BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory(module, Providers.asDaggerProvider(liveTracklistModelProvider));
  }

  public static BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory create(
      BrandAudioBackgroundModule module,
      Provider<LiveTrackListModel> liveTracklistModelProvider) {
    return new BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory(module, liveTracklistModelProvider);
  }

  // Returns its second argument after the null check, which throws NullPointerException on null.
  // The module instance plays no part in the result.
  public static ILiveTracklistModel provideLiveTracklistObservable(
      BrandAudioBackgroundModule instance, LiveTrackListModel liveTracklistModel) {
    Preconditions.checkNotNull(liveTracklistModel);
    return liveTracklistModel;
  }
}
