/*
 * Koin modules that tell the container how to build the app's objects. A single definition is
 * built on its first lookup and then reused by the container, while a factory definition builds a
 * new object on every lookup. Constructor references such as factoryOf and singleOf resolve each
 * constructor parameter by its type from the same container, so every parameter type must have a
 * definition in some started module. A bind call adds a second type under which the same
 * definition can be looked up. The appModule entries depend on the Application, and the
 * sharedModule's fragment transaction handler needs a parameter from its caller.
 */
package com.sylerio.guacamole

import android.app.ActivityManager
import android.content.Context
import android.os.PowerManager
import androidx.fragment.app.FragmentActivity
import com.global.core.player.models.VariableUrlsProvider
import com.global.guacamole.AppInitialiser
import com.global.guacamole.navigation.INavigator
import com.global.layout.ui.IsAppBarLogoEnabledUseCase
import com.global.navigation.ISettingsActivity
import com.global.navigation.ISplashActivity
import com.global.navigation.domain.ActivityIntentFactory
import com.global.navigation.domain.INavigatorBehavior
import com.global.navigation.domain.NavigationModeProvider
import com.global.navigation.impl.domain.AuthVerificationNavigation
import com.global.navigation_legacy.api.LinkFragmentFactory
import com.global.navigation_legacy.api.MainFragmentFactory
   import com.global.navigation_legacy.impl.LinkFragmentFactoryImpl
   import com.global.navigation_legacy.impl.MainFragmentFactoryImpl
   import com.global.navigation_legacy.impl.behaviors.navigation.ActivityIntentFactoryImpl
import com.global.navigation_legacy.impl.behaviors.navigation.DynamicBottomNavBarCreatorImpl
import com.global.navigation_legacy.impl.behaviors.navigation.DynamicBottomNavigationCreator
import com.global.navigation_legacy.impl.behaviors.navigation.FragmentTransactionHandler
   import com.global.navigation_legacy.impl.behaviors.navigation.FragmentTransactionHandlerImpl
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior
import com.global.notification.push.NotificationBlocklistProvider
import com.global.playbar.PlaybarIntentResolver
import com.global.settings.ui.ISettingsMviActivity
   import com.global.settings.ui.SettingsActivity
import com.sylerio.guacamole.analytics.AppsFlyerBehavior
import com.sylerio.guacamole.batteryoptimisation.OptimizationChecker
import com.sylerio.guacamole.batteryoptimisation.OptimizationCheckerImpl
import com.sylerio.guacamole.main.presenters.MainPresenter
import com.sylerio.guacamole.main.views.SplashActivity
import com.sylerio.guacamole.notification.NotificationBlocklistProviderImpl
import com.sylerio.guacamole.notification.NotificationHelpable
import com.sylerio.guacamole.notification.NotificationHelper
import com.sylerio.guacamole.notification.deeplink.INotificationDeepLinkModel
import com.sylerio.guacamole.notification.deeplink.NotificationDeepLinkModel
import java.util.concurrent.atomic.AtomicReference
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * App-level definitions. The Application itself is the AppInitialiser, so the application class
 * must implement it.
 */
val appModule = module {
    // If the Application does not implement AppInitialiser, the cast throws ClassCastException on
    // the first lookup rather than when the module loads.
    single<AppInitialiser> { androidApplication() as AppInitialiser }
    singleOf(::AppsFlyerBehavior)
    // The two get() calls are resolved by their parameter types. Because this is a single, the
    // PowerManager and ActivityManager are fetched from the application once and then kept.
    single<OptimizationChecker> {
        OptimizationCheckerImpl(
            get(),
            androidApplication().getSystemService(Context.POWER_SERVICE) as PowerManager,
            androidApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager,
            get()
        )
    }
    // Each injection builds a new MainPresenter, so presenter state is never shared between
    // screens.
    factoryOf(::MainPresenter)
    // A lookup by DynamicBottomNavigationCreator also builds a new DynamicBottomNavBarCreatorImpl
    // each time.
    factoryOf(::DynamicBottomNavBarCreatorImpl) { bind<DynamicBottomNavigationCreator>() }
    factoryOf(::IsAppBarLogoEnabledUseCase)
    // One AppModuleRegistration is created on the first NavigationModeProvider lookup and reused
    // after that.
    single<NavigationModeProvider> { AppModuleRegistration() }
}

/**
 * Navigation, activity, notification-helper and URL definitions shared by the screens.
 */
val sharedModule = module {
       // Each fragment factory lookup, by its interface or by its class, yields a new object.
       factoryOf(::MainFragmentFactoryImpl) { bind<MainFragmentFactory>() }
       factoryOf(::LinkFragmentFactoryImpl) { bind<LinkFragmentFactory>() }
    // One NavigatorBehavior serves lookups by its class, as INavigator and as INavigatorBehavior.
    singleOf(::NavigatorBehavior)
    single<INavigator> { get<NavigatorBehavior>() }
    single<INavigatorBehavior> { get<NavigatorBehavior>() }
    factoryOf(::AuthVerificationNavigation)
    // Each request gets a new, empty reference, so two callers never share the activity they store
    // in it.
    factory { AtomicReference<FragmentActivity>() }
       // The two settings interfaces have separate factories, so they never receive the same
       // SettingsActivity object.
       factory<ISettingsMviActivity> { SettingsActivity() }
       factory<ISettingsActivity> { SettingsActivity() }
    // This builds the activity object with its constructor, outside the system's activity launch.
    factory<ISplashActivity> { SplashActivity() }
       // One ActivityIntentFactoryImpl serves lookups by its class and as ActivityIntentFactory.
       singleOf(::ActivityIntentFactoryImpl) { bind<ActivityIntentFactory>() }
    // The caller passes the activity reference as the first parameter.
       factory<FragmentTransactionHandler> { (activity: AtomicReference<FragmentActivity>) -> FragmentTransactionHandlerImpl(activity, get()) }
    // Every caller receives the one VariableUrlsProvider, so the URLs it holds are shared
    // app-wide.
    singleOf(::VariableUrlsProvider)
    // Each NotificationHelpable lookup builds a new NotificationHelper.
    factoryOf(::NotificationHelper) { bind<NotificationHelpable>() }
    singleOf(::PlaybarIntentResolver)
    factoryOf(::NotificationDeepLinkModel) { bind<INotificationDeepLinkModel>() }
    // The blocklist provider takes no dependencies and is built once.
    single<NotificationBlocklistProvider> { NotificationBlocklistProviderImpl() }
}

/**
 * Registered in the start list; no definitions of it survive.
 */
val mainUtilsModule = module {
}
