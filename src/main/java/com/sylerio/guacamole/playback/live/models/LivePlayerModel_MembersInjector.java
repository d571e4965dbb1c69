/*
 * Assigns the three injected fields of a LivePlayerModel that already exists. injectMembers reads
 * one value from each stored provider and passes it to a static setter. LivePlayerModel_Factory
 * calls the same setters right after construction, so both routes write the fields identically.
 * Each setter writes its field directly, so the target fields must stay visible to this package.
 */
package com.sylerio.guacamole.playback.live.models;

import dagger.internal.Providers;

import com.global.corecontracts.playback.ILiveStreamUrlModel;
import com.global.guacamole.brand.BrandData;
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivePlayerModel_MembersInjector implements MembersInjector<LivePlayerModel> {
  public final Provider<BrandData> brandDataProvider;

  public final Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider;

  public final Provider<PlaybarStreamIdentifierProvider> streamIdentifierProvider;

  // Stores providers rather than values, so nothing is resolved until injectMembers runs, and each
  // run resolves them again.
  public LivePlayerModel_MembersInjector(Provider<BrandData> brandDataProvider,
      Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider,
      Provider<PlaybarStreamIdentifierProvider> streamIdentifierProvider) {
    this.brandDataProvider = brandDataProvider;
    this.liveStreamUrlModelProvider = liveStreamUrlModelProvider;
    this.streamIdentifierProvider = streamIdentifierProvider;
  }

  public static MembersInjector<LivePlayerModel> create(Provider<BrandData> brandDataProvider,
      Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider,
      Provider<PlaybarStreamIdentifierProvider> streamIdentifierProvider) {
    return new LivePlayerModel_MembersInjector(brandDataProvider, liveStreamUrlModelProvider, streamIdentifierProvider);
  }

  // This overload takes javax.inject providers; Providers.asDaggerProvider adapts each argument so
  // the instance is built the same way as by the other create.
  public static MembersInjector<LivePlayerModel> create(
      javax.inject.Provider<BrandData> brandDataProvider,
      javax.inject.Provider<ILiveStreamUrlModel> liveStreamUrlModelProvider,
      javax.inject.Provider<PlaybarStreamIdentifierProvider> streamIdentifierProvider) {
    return new LivePlayerModel_MembersInjector(Providers.asDaggerProvider(brandDataProvider), Providers.asDaggerProvider(liveStreamUrlModelProvider), Providers.asDaggerProvider(streamIdentifierProvider));
  }

  // Running this on an instance overwrites all three fields with freshly provided values, in this
  // order: brand data, URL model, then stream identifier provider.
  @Override
  public void injectMembers(LivePlayerModel instance) {
    injectBrandData(instance, brandDataProvider.get());
    injectLiveStreamUrlModel(instance, liveStreamUrlModelProvider.get());
    injectStreamIdentifierProvider(instance, streamIdentifierProvider.get());
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LivePlayerModel.brandData")
  public static void injectBrandData(LivePlayerModel instance, BrandData brandData) {
    instance.brandData = brandData;
  }

  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LivePlayerModel.liveStreamUrlModel")
  public static void injectLiveStreamUrlModel(LivePlayerModel instance,
      ILiveStreamUrlModel liveStreamUrlModel) {
    instance.liveStreamUrlModel = liveStreamUrlModel;
  }

  // The annotation records the full name of the field this setter targets.
  @InjectedFieldSignature("com.sylerio.guacamole.playback.live.models.LivePlayerModel.streamIdentifierProvider")
  public static void injectStreamIdentifierProvider(LivePlayerModel instance,
      PlaybarStreamIdentifierProvider streamIdentifierProvider) {
    instance.streamIdentifierProvider = streamIdentifierProvider;
  }
}
