/*
 * Registers the debug menu's view models, use cases and helpers with Koin. Constructor references
 * let Koin fill each parameter from the graph by type, and the bind blocks also make an
 * implementation resolvable by its interface. factory builds a new instance on every lookup, while
 * single keeps one instance for the whole module, so a helper's lifetime depends on which of the
 * two registers it.
 */
package com.global.debug_menu

import com.global.debug_menu.analytics.data.AnalyticsScreenConfigurationHelper
import com.global.debug_menu.analytics.data.AnalyticsScreenConfigurationHelperImpl
import com.global.debug_menu.analytics.domain.LoadAnalyticsFiltersConfigurationUseCase
import com.global.debug_menu.analytics.ui.AnalyticsLogsViewModel
import com.global.debug_menu.api.domain.AlexaConfigurationHelper
import com.global.debug_menu.api.domain.BffConfigurationHelper
import com.global.debug_menu.api.domain.BrazeLoggingHelper
import com.global.debug_menu.api.domain.CrashIfErrorHelper
import com.global.debug_menu.api.domain.DisplayAnalyticsConfigurationHelper
import com.global.debug_menu.api.domain.ForceAdvertisingIdErrorHelper
import com.global.debug_menu.api.domain.GigyaConfigurationHelper
import com.global.debug_menu.api.domain.OnEnvironmentAppliedHandler
import com.global.debug_menu.api.domain.ThrowExceptionConfigurationHelper
import com.global.debug_menu.api.ui.EnvironmentMenuContent
import com.global.debug_menu.api.ui.FeatureFlagsMenuContent
import com.global.debug_menu.environment.domain.GetEnvironmentIssuesUseCase
import com.global.debug_menu.environment.domain.MobileOnEnvironmentAppliedHandler
import com.global.debug_menu.environment.ui.EnvironmentMenuContentImpl
import com.global.debug_menu.environment.ui.EnvironmentViewModel
import com.global.debug_menu.feature_flags.domain.ApplyFeatureFlagsChangesUseCase
import com.global.debug_menu.feature_flags.domain.GetFeatureFlagsUseCase
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContentImpl
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuViewModel
import com.global.debug_menu.main_screen.domain.AlexaConfigurationHelperImpl
import com.global.debug_menu.main_screen.domain.BffConfigurationHelperImpl
import com.global.debug_menu.main_screen.domain.BrazeLoggingHelperImpl
import com.global.debug_menu.main_screen.domain.CrashIfErrorHelperImpl
import com.global.debug_menu.main_screen.domain.DisplayAnalyticsConfigurationHelperImpl
import com.global.debug_menu.main_screen.domain.ForceAdvertisingIdErrorHelperImpl
import com.global.debug_menu.main_screen.domain.GigyaConfigurationHelperImpl
import com.global.debug_menu.main_screen.domain.ThrowExceptionConfigurationHelperImpl
import com.global.feature_toggle.api.Feature
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Every class with a constructor reference needs each of its parameters to be resolvable from this
 * or another loaded module; otherwise Koin fails at lookup time.
 */
val debugMenusModule = module {
    // viewModelOf scopes each view model to its owner, such as a screen, rather than creating it
    // on every lookup.
    viewModelOf(::AnalyticsLogsViewModel)
    viewModelOf(::FeatureFlagsMenuViewModel)
    viewModelOf(::EnvironmentViewModel)
    // bind makes the handler resolvable as OnEnvironmentAppliedHandler as well as by its own
    // class.
    factoryOf(::MobileOnEnvironmentAppliedHandler) { bind<OnEnvironmentAppliedHandler>() }
    // The feature-flag screens list every feature the app knows.
    factory { GetFeatureFlagsUseCase(Feature.entries, get(), get(), get()) }
    // Feature.entries holds every enum constant, so a newly added feature appears in the debug
    // menu without a change here.
    factory { ApplyFeatureFlagsChangesUseCase(Feature.entries, get()) }
    // singleOf keeps one instance for every consumer, so all of them see the same helper.
    singleOf(::BffConfigurationHelperImpl) { bind<BffConfigurationHelper>() }
    // Built by hand because its constructor takes a fixed Boolean, which Koin cannot resolve by
    // type.
    factory { GetEnvironmentIssuesUseCase(false) }
    factoryOf(::BrazeLoggingHelperImpl) { bind<BrazeLoggingHelper>() }
    factoryOf(::GigyaConfigurationHelperImpl) { bind<GigyaConfigurationHelper>() }
    factoryOf(::ThrowExceptionConfigurationHelperImpl) { bind<ThrowExceptionConfigurationHelper>() }
    factoryOf(::DisplayAnalyticsConfigurationHelperImpl) { bind<DisplayAnalyticsConfigurationHelper>() }
    factoryOf(::AlexaConfigurationHelperImpl) { bind<AlexaConfigurationHelper>() }
    factoryOf(::CrashIfErrorHelperImpl) { bind<CrashIfErrorHelper>() }
    // Also a single instance, unlike the other helpers, which get a new instance on every lookup.
    singleOf(::ForceAdvertisingIdErrorHelperImpl) { bind<ForceAdvertisingIdErrorHelper>() }
    factoryOf(::AnalyticsScreenConfigurationHelperImpl) { bind<AnalyticsScreenConfigurationHelper>() }
    // Has no bind, so it can be resolved only by its own class.
    factoryOf(::LoadAnalyticsFiltersConfigurationUseCase)
    factoryOf(::FeatureFlagsMenuContentImpl) { bind<FeatureFlagsMenuContent>() }
    // Consumers ask for EnvironmentMenuContent and get a new EnvironmentMenuContentImpl each time.
    factoryOf(::EnvironmentMenuContentImpl) { bind<EnvironmentMenuContent>() }
}
