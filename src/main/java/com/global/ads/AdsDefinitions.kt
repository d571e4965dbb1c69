package com.global.ads

import com.global.ads.inaudio.InAudioStreamAdsManager
import com.global.ads.inaudio.dax.sonar.DaxSender
import com.global.ads.inaudio.dax.sonar.DaxSonarApiFactory
import com.global.ads.inaudio.dax.sonar.GlobalDaxSender
import com.global.core.AdInfoProvider
import com.global.core.AppInfoProvider
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.httpclient.HttpClientProvider
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The ads module's definitions. The singles are the app info, the in-stream ads manager, Dax,
 * AdInfo and the analytics info provider; the rest build a new instance per request.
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
}
