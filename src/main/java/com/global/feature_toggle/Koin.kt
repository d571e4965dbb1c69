/*
 * Registers the feature toggle types with Koin. A single provider instance answers three
 * interfaces. Qualified NamespaceLookup factories tell expression evaluation how to read variables
 * in each namespace. The debug flag provider keeps its overrides in a data store of its own. An
 * initialiser joins the app's start-up list.
 */
package com.global.feature_toggle

import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.expressions.api.data.NameSpace
import com.global.expressions.api.domain.NamespaceLookup
import com.global.feature_toggle.api.AppCapabilityChecker
import com.global.feature_toggle.api.DebugFeatureFlagProvider
import com.global.feature_toggle.api.DeveloperModeProvider
import com.global.feature_toggle.api.DeviceInfo
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.api.FeatureFlagsDebugMenuProvider
import com.global.feature_toggle.expressions.CapabilitiesNamespaceLookup
import com.global.feature_toggle.expressions.FeatureFlagNamespaceLookup
import com.global.guacamole.storage.DataStoreFactory
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val featureModuleModule = module {
    // One provider answers for the flags, the debug menu's flag list and the developer mode.
    singleOf(::FeatureFlagProviderImpl) {
        // All three interfaces resolve to this one singleton, so flag values, the debug list and
        // developer mode share its state.
        bind<FeatureFlagProvider>()
        bind<FeatureFlagsDebugMenuProvider>()
        bind<DeveloperModeProvider>()
    }
    // A factory, so each of the two qualified lookups below gets a fresh instance around the
    // shared provider.
    factoryOf(::FeatureFlagNamespaceLookup)
    // Expressions in the feature-flag namespace, and those with no namespace, read the flags.
    factory<NamespaceLookup>(named(NameSpace.FEATURE_FLAG)) { get<FeatureFlagNamespaceLookup>() }
    factory<NamespaceLookup>(named(NameSpace.NONE)) { get<FeatureFlagNamespaceLookup>() }
    factoryOf(::AppCapabilityCheckerImpl) { bind<AppCapabilityChecker>() }
    // Each request builds a new lookup around an AppCapabilityChecker, and that checker is itself
    // a new instance per request.
    factory<NamespaceLookup>(named(NameSpace.CAPABILITIES)) { CapabilitiesNamespaceLookup(get()) }
    // Declared as a factory but it returns the single DebugFeatureFlagProviderImpl below. Every
    // DebugFeatureFlagProvider is therefore the same instance.
    factory<DebugFeatureFlagProvider> { get<DebugFeatureFlagProviderImpl>() }
    singleOf(::DeviceInfoImpl) { bind<DeviceInfo>() }
    // The debug overrides live in a store of their own.
    single { DebugFeatureFlagProviderImpl(get<DataStoreFactory>().create("FeatureToggleDataStore")) }
    // Bound as an ApplicationStartupInitialiser, so code asking Koin for that type receives this
    // singleton.
    singleOf(::FeatureFlagsInitialiser) { bind<ApplicationStartupInitialiser>() }
}
