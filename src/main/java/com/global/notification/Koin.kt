/*
 * Registers the notification and Braze push bindings in a Koin module. Long-lived collaborators
 * are singletons, created on first request and then shared; these include the Braze client,
 * analytics, the subscription facade, the in-app message gate, and the Braze listeners and
 * processors. Presenters, the interactor, the view model, the HTML handler and the intent factory
 * are factories, rebuilt on each request. The Braze client needs androidContext registered when
 * Koin starts. The opt-in main presenter is the only binding here that needs a caller parameter.
 */
package com.global.notification

import com.braze.Braze
import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.notification.platform.NotificationManager
import com.global.notification.platform.NotificationManagerImpl
import com.global.notification.push.BatteryOptimisationChecker
import com.global.notification.push.BrazeAccountManager
import com.global.notification.push.BrazeHtmlHandler
import com.global.notification.push.BrazeInAppMessageManagerListener
import com.global.notification.push.BrazeLifecycleRegistrar
import com.global.notification.push.BrazeNotificationsProcessor
import com.global.notification.push.InAppMessageGateImpl
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.NotificationsApiFactory
import com.global.notification.push.NotificationsFactory
import com.global.notification.push.ApiFactory
import com.global.notification.push.PushNotificationSubscriber
import com.global.notification.push.SubscriptionsFacade
import com.global.notification.push.optin.PushOptInBrandSelectorPresenter
import com.global.notification.push.optin.PushOptInMainPresenter
import com.global.notification.push.optin.PushOptinInteractor
import com.global.notification.ui.notification_management.NotificationManagementIntentFactoryImpl
import com.global.notification.ui.notification_management.NotificationManagementViewModel
import com.global.notifications.api.InAppMessageGate
import com.global.notifications.api.ui.notification_management.NotificationManagementIntentFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val notificationsModule = module {
    // The api factory is declared directly against its interface, with its single dependency
    // resolved from the container.
    single<ApiFactory> { NotificationsApiFactory(get()) }
    // Braze.getInstance runs once, on first lookup, and the result is kept for the container;
    // androidContext() throws if Koin was started without an Android context.
    single { Braze.getInstance(androidContext()) }
    singleOf(::NotificationsFactory)
    singleOf(::BrazeLifecycleRegistrar)
    // The app brand is the caller's parameter 0.
    factory { params -> PushOptInMainPresenter(get(), params.get(), get(), get(), get(), get(), get()) }
    // Impl is the nested implementation of NotificationsAnalytics; bind makes the singleton
    // resolvable by the interface.
    singleOf(NotificationsAnalytics::Impl) { bind<NotificationsAnalytics>() }
    factoryOf(::PushOptInBrandSelectorPresenter)
    factoryOf(::PushOptinInteractor)
    factoryOf(::NotificationManagerImpl) { bind<NotificationManager>() }
    factoryOf(::NotificationManagementViewModel)
    factoryOf(::NotificationManagementIntentFactoryImpl) { bind<NotificationManagementIntentFactory>() }
    singleOf(::SubscriptionsFacade)
    singleOf(::PushNotificationSubscriber)
    singleOf(::BrazeInAppMessageManagerListener)
    singleOf(::BrazeNotificationsProcessor)
    singleOf(::BrazeAccountManager)
    factoryOf(::BrazeHtmlHandler)
    singleOf(::InAppMessageGateImpl) { bind<InAppMessageGate>() }
    // Bound to the startup contract, so code that looks up ApplicationStartupInitialiser can
    // receive this checker as a singleton.
    singleOf(::BatteryOptimisationChecker) { bind<ApplicationStartupInitialiser>() }
}
