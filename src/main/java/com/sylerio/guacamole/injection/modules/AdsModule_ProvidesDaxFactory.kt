/*
 * Produces the Dax instance used by the in-audio ads code. get resolves the stream URL player id,
 * the DaxDataCollector and the DaxSender from its providers and passes them to providesDax.
 * providesDax fills in four more constructor arguments taken from Koin at call time: app info, the
 * IAB consent string repo, car connection state and the global config repository. The constructor
 * receives the player id first, then the four Koin values, then the collector and the sender.
 */
package com.sylerio.guacamole.injection.modules

import dagger.internal.Providers
import com.global.ads.inaudio.dax.Dax
import com.global.ads.inaudio.dax.sonar.DaxSender
import com.global.ads.inaudio.dax.sonar.data.DaxDataCollector
import com.global.car.api.common.CarConnectionState
import com.global.configuration.global.GlobalConfigRepository
import com.global.core.AppInfoProvider
import com.global.core.IStreamUrlPlayerId
import com.global.userconsent.iab.IabConsentStringRepo
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import org.koin.java.KoinJavaComponent

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AdsModule_ProvidesDaxFactory(
  @JvmField val module: AdsModule,
  @JvmField val streamUrlPlayerIdProvider: Provider<IStreamUrlPlayerId>,
  @JvmField val daxDataCollectorProvider: Provider<DaxDataCollector>,
  @JvmField val daxSenderProvider: Provider<DaxSender>
) : Factory<Dax> {
  /**
   * Returns a new Dax on every call; only the provided inputs may be shared, depending on their
   * providers.
   */
  override fun `get`(): Dax = providesDax(module, streamUrlPlayerIdProvider.get(),
      daxDataCollectorProvider.get(), daxSenderProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: AdsModule,
      streamUrlPlayerIdProvider: Provider<IStreamUrlPlayerId>,
      daxDataCollectorProvider: Provider<DaxDataCollector>,
      daxSenderProvider: Provider<DaxSender>
    ): AdsModule_ProvidesDaxFactory = AdsModule_ProvidesDaxFactory(module,
        streamUrlPlayerIdProvider, daxDataCollectorProvider, daxSenderProvider)

    // Wraps each javax.inject provider with Providers.asDaggerProvider, then builds the same
    // factory as the overload above.
    @JvmStatic
    public fun create(
      module: AdsModule,
      streamUrlPlayerIdProvider: javax.inject.Provider<IStreamUrlPlayerId>,
      daxDataCollectorProvider: javax.inject.Provider<DaxDataCollector>,
      daxSenderProvider: javax.inject.Provider<DaxSender>
    ): AdsModule_ProvidesDaxFactory = AdsModule_ProvidesDaxFactory(module,
        Providers.asDaggerProvider(streamUrlPlayerIdProvider),
        Providers.asDaggerProvider(daxDataCollectorProvider),
        Providers.asDaggerProvider(daxSenderProvider))

    // The four Koin lookups run each time a Dax is built, so a missing Koin definition for any one
    // of them stops the whole Dax construction.
    @JvmStatic
    public fun providesDax(
      module: AdsModule,
      streamUrlPlayerId: IStreamUrlPlayerId,
      daxDataCollector: DaxDataCollector,
      daxSender: DaxSender
    ): Dax = Dax(streamUrlPlayerId,
        KoinJavaComponent.get(AppInfoProvider::class.java),
        KoinJavaComponent.get(IabConsentStringRepo::class.java),
        KoinJavaComponent.get(CarConnectionState::class.java),
        KoinJavaComponent.get(GlobalConfigRepository::class.java),
        daxDataCollector, daxSender)
  }
}
