package com.global.navigation.impl.di

import com.global.corecontracts.share.IShareContent
import com.global.navigation.api.Router
import com.global.navigation.api.screens.TopBarTitleController
import com.global.navigation.impl.domain.AuthVerificationNavigation
import com.global.navigation.impl.domain.GetBottomNavTabsUseCase
import com.global.navigation.impl.domain.LinkSideEffectHandler
import com.global.navigation.impl.domain.Nav3Navigator
import com.global.navigation.impl.domain.Nav3ScreenRunner
import com.global.navigation.impl.domain.Navigator
import com.global.navigation.impl.domain.RouterImpl
import com.global.navigation.impl.domain.TelephonyIntentDispatcher
import com.global.navigation.impl.ui.BottomNavigationViewModel
import com.global.navigation.sequential.SequentialNavigation
import com.global.splash_screen.api.SplashOrchestrator
import com.global.splash_screen.impl.SplashOrchestratorImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The navigator, router and title controller are shared instances, the helpers are built per
 * request, and the view model is per owner; constructor arguments are resolved by Koin.
 */
val navigationDi = module {
    singleOf(::Navigator)
    singleOf(::RouterImpl) { bind<Router>() }
    viewModelOf(::BottomNavigationViewModel)
    singleOf(::TopBarTitleController)

    factory { TelephonyIntentDispatcher(androidContext()) }
    factory { AuthVerificationNavigation(get(), get()) }
    // The share content is built for the context the caller hands over.
    factory {
        LinkSideEffectHandler(
            androidContext(), get(), get(), get(),
            { contextProvider -> get<IShareContent> { parametersOf(contextProvider) } },
            get(),
        )
    }
    single {
        Nav3Navigator(
            androidContext(), get(), get(), get(), get(), get(), get(), get(), getAll(), get(), get(), get(),
            SequentialNavigation(get(), Nav3ScreenRunner(get()), get()),
        )
    }
    // One splash flow for the Nav3 host and the navigator that restarts it.
    single<SplashOrchestrator> { SplashOrchestratorImpl(androidContext(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { GetBottomNavTabsUseCase(get(), get(), getAll(), get()) }
}
