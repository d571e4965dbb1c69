/*
 * Koin module that wires the HTTP layer: connectivity, user agent, the client provider, the API
 * factory and two cache use cases. Five bindings are singletons; the schedule API and both cache
 * use cases are factories, built anew on each lookup.
 */
package com.global.httpclient

import com.global.guacamole.BuildConfiguration
import com.global.guacamole.data.schedule.ScheduleApi
import com.global.guacamole.data.verification.VerificationApi
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.httpclient.cache.GetSessionCacheUseCase
import com.global.httpclient.cache.GetStandardCacheUseCase
import com.global.httpclient.network.ConnectivityObservable
import com.global.httpclient.okhttp.UserAgentProvider
import com.global.httpclient.okhttp.UserAgentProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val httpClientModule =
    module {
        // The application context outlives every screen, so the observable is shared app-wide.
        single<IConnectivityObservable> { ConnectivityObservable(androidContext().applicationContext) }
        single<UserAgentProvider> { UserAgentProviderImpl(get<BuildConfiguration>().appName, get()) }
        // isDebug decides whether the clients log request and response bodies.
        single<HttpClientProvider> { HttpClientProviderImpl(get(), get(), get<BuildConfiguration>().isDebug()) }
        // One ApiFactoryImpl, resolvable under its own type and as ApiFactory.
        singleOf(::ApiFactoryImpl) { bind<ApiFactory>() }
        // Built once through the concrete ApiFactoryImpl, which singleOf also registers.
        single<VerificationApi> { get<ApiFactoryImpl>().createVerificationApi() }
        // A factory, so each lookup calls createScheduleApi again and gets a new service.
        factory<ScheduleApi> { get<ApiFactory>().createScheduleApi() }
        factoryOf(::GetSessionCacheUseCase)
        factoryOf(::GetStandardCacheUseCase)
    }
