package com.global.ads

import com.global.ads.behaviour.AdActivityBehavior
import com.global.ads.inaudio.InAudioStreamAdsManager
import com.global.ads.inaudio.dax.sonar.DaxSender
import com.global.ads.inaudio.dax.sonar.DaxSonarApiFactory
import com.global.ads.inaudio.dax.sonar.GlobalDaxSender
import com.global.ads.model.AdDisplayLogic
import com.global.ads.model.AdModel
import com.global.ads.model.LastAdPlayedInfoStore
import com.global.ads.startup.views.exoplayer.interactors.GetImaParametersInteractor
import com.global.core.AdInfoProvider
import com.global.core.AppInfoProvider
import com.global.core.advertising.IAdActivityBehavior
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.guacamole.brand.Brand
import com.global.httpclient.HttpClientProvider
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The ads module's definitions. The singles are the app info, the in-stream ads manager, Dax,
 * AdInfo, the analytics info provider and the last-ad store; the rest build a new instance per
 * request (the startup ad's parameters for the brand passed in).
 */
internal fun Module.registerAdsModule() {
    single { AppInfoProvider(get()) }
    single<InAudioStreamAdsManager> { InAudioStreamAdsManager.Impl(get(), get(), get()) }
    factory(definition = InAudioStreamAdFrameworkCoordinatorFactory()) bind InAudioStreamAdsCoordinator::class
    single(definition = DaxFactory())
    factory(definition = DaxDataCollectorFactory())
    single(definition = AdInfoFactory()) bind AdInfoProvider::class
    single(definition = AnalyticsInfoProviderFactory()) bind IAnalyticsInfoProvider::class
    factory<DaxSender> { GlobalDaxSender(get(), DaxSonarApiFactory(get<HttpClientProvider>().simpleClient)) }
    factory(definition = AdvertisingClientInfoFactory())
    factory(definition = AdvertisingInfoProviderFactory())
    single { LastAdPlayedInfoStore(get()) }
    factory { AdDisplayLogic(get(), get(), get()) }
    factory { AdModel(get(), get(), get(), get()) }
    factory<IAdActivityBehavior> { AdActivityBehavior(get()) }
    factory { (brand: Brand) -> GetImaParametersInteractor(brand, get(), get(), get(), get(), get()) }
}
