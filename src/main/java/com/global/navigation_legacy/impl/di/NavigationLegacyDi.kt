package com.global.navigation_legacy.impl.di

import com.global.navigation.domain.ActivityIntentFactory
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
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Factories build a new instance on every request. Singles are built once per Koin container on
 * first use and shared by all consumers.
 */
val navigationLegacyDi = module {
    factoryOf(::MainFragmentFactoryImpl) { bind<MainFragmentFactory>() }
    factoryOf(::LinkFragmentFactoryImpl) { bind<LinkFragmentFactory>() }
    factoryOf(::LegacyNavigationEntries) { bind<ScreenEntries>() }
    // Shared, so every ActivityIntentFactory lookup gets the same object.
    singleOf(::ActivityIntentFactoryImpl) { bind<ActivityIntentFactory>() }
    // No bind, so this resolves only by its own class, not by any interface.
    singleOf(::NavigatorBehavior)
    factoryOf(::LinkActivityLauncherImpl) { bind<LinkActivityLauncher>() }
    factoryOf(::DynamicBottomNavBarCreatorImpl) { bind<DynamicBottomNavigationCreator>() }
}
