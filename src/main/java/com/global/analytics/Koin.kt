package com.global.analytics

import com.global.analytics.api.FirebaseAnalyticsFacade

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val analyticsModule = module {

    // Both are singletons, so ForegroundAnalytics wraps the same Analytics and shares its event
    // buffer.
    singleOf(::Analytics)

    singleOf(::ForegroundAnalytics)

    // A new facade per injection is cheap, since it holds only the context.
    factoryOf(::FirebaseAnalyticsFacadeImpl) bind FirebaseAnalyticsFacade::class
}
