/*
 * Builds the in-audio stream ads coordinator for injection and returns it as an
 * InAudioStreamAdFrameworkCoordinator behind the InAudioStreamAdsCoordinator interface. The
 * factory keeps one provider per dependency. On each get call it asks every provider for a value
 * and hands them all to the static provideInAudioStreamAds method. That method adds one more
 * dependency, an AdvertisingInfoProvider, by looking it up in Koin instead of taking it as a
 * parameter. The Dax it takes is the type that AdsModule_ProvidesDaxFactory produces.
 */
package com.sylerio.guacamole.injection.modules

import dagger.internal.Providers
import com.global.ads.inaudio.InAudioStreamAdFrameworkCoordinator
import com.global.ads.inaudio.dax.Dax
import com.global.core.AdInfoProvider
import com.global.core.advertising.AdvertisingInfoProvider
import com.global.corecontracts.ads.IConsentStringRepo
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.guacamole.storage.UserPreferences
import com.global.location.platform.GetLastKnownLocationInteractor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import org.koin.java.KoinJavaComponent

/**
 * Holds the module and the five providers as public fields; no provider is read until get is
 * called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AdsModule_ProvideInAudioStreamAdsFactory(
  @JvmField val module: AdsModule,
  @JvmField val daxProvider: Provider<Dax>,
  @JvmField val consentStringRepoProvider: Provider<IConsentStringRepo>,
  @JvmField val userPreferencesProvider: Provider<UserPreferences>,
  @JvmField val adInfoProviderProvider: Provider<AdInfoProvider>,
  @JvmField val locationInteractorProvider: Provider<GetLastKnownLocationInteractor>
) : Factory<InAudioStreamAdsCoordinator> {
  /**
   * Every call asks each provider again, so whether the coordinator's inputs are shared or fresh
   * depends on those providers and any scoping around this factory.
   */
  override fun `get`(): InAudioStreamAdsCoordinator =
      provideInAudioStreamAds(module, daxProvider.get(), consentStringRepoProvider.get(),
      userPreferencesProvider.get(), adInfoProviderProvider.get(),
      locationInteractorProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: AdsModule,
      daxProvider: Provider<Dax>,
      consentStringRepoProvider: Provider<IConsentStringRepo>,
      userPreferencesProvider: Provider<UserPreferences>,
      adInfoProviderProvider: Provider<AdInfoProvider>,
      locationInteractorProvider: Provider<GetLastKnownLocationInteractor>
    ): AdsModule_ProvideInAudioStreamAdsFactory =
        AdsModule_ProvideInAudioStreamAdsFactory(module, daxProvider,
        consentStringRepoProvider, userPreferencesProvider, adInfoProviderProvider,
        locationInteractorProvider)

    // Takes javax.inject providers and wraps each one with Providers.asDaggerProvider, so the
    // instance gets the same field types as the other overload.
    @JvmStatic
    public fun create(
      module: AdsModule, daxProvider: javax.inject.Provider<Dax>,
      consentStringRepoProvider: javax.inject.Provider<IConsentStringRepo>,
      userPreferencesProvider: javax.inject.Provider<UserPreferences>,
      adInfoProviderProvider: javax.inject.Provider<AdInfoProvider>,
      locationInteractorProvider:
          javax.inject.Provider<GetLastKnownLocationInteractor>
    ): AdsModule_ProvideInAudioStreamAdsFactory =
        AdsModule_ProvideInAudioStreamAdsFactory(module,
        Providers.asDaggerProvider(daxProvider),
        Providers.asDaggerProvider(consentStringRepoProvider),
        Providers.asDaggerProvider(userPreferencesProvider),
        Providers.asDaggerProvider(adInfoProviderProvider),
        Providers.asDaggerProvider(locationInteractorProvider))

    // The Koin lookup runs inside this call, not when the factory is created, so Koin must already
    // be started and hold an AdvertisingInfoProvider definition when the coordinator is first
    // requested.
    @JvmStatic
    public fun provideInAudioStreamAds(
      module: AdsModule,
      dax: Dax,
      consentStringRepo: IConsentStringRepo,
      userPreferences: UserPreferences,
      adInfoProvider: AdInfoProvider,
      getLastKnownLocationInteractor: GetLastKnownLocationInteractor
    ): InAudioStreamAdsCoordinator = InAudioStreamAdFrameworkCoordinator(dax,
        consentStringRepo, userPreferences,
        KoinJavaComponent.get(AdvertisingInfoProvider::class.java), adInfoProvider,
        getLastKnownLocationInteractor)
  }
}
