/*
 * Registers one shared Analytics as AnalyticsLogger and one ForegroundAnalytics wrapping it as
 * IForegroundAnalytics. The Firebase facade is a factory, so it is built anew for each injection.
 */
package com.global.analytics

import com.global.analytics.api.AnalyticsLogger
import com.global.analytics.api.FirebaseAnalyticsFacade
import com.global.analytics.api.IForegroundAnalytics

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val analyticsModule = module {

    singleOf(::Analytics) { bind<AnalyticsLogger>() }

    singleOf(::ForegroundAnalytics) { bind<IForegroundAnalytics>() }

    factoryOf(::FirebaseAnalyticsFacadeImpl) bind FirebaseAnalyticsFacade::class

    // The RudderStack client is built when Koin starts; the facade sends Analytics' events to it.
    single(createdAtStart = true) { RudderClientProvider.provideRudderClient(get()) }
    // Each get() is resolved by its constructor parameter type, so every one of the seven needs a
    // definition in the graph.
    single { RudderStackAnalyticsFacade(get(), get(), get(), get(), get(), get(), get()) }
}
