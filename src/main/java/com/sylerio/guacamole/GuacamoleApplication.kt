/*
 * Sets up the app process when it starts: it starts dependency injection, passes keys to the
 * account key provider, installs RxJava error reporting, starts Firebase analytics and runs
 * consent-based setup on the main thread. It then runs a longer chain of setup steps in a
 * coroutine on the IO dispatcher. Every injected collaborator is resolved lazily through Koin, so
 * none can be used before Dependencies.start has run. isAppReady stays false until that coroutine
 * finishes its last step, so observers can wait on it. A companion field holds at most one pending
 * navigation Link, written by add and read by peek and pop.
 */
package com.sylerio.guacamole

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.global.analytics.api.AnalyticsLogger
import com.global.catchup.expire.ExpireWorkerManager
import com.global.catchup.sync.CatchUpRevisionUpdating
import com.global.configuration.global.GlobalConfigRepository
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.migrations.custom.CustomDBMigrationsManager
import com.global.event_sync.domain.sync_service.SyncService
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.AppInitialiser
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.guacamole.storage.Preferences
import com.global.logger.android_logger.AndroidLoggerFactory
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.monetization.domain.MonetizationInitializer
import com.global.navigation.NotificationLinkPushStack
import com.global.notification.push.NotificationsFactory
import com.global.podcasts.sync.PodcastRevisionUpdating
import com.global.user.gigya.GigyaApiKeyProvider
import com.global.userconsent.consent.OnConsentUpdatedCallback
import com.global.userconsent.initialisers.ConsentAwareInitialiser
import com.global.userconsent.repository.ConsentRepository
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.sylerio.guacamole.lifecycle.LifecycleLoggingCallbacks

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins as RxJava3Plugins

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GuacamoleApplication : MultiDexApplication(), AppInitialiser, NotificationLinkPushStack, KoinComponent,
    CoroutineScope {

    /**
     * SupervisorJob keeps one failing child from cancelling the others in this scope, and
     * Dispatchers.IO means launch blocks start off the main thread unless they switch.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO.plus(SupervisorJob())
    /**
     * Only the startup coroutine writes this, setting it to true once, after the last startup step
     * returns.
     */
    private val _isAppReady: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isAppReady: StateFlow<Boolean> = _isAppReady.asStateFlow()
    /**
     * Each by inject() resolves on first access, not when the object is built, so none of these
     * fields may be read before Dependencies.start in onCreate.
     */
    private val configRepository: GlobalConfigRepository by inject()
    private val preferences: Preferences by inject()
    val schedulers: SchedulerProvider by inject()
    private val inAudioStreamAds: InAudioStreamAdsCoordinator by inject()
    private val consentRepository: ConsentRepository by inject()
    private val consentAwareInitialiser: ConsentAwareInitialiser by inject()
    private val catchUpRevisionUpdating: CatchUpRevisionUpdating by inject()
    private val podcastRevisionUpdating: PodcastRevisionUpdating by inject()
    private val dbMigrationsManager: CustomDBMigrationsManager by inject()
    private val notificationsFactory: NotificationsFactory by inject()
    private val expireWorkerManager: ExpireWorkerManager by inject()
    private val featureFlagProvider: FeatureFlagProvider by inject()
    private val analyticsLogger: AnalyticsLogger by inject()
    private val monetizationInitializer: MonetizationInitializer by inject()
    private val syncService: SyncService by inject()
    private val gigyaApiKeyProvider: GigyaApiKeyProvider by inject()
    private val mediaSessionConnectionMedia3: MediaSessionConnectionMedia3 by inject()

    override fun onCreate() {
        super.onCreate()
        // This must come before every injected field access below, because the lazy inject
        // delegates look up the started Koin container.
        Dependencies.start(this)

        val gigyaApiKey = "GIGYA_API_KEY_PLACEHOLDER"
        val gigyaCdcApiKey = "GIGYA_CDC_API_KEY_PLACEHOLDER"
        val gigyaAccountDcid = "eu1.gigya.com"

        // This runs synchronously inside onCreate, so the keys are set before any activity of the
        // app is created.
        gigyaApiKeyProvider.init(
            gigyaApiKey,
            gigyaCdcApiKey,
            gigyaAccountDcid
        )

        registerActivityLifecycleCallbacks(LifecycleLoggingCallbacks())

        // With a handler installed, errors that RxJava cannot deliver come here instead of going
        // to the thread's uncaught exception handler. IllegalArgumentException is also logged
        // locally, and every throwable, that one included, goes to analytics.
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is IllegalArgumentException) {
                logger.e("ErrorHandler: $throwable")
            }
            analyticsLogger.logException(throwable)
        }

        // RxJava 3 keeps its own plugin registry, so it needs a second, matching handler.
        RxJava3Plugins.setErrorHandler { throwable ->
            if (throwable is IllegalArgumentException) {
                logger.e("ErrorHandler: $throwable")
            }
            analyticsLogger.logException(throwable)
        }

        // The default FirebaseApp has to exist before the Firebase.analytics accessor is used.
        FirebaseApp.initializeApp(this)
        // Lazily creates the shared analytics instance once
        val analytics = Firebase.analytics
        analytics.setAnalyticsCollectionEnabled(true)

        // This runs once with the current consent state, and the callback registered next runs it
        // again on each update.
        consentAwareInitialiser.initialise(this)
        consentRepository.addOnConsentUpdatedCallback(this, mConsentUpdateCallback)

        registerActivityLifecycleCallbacks(notificationsFactory.braze())

        // The steps run in order. If one throws, the steps after it are skipped, including setting
        // isAppReady.
        launch {
            monetizationInitializer.init(this@GuacamoleApplication)
            featureFlagProvider.loadFeatureFlags()

            observeThemeChanges()

            configRepository.loadConfig(true)

            // Only these two inits run on the main thread. The steps after the block resume on the
            // IO dispatcher.
            withContext(Dispatchers.Main) {
                mediaSessionConnectionMedia3.init()
                inAudioStreamAds.init()
            }

            dbMigrationsManager.start()
            catchUpRevisionUpdating.register()
            podcastRevisionUpdating.register()
            expireWorkerManager.startWork()
            syncService.start()
            _isAppReady.value = true
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // This cancels the SupervisorJob, and with it any startup coroutine still running.
        coroutineContext.cancel()
    }

    override fun add(link: Link) {
        // This overwrites any link not yet popped, so only the latest one is kept.
        pendingLink = link
    }

    /**
     * This reads without clearing, so the same link is returned again until pop is called.
     */
    override fun peek(): Link? = pendingLink

    /**
     * Reading and clearing happen as one step on the Application's monitor, so of two concurrent
     * pop calls only one gets the link and the other gets null.
     */
    @Synchronized
    override fun pop(): Link? {
        val retObj = pendingLink
        pendingLink = null
        return retObj
    }

    // Re-runs the consent-aware initialisation whenever consent is updated
    private val mConsentUpdateCallback = object : OnConsentUpdatedCallback {
        override fun onConsentUpdated(context: Context) {
            consentAwareInitialiser.initialise(this@GuacamoleApplication)
        }
    }


    /**
     * startWithItem applies FOLLOW_SYSTEM at once, and distinctUntilChanged drops repeats. For
     * example, a stored DARK produces FOLLOW_SYSTEM then DARK, giving calls with -1 then 2, while
     * a stored FOLLOW_SYSTEM produces one call. The subscription is never disposed, and
     * setDefaultNightMode runs on the main scheduler.
     */
    private fun observeThemeChanges() {
        preferences.getColourThemeObservable()
            .startWithItem(ColourTheme.FOLLOW_SYSTEM)
            .distinctUntilChanged()
            .distinctUntilChanged()
            .observeOn(schedulers.main)
            .subscribeOn(schedulers.background)
            .subscribe { colourTheme ->
                // Maps the colour theme to its night mode value
                AppCompatDelegate.setDefaultNightMode(
                    when (colourTheme) {
                        ColourTheme.LIGHT -> 1

                        ColourTheme.DARK -> 2

                        ColourTheme.FOLLOW_SYSTEM -> -1
                    }
                )
            }
    }

    companion object {

        @JvmStatic
        var pendingLink: Link? = null

        /**
         * createLogger installs the Android factory before calling create, so the logger is built
         * by that factory.
         */
        val logger = createLogger()

        private fun createLogger(): Logger {
            Logger.FACTORY.setLoggerFactory(AndroidLoggerFactory())
            return Logger.FACTORY.create(GuacamoleApplication::class.java)
        }
    }

}
