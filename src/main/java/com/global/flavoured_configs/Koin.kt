/*
 * Binds each configuration interface to the class this flavour supplies. The Facebook and
 * AppsFlyer providers are given the application context.
 */
package com.global.flavoured_configs

import com.global.configuration.appsflyer.AppsFlyerConfigProvider
import com.global.configuration.facebook.FacebookSdkConfigProvider
import com.global.configuration.gigya.GigyaIdConfigProvider
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.navigation.IDefaultConfigProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

// The configuration this app flavour is built with; each is one shared instance.
val flavouredConfigsModule = module {
    single<IDefaultConfigProvider> { DefaultConfigProviderImpl() }
    single<GigyaIdConfigProvider> { GigyaIdConfigProviderImpl() }
    single<FacebookSdkConfigProvider> { FacebookSdkConfigProviderImpl(androidContext()) }
    single<AppsFlyerConfigProvider> { AppsFlyerConfigProviderImpl(androidContext()) }
    // Receives the definition scope rather than a context. FlavouredConfigsDefinition reads
    // androidContext() from that scope when it is built.
    single<BuildConfiguration> { FlavouredConfigsDefinition(this) }
}
