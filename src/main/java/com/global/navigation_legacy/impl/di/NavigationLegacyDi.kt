/*
 * Registers the legacy navigation bindings in a Koin module, mapping each api interface to its
 * implementation. Fragment factories, screen entries, launchers and transaction handlers are
 * factories, so every lookup builds a new object. The intent factory and the navigator are
 * singletons shared by all callers. NavigatorBehavior is exposed under three types that all
 * resolve to one instance. A FragmentTransactionHandler can only be built when the caller supplies
 * an AtomicReference<FragmentActivity> as a parameter.
 */
package com.global.navigation_legacy.impl.di

import androidx.fragment.app.FragmentActivity
import com.global.guacamole.navigation.INavigator
import com.global.navigation.domain.ActivityIntentFactory
import com.global.navigation.domain.INavigatorBehavior
import com.global.navigation.api.ScreenEntries
import com.global.navigation_legacy.api.LinkActivityLauncher
import com.global.navigation_legacy.api.LinkFragmentFactory
import com.global.navigation_legacy.api.MainFragmentFactory
import com.global.navigation_legacy.impl.LegacyNavigationEntries
import com.global.navigation_legacy.impl.LinkActivityLauncherImpl
import com.global.navigation_legacy.impl.LinkFragmentFactoryImpl
import com.global.navigation_legacy.impl.MainFragmentFactoryImpl
import com.global.navigation_legacy.impl.behaviors.navigation.ActivityIntentFactoryImpl
import com.global.navigation_legacy.impl.behaviors.navigation.DynamicBottomNavBarCreatorImpl
import com.global.navigation_legacy.impl.behaviors.navigation.DynamicBottomNavigationCreator
import com.global.navigation_legacy.impl.behaviors.navigation.FragmentTransactionHandler
import com.global.navigation_legacy.impl.behaviors.navigation.FragmentTransactionHandlerImpl
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import java.util.concurrent.atomic.AtomicReference

val navigationLegacyDi = module {
    // factoryOf fills the constructor with arguments resolved from the container, and bind lets
    // callers ask for the interface instead of the implementation class.
    factoryOf(::MainFragmentFactoryImpl) { bind<MainFragmentFactory>() }
    factoryOf(::LinkFragmentFactoryImpl) { bind<LinkFragmentFactory>() }
    factoryOf(::LegacyNavigationEntries) { bind<ScreenEntries>() }
    // Singleton, so one intent factory is shared across the whole container.
    singleOf(::ActivityIntentFactoryImpl) { bind<ActivityIntentFactory>() }
    // One instance, looked up by its own class and, below, as INavigator and INavigatorBehavior.
    singleOf(::NavigatorBehavior)
    // Delegating to get keeps this interface on the same NavigatorBehavior; constructing one here
    // would create a second, separate navigator.
    single<INavigator> { get<NavigatorBehavior>() }
    single<INavigatorBehavior> { get<NavigatorBehavior>() }
    // Each request gets an empty reference; the caller passes it back as the handler's parameter.
    factory { AtomicReference<FragmentActivity>() }
    // The activity reference comes from parametersOf at the call site, and resolving without it
    // fails; the remaining constructor argument is taken from the container.
    factory<FragmentTransactionHandler> { (activity: AtomicReference<FragmentActivity>) -> FragmentTransactionHandlerImpl(activity, get()) }
    factoryOf(::LinkActivityLauncherImpl) { bind<LinkActivityLauncher>() }
    factoryOf(::DynamicBottomNavBarCreatorImpl) { bind<DynamicBottomNavigationCreator>() }
}
