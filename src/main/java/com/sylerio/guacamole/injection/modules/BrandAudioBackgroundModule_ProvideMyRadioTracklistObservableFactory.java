/*
 * Maps requests for IMyRadioTracklistModel onto a MyRadioTrackListModel. Each get() asks the
 * wrapped provider for the concrete model, hands it to the static provide method, and returns the
 * same object under the interface type. Nothing is stored here, so whether callers share one
 * instance depends entirely on the supplied provider.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

import com.global.myradio.models.IMyRadioTracklistModel;
import com.global.myradio.models.MyRadioTrackListModel;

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
public final class BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory implements Factory<IMyRadioTracklistModel> {
  public final BrandAudioBackgroundModule module;

  public final Provider<MyRadioTrackListModel> myRadioTracklistModelProvider;

  public BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory(
      BrandAudioBackgroundModule module,
      Provider<MyRadioTrackListModel> myRadioTracklistModelProvider) {
    this.module = module;
    this.myRadioTracklistModelProvider = myRadioTracklistModelProvider;
  }

  @Override
  public IMyRadioTracklistModel get() {
    return provideMyRadioTracklistObservable(module, myRadioTracklistModelProvider.get());
  }

  // Accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider, so callers
  // holding either provider type can build this factory.
  public static BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory create(
      BrandAudioBackgroundModule module,
      javax.inject.Provider<MyRadioTrackListModel> myRadioTracklistModelProvider) {
    return new BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory(module, Providers.asDaggerProvider(myRadioTracklistModelProvider));
  }

  public static BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory create(
      BrandAudioBackgroundModule module,
      Provider<MyRadioTrackListModel> myRadioTracklistModelProvider) {
    return new BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory(module, myRadioTracklistModelProvider);
  }

  // A null model makes checkNotNull throw NullPointerException. Otherwise the argument itself is
  // returned, with no copy or wrapping.
  public static IMyRadioTracklistModel provideMyRadioTracklistObservable(
      BrandAudioBackgroundModule instance, MyRadioTrackListModel myRadioTracklistModel) {
    Preconditions.checkNotNull(myRadioTracklistModel);
    return myRadioTracklistModel;
  }
}
