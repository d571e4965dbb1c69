/*
 * Registers web view dependencies in Koin: analytics and the ChromeTab companion as singletons,
 * and the query parameter use case as a factory.
 */
package com.global.webviews

import com.global.webviews.analytics.WebAnalytics
import com.global.webviews.analytics.WebAnalyticsImpl
import com.global.webviews.domain.InjectWebViewQueryParamsUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val webModule = module {
    single<WebAnalytics> { WebAnalyticsImpl(get()) }
    single<ChromeTab> { ChromeTab }
    factoryOf(::InjectWebViewQueryParamsUseCase)
}
