/*
 * Builds LivePlayerModel objects in two steps. get() constructs the model with its no-argument
 * constructor, then fills brand data, the live stream URL model and the stream identifier provider
 * through the static setters of LivePlayerModel_MembersInjector. Each get() pulls one value from
 * each of the three providers, so the fields hold whatever those providers return at that moment.
 * The static create overloads accept either Dagger or javax.inject providers and end in the same
 * constructor.
 */
package com.sylerio.guacamole.playback.live.models;

import dagger.internal.Providers;

import com.global.corecontracts.playback.ILiveStreamUrlModel;
import com.global.guacamole.brand.BrandData;
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider;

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
public final class LivePlayerModel_Factory implements Factory<LivePlayerModel> {
  public final Provider<BrandData> brandDataProvider;

  public final Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider;

  public final Provider<PlaybarStreamIdentifierProvider> streamIdentifierProvider;

  public LivePlayerModel_Factory(Provider<BrandData> brandDataProvider,
      Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider,
      Provider<PlaybarStreamIdentifierProvider> streamIdentifierProvider) {
    this.brandDataProvider = brandDataProvider;
    this.liveStreamUrlModelProvider = liveStreamUrlModelProvider;
    this.streamIdentifierProvider = streamIdentifierProvider;
  }

  @Override
  public LivePlayerModel get() {
    // Nothing is injected during construction, so the LivePlayerModel constructor cannot use any
    // of the three dependencies.
    LivePlayerModel instance = newInstance();
    // The setters run in this order: brand data, URL model, then identifier provider. Each is a
    // plain field write, so an exception from a later provider leaves a partly filled instance
    // that is never returned.
    LivePlayerModel_MembersInjector.injectBrandData(instance, brandDataProvider.get());
    LivePlayerModel_MembersInjector.injectLiveStreamUrlModel(instance, liveStreamUrlModelProvider.get());
    LivePlayerModel_MembersInjector.injectStreamIdentifierProvider(instance, streamIdentifierProvider.get());
    return instance;
  }

  public static LivePlayerModel_Factory create(Provider<BrandData> brandDataProvider,
      Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider,
      Provider<PlaybarStreamIdentifierProvider> streamIdentifierProvider) {
    return new LivePlayerModel_Factory(brandDataProvider, liveStreamUrlModelProvider, streamIdentifierProvider);
  }

  // This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider, so
  // the factory behaves the same as one built by the other create.
  public static LivePlayerModel_Factory create(
      javax.inject.Provider<BrandData> brandDataProvider,
      javax.inject.Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider,
      javax.inject.Provider<PlaybarStreamIdentifierProvider> streamIdentifierProvider) {
    return new LivePlayerModel_Factory(Providers.asDaggerProvider(brandDataProvider), Providers.asDaggerProvider(liveStreamUrlModelProvider), Providers.asDaggerProvider(streamIdentifierProvider));
  }

  // Returns an object that has none of the three fields set by this class. A caller using this
  // method alone must inject them before use.
  public static LivePlayerModel newInstance() {
    return new LivePlayerModel();
  }
}
