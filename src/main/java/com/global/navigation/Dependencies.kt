/*
 * Registers the navigation feature's objects with Koin. The mappers, deep-link repo, API factory,
 * deferred deep-link source, badge manager and a flag provider are singletons shared across
 * lookups. The auth-code adder, bottom-nav lookup, in-app navigator and sequential navigation are
 * built anew on each request. Most constructor arguments are resolved from the graph with get(),
 * so the types they need must be registered in a loaded module.
 */
package com.global.navigation

import com.global.configuration.featureflag.FeatureFlagProvider
import com.global.configuration.featureflag.amplitude.AmplitudeExperiment
import com.global.core.injection.SchedulersProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import com.global.navigation.deeplink.DeepLinkRepo
import com.global.navigation.deeplink.DeepLinkRepoImpl
import com.global.navigation.deeplink.api.FindBottomNavItemUseCase
import com.global.navigation.deeplink.FindBottomNavItemUseCaseImpl
import com.global.navigation.deeplink.NavigationLinkMapper
import com.global.navigation.deeplink.UniversalLinkMapper
import com.global.navigation.deeplink.api.ApiFactory
import com.global.navigation.deeplink.api.ApiFactoryImpl
import com.global.navigation.deeplink.deferred.AppsFlyerDeferredDeepLink
import com.global.navigation.deeplink.deferred.DeferredDeepLink
import com.global.navigation.sequential.FragmentScreenRunner
import com.global.navigation.sequential.SequentialNavigation

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val navigationModule = module {

    // The two link mappers bind the same type; only their names tell them apart.
    single { NavigationLinkMapper(get(), get()) }
    // Named qualifiers let callers ask for the Link or UniversalLinkInfo mapper. Each named
    // registration builds its own instance, separate from the unqualified NavigationLinkMapper
    // above.
    single<LinkMapper<Link>>(named("Link")) { NavigationLinkMapper(get(), get()) }
    single<LinkMapper<UniversalLinkInfo>>(named("UniversalLinkInfo")) { UniversalLinkMapper(get(), get()) }
    single<ApiFactory> { ApiFactoryImpl(get()) }
    // The repo takes the linkResolverApi property of the ApiFactory singleton, so ApiFactory must
    // be resolvable first.
    single<DeepLinkRepo> { DeepLinkRepoImpl(get<ApiFactory>().linkResolverApi, get()) }
    single<DeferredDeepLink> { AppsFlyerDeferredDeepLink() }
    single<BottomNavBadgesManager> { BottomNavBadgesManager.Impl(get(), get(), get()) }
    // The badge's flag comes from the configuration module's older flag provider, which no other module registers.
    single<FeatureFlagProvider> { AmplitudeExperiment(get(), androidApplication(), SchedulersProvider.Impl()) }

    // factoryOf fills each constructor parameter through get(), and bind also makes the instance
    // resolvable by its interface.
    factoryOf(::AddAuthCodeIfSetImpl).bind<AddAuthCodeIfSet>()
    factoryOf(::FindBottomNavItemUseCaseImpl).bind<FindBottomNavItemUseCase>()
    // androidContext() supplies the first argument, and the remaining six come from the graph.
    factory<InAppDeepLinkNavigator> { InAppDeepLinkNavigator.Impl(androidContext(), get(), get(), get(), get(), get(), get()) }

    // The caller passes the activity reference the screen runner navigates from.
    factory { params ->
        SequentialNavigation(get(), FragmentScreenRunner(params.get(), get(), get(), get()), get())
    }
}
