/*
 * Declares the core Koin module that wires shared services, storage, dispatchers and watchers for
 * the app. Most entries are singletons that Koin builds on first request and then reuses.
 * MessageBus, BackgroundWatcher and BackgroundWatcherStartupInitialiser are built eagerly when
 * Koin starts. Constructor parameters are filled by type with get(), so each needed type must be
 * declared here or in another loaded module. The three factory entries at the end give a new
 * instance on every request.
 */
package com.global

import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.core.ConnectivityFlow
import com.global.core.ConnectivityFlowImpl
import com.global.core.Default
import com.global.core.DependencyKeyPollingWatcher
import com.global.core.FileUtils
import com.global.core.IBackgroundWatcher
import com.global.core.IDependencyKeyPollingWatcher
import com.global.core.IFileUtils
import com.global.core.IO
import com.global.core.Main
import com.global.core.storage.AeadProvider
import com.global.core.storage.AeadProviderImpl
import com.global.core.storage.SecureDataStore
import com.global.core.video.ExoPlayerManager
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.storage.AvocadoDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import com.global.core.BackgroundWatcher
import com.global.core.BackgroundWatcherStartupInitialiser
import com.global.core.ConnectivityManagerWrapper
import com.global.core.MessageBus
import com.global.core.ResourceProvider
import com.global.core.VersionUtils
import com.global.core.device.battery.BatteryInfoProvider
import com.global.core.device.wifi.WifiInfoProvider
import com.global.core.injection.Rx3SchedulerProvider
import com.global.core.navigation.GetTopBarActionsUseCase
import com.global.core.player.models.VariableUrlsProvider
import com.global.core.storage.DataStoreFactoryImpl
import com.global.core.storage.defaultSharedPreferencesKeysToMigrate
import com.global.core.utils.HtmlSanitiser
import com.global.core.utils.HtmlSanitiserImpl
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandProvider
import com.sylerio.guacamole.brand.DefaultBrandProvider
import com.global.guacamole.playback.progress.IntervalProvider
import com.global.guacamole.playback.progress.ProgressTimer
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.LastPlayedPreferences
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.UserPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val coreDependencies =
    module {
        // singleOf with a constructor reference makes Koin call that constructor, resolve each
        // parameter with get(), and keep the one instance.
        singleOf(::IntervalProvider)
        singleOf(::ProgressTimer)
        singleOf(::VariableUrlsProvider)
        singleOf(::ConnectivityManagerWrapper)
        singleOf(::Preferences)
        singleOf(::LastPlayedPreferences)
        singleOf(::UserPreferences)
        singleOf(::VersionUtils)
        singleOf(::BatteryInfoProvider)
        singleOf(::WifiInfoProvider)

        // bind exposes the same singleton under both the class and the interface type, so
        // get<IResourceProvider>() resolves to it.
        singleOf(::ResourceProvider) { bind<IResourceProvider>() }
        singleOf(::Rx3SchedulerProvider) { bind<SchedulerProvider>() }
        singleOf(::DataStoreFactoryImpl) { bind<DataStoreFactory>() }
        // The app's main store lives in the default preferences file; Lazy<DataStore> defers it.
        single<DataStore> {
            // The file name is the package name plus "_preferences", so a package "a.b" gives
            // "a.b_preferences"; the key list is handed to create with it.
            get<DataStoreFactory>().create(androidContext().packageName + "_preferences", defaultSharedPreferencesKeysToMigrate)
        }
        // The lazy block runs get only on the first read of value, and then returns the already
        // built DataStore singleton.
        single<Lazy<DataStore>> { lazy { get<DataStore>() } }
        // The app's own store, named after the package.
        single { AvocadoDataStore(get<DataStoreFactory>().create(androidContext().packageName)) }
        singleOf(::ExoPlayerManager)
        single<IFileUtils> { FileUtils(androidContext().applicationContext) }
        // The second constructor argument is resolved by its parameter type, and SecureDataStore's
        // named aeadProvider argument receives this singleton.
        single<AeadProvider> { AeadProviderImpl(androidContext().applicationContext, get()) }
        single { SecureDataStore(androidContext().applicationContext, get(), aeadProvider = get()) }
        // Coroutine dispatchers, told apart by their qualifier.
        single<CoroutineDispatcher>(named<IO>()) { Dispatchers.IO }
        single<CoroutineDispatcher>(named<Default>()) { Dispatchers.Default }
        single<CoroutineDispatcher>(named<Main>()) { Dispatchers.Main }
        single<ConnectivityFlow> { ConnectivityFlowImpl(get()) }
        // Two separate watchers: one for the dependency keys, one for screen visibility.
        single<IDependencyKeyPollingWatcher>(named("hasKeys")) { DependencyKeyPollingWatcher() }
        single<IDependencyKeyPollingWatcher>(named("screenVisible")) { DependencyKeyPollingWatcher() }
        singleOf(::MessageBus) {
            // Built eagerly at Koin start rather than on first injection, and bound to IMessageBus
            // as well.
            createdAtStart()
            bind<IMessageBus>()
        }
        singleOf(::BackgroundWatcher) {
            createdAtStart()
            bind<IBackgroundWatcher>()
        }
        singleOf(::BackgroundWatcherStartupInitialiser) {
            // Registered under the ApplicationStartupInitialiser type, so it is reachable through
            // that contract as well as by its own class.
            createdAtStart()
            bind<ApplicationStartupInitialiser>()
        }

        // factoryOf caches nothing: each get() runs the constructor again, unlike the singleOf
        // entries above.
        factoryOf(::GetTopBarActionsUseCase)
        factoryOf(::DefaultBrandProvider) { bind<BrandProvider>() }
        factoryOf(::HtmlSanitiserImpl) { bind<HtmlSanitiser>() }
    }
