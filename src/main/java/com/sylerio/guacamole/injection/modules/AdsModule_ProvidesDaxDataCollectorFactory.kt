/*
 * Supplies a DaxDataCollector for injection. get pulls the last-known-location interactor and the
 * ad info provider from its two providers and passes them to providesDaxDataCollector. That method
 * fetches the battery and wifi info providers from Koin at call time. It passes all four to the
 * collector's constructor in the order location, ad info, battery, wifi. The collector it builds
 * is the type AdsModule_ProvidesDaxFactory takes as an input.
 */
package com.sylerio.guacamole.injection.modules

import dagger.internal.Providers
import com.global.ads.inaudio.dax.sonar.data.DaxDataCollector
import com.global.core.AdInfoProvider
import com.global.core.device.battery.BatteryInfoProvider
import com.global.core.device.wifi.WifiInfoProvider
import com.global.location.platform.GetLastKnownLocationInteractor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import org.koin.java.KoinJavaComponent

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AdsModule_ProvidesDaxDataCollectorFactory(
  @JvmField val module: AdsModule,
  @JvmField val locationInteractorProvider: Provider<GetLastKnownLocationInteractor>,
  @JvmField val adInfoProviderProvider: Provider<AdInfoProvider>
) : Factory<DaxDataCollector> {
  /**
   * Nothing is cached here: each call constructs a new DaxDataCollector from freshly requested
   * provider values.
   */
  override fun `get`(): DaxDataCollector = providesDaxDataCollector(module,
      locationInteractorProvider.get(), adInfoProviderProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: AdsModule,
      locationInteractorProvider: Provider<GetLastKnownLocationInteractor>,
      adInfoProviderProvider: Provider<AdInfoProvider>
    ): AdsModule_ProvidesDaxDataCollectorFactory =
        AdsModule_ProvidesDaxDataCollectorFactory(module, locationInteractorProvider,
        adInfoProviderProvider)

    // Same as the overload above, but first adapts the javax.inject providers through
    // Providers.asDaggerProvider.
    @JvmStatic
    public fun create(
      module: AdsModule, locationInteractorProvider:
          javax.inject.Provider<GetLastKnownLocationInteractor>,
      adInfoProviderProvider: javax.inject.Provider<AdInfoProvider>
    ): AdsModule_ProvidesDaxDataCollectorFactory =
        AdsModule_ProvidesDaxDataCollectorFactory(module,
        Providers.asDaggerProvider(locationInteractorProvider),
        Providers.asDaggerProvider(adInfoProviderProvider))

    // Both Koin lookups happen on every call, so Koin must be started before a collector is first
    // injected.
    @JvmStatic
    public fun providesDaxDataCollector(
      module: AdsModule,
      locationInteractor: GetLastKnownLocationInteractor,
      adInfoProvider: AdInfoProvider
    ): DaxDataCollector = DaxDataCollector(locationInteractor, adInfoProvider,
        KoinJavaComponent.get(BatteryInfoProvider::class.java),
        KoinJavaComponent.get(WifiInfoProvider::class.java))
  }
}
