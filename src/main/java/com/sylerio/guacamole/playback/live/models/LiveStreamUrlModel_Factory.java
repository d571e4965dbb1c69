/*
 * Builds LiveStreamUrlModel with a mix of constructor and field injection. get() first resolves
 * six providers and passes them to newInstance, which calls the six-argument constructor. Only
 * after that does it resolve brand data and write it through LiveStreamUrlModel_MembersInjector.
 * Because of this order, the constructor cannot read brandData, which is set only after the
 * constructor has returned. All seven providers are held unresolved until get() runs, and each
 * get() resolves them again.
 */
package com.sylerio.guacamole.playback.live.models;

import dagger.internal.Providers;

import com.global.core.device.InstallationIdProvider;
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator;
import com.global.corecontracts.brand.IBrandPreferences;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.guacamole.brand.BrandData;
import com.global.user.models.ISignInUserModel;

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
public final class LiveStreamUrlModel_Factory implements Factory<LiveStreamUrlModel> {
  public final Provider<ILocalizationModel> localizationModelProvider;

  public final Provider<IRetryHandler> retryHandlerProvider;

  public final Provider<InAudioStreamAdsCoordinator> adsCoordinatorProvider;

  public final Provider<InstallationIdProvider> installationIdProvider;

  public final Provider<IBrandPreferences> brandPreferencesProvider;

  public final Provider<ISignInUserModel> signInUserModelProvider;

  // This is the one dependency not passed to the constructor; get() applies it after construction.
  public final Provider<BrandData> brandDataProvider;

  public LiveStreamUrlModel_Factory(Provider<ILocalizationModel> localizationModelProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<InAudioStreamAdsCoordinator> adsCoordinatorProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<IBrandPreferences> brandPreferencesProvider,
      Provider<ISignInUserModel> signInUserModelProvider, Provider<BrandData> brandDataProvider) {
    this.localizationModelProvider = localizationModelProvider;
    this.retryHandlerProvider = retryHandlerProvider;
    this.adsCoordinatorProvider = adsCoordinatorProvider;
    this.installationIdProvider = installationIdProvider;
    this.brandPreferencesProvider = brandPreferencesProvider;
    this.signInUserModelProvider = signInUserModelProvider;
    this.brandDataProvider = brandDataProvider;
  }

  @Override
  public LiveStreamUrlModel get() {
    // The arguments resolve left to right in constructor parameter order, localization model first
    // and sign-in user model last. An exception from any of these providers stops construction
    // before brand data is requested.
    LiveStreamUrlModel instance = newInstance(localizationModelProvider.get(), retryHandlerProvider.get(), adsCoordinatorProvider.get(), installationIdProvider.get(), brandPreferencesProvider.get(), signInUserModelProvider.get());
    // This must follow construction because it writes a field of the new instance. Code inside the
    // constructor that reads brandData finds it not yet set by this factory.
    LiveStreamUrlModel_MembersInjector.injectBrandData(instance, brandDataProvider.get());
    return instance;
  }

  // The parameter order here, with brand data last, matches the factory constructor and the field
  // order above.
  public static LiveStreamUrlModel_Factory create(
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<IRetryHandler> retryHandlerProvider,
      Provider<InAudioStreamAdsCoordinator> adsCoordinatorProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<IBrandPreferences> brandPreferencesProvider,
      Provider<ISignInUserModel> signInUserModelProvider, Provider<BrandData> brandDataProvider) {
    return new LiveStreamUrlModel_Factory(localizationModelProvider, retryHandlerProvider, adsCoordinatorProvider, installationIdProvider, brandPreferencesProvider, signInUserModelProvider, brandDataProvider);
  }

  // This overload takes javax.inject providers; Providers.asDaggerProvider adapts each of the
  // seven so the factory behaves the same as with the other create.
  public static LiveStreamUrlModel_Factory create(
      javax.inject.Provider<ILocalizationModel> localizationModelProvider,
      javax.inject.Provider<IRetryHandler> retryHandlerProvider,
      javax.inject.Provider<InAudioStreamAdsCoordinator> adsCoordinatorProvider,
      javax.inject.Provider<InstallationIdProvider> installationIdProvider,
      javax.inject.Provider<IBrandPreferences> brandPreferencesProvider,
      javax.inject.Provider<ISignInUserModel> signInUserModelProvider,
      javax.inject.Provider<BrandData> brandDataProvider) {
    return new LiveStreamUrlModel_Factory(Providers.asDaggerProvider(localizationModelProvider), Providers.asDaggerProvider(retryHandlerProvider), Providers.asDaggerProvider(adsCoordinatorProvider), Providers.asDaggerProvider(installationIdProvider), Providers.asDaggerProvider(brandPreferencesProvider), Providers.asDaggerProvider(signInUserModelProvider), Providers.asDaggerProvider(brandDataProvider));
  }

  // Omits brand data, so a model built only through this method lacks that field until
  // LiveStreamUrlModel_MembersInjector.injectBrandData is called on it.
  public static LiveStreamUrlModel newInstance(ILocalizationModel localizationModel,
      IRetryHandler retryHandler, InAudioStreamAdsCoordinator adsCoordinator,
      InstallationIdProvider installationIdProvider, IBrandPreferences brandPreferences,
      ISignInUserModel signInUserModel) {
    return new LiveStreamUrlModel(localizationModel, retryHandler, adsCoordinator, installationIdProvider, brandPreferences, signInUserModel);
  }
}
