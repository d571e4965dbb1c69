/*
 * startApp launches StandInBackend over a data directory and starts Koin with the app's
 * configuration, core, flavoured-config and HTTP client modules plus a test module for analytics
 * and feature flags. It then stores the backend's URL under BFF_URL in DataStore before any load.
 * Each test runs GlobalConfigRepository.loadConfig with a network fetch and reads the result
 * through GlobalConfigInteractor. It also checks backend.requests, which records each request with
 * its status. After each test Koin is stopped before the backend is shut down.
 */
package com.global.configuration.global

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.AnalyticsEvent
import com.global.analytics.api.AnalyticsLogger
import com.global.configuration.configurationDependenciesModule
import com.global.coreDependencies
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.api.data.FeatureFlag
import com.global.flavoured_configs.flavouredConfigsModule
import com.global.guacamole.storage.DataStore
import com.global.httpclient.httpClientModule
import com.global.navigation.MainSection
import com.sylerio.guacamole.backend.StandInBackend
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The app start's GlobalConfigRepository.loadConfig, wired by configurationDependenciesModule, reads
 * the global config from the stand-in backend the BFF_URL setting points at; a backend that has no
 * config leaves the repository on its fallback config.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalConfigLoadTest {

    /**
     * Set only by startApp; stop() reads it, so every test must call startApp first.
     */
    private lateinit var backend: StandInBackend
    /**
     * Filled by the analytics logger below, so a test can assert that nothing was reported during
     * the load.
     */
    private val exceptions = mutableListOf<Throwable>()

    private fun startApp(dataDir: File) {
        backend = StandInBackend(dataDir)
        // start returns the address that is written to BFF_URL below.
        val url = backend.start()
        // Analytics and flags belong to other parts; build facts and the settings store come from the app's modules.
        val app = module {
            single<AnalyticsLogger> {
                object : AnalyticsLogger {
                    override fun logEvent(eventName: String, vararg properties: Pair<String, Any>) = Unit
                    override fun logScreenEvent(screenName: String, vararg properties: Pair<String, Any>) = Unit
                    /**
                     * Only exceptions are kept; events and screen views are dropped.
                     */
                    override fun logException(throwable: Throwable) { exceptions += throwable }
                    override fun observeEvents() = emptyFlow<AnalyticsEvent>()
                    @Deprecated("") override fun logLegacyEvent(key: String, bundle: Bundle) = Unit
                }
            }
            single<FeatureFlagProvider> {
                object : FeatureFlagProvider {
                    /**
                     * Every flag reads as off and every payload as its default, so flags take no
                     * part in the config load.
                     */
                    override fun isEnabled(feature: FeatureFlag) = false
                    override suspend fun loadFeatureFlags() = Unit
                    override fun getVariantValue(feature: Feature): String? = null
                    override fun observeState(feature: FeatureFlag) = Observable.just(false)
                    override fun <T : Any> observePayload(feature: Feature, defaultValue: T, returnClass: Class<T>) =
                        Observable.just(defaultValue)
                }
            }
        }
        // The test module is listed last, after the app's modules that supply build facts and
        // DataStore.
        startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(configurationDependenciesModule, coreDependencies, flavouredConfigsModule, httpClientModule, app) }
        // blockingAwait makes sure the URL is stored before loadConfig reads the setting.
        get<DataStore>(DataStore::class.java).put("BFF_URL", url).blockingAwait()
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    @Test
    fun loadedConfigAnswersFeaturePathsAndNavigation() {
        // A relative path, resolved against the working directory of the test run.
        startApp(File("stubs/backend"))
        // loadConfig suspends, so runBlocking waits for the fetch and parse before the assertions.
        runBlocking { get<GlobalConfigRepository>(GlobalConfigRepository::class.java).loadConfig(fetchFromNetwork = true) }

        val config = get<GlobalConfigInteractor>(GlobalConfigInteractor::class.java)
        // With brand id 7, the podcasts section's path takes the form "/brands/7/podcasts".
        assertEquals("/brands/7/podcasts", config.featurePath(MainSection.PODCASTS, null, 7))
        assertEquals(listOf("home", "radio", "podcasts", "search", "my_library"), config.getBottomNavigationItems().map { it.tabID })
        // Exactly one request, a GET of /config answered 200.
        assertEquals(listOf("GET /config -> 200"), backend.requests)
        assertTrue(exceptions.isEmpty())
    }

    @Test
    fun missingConfigFallsBackToTheDefaultConfig() {
        // A fresh empty directory gives the backend no config to serve, so /config answers 404.
        startApp(Files.createTempDirectory("no-config").toFile())
        runBlocking { get<GlobalConfigRepository>(GlobalConfigRepository::class.java).loadConfig(fetchFromNetwork = true) }

        val config = get<GlobalConfigInteractor>(GlobalConfigInteractor::class.java)
        assertEquals(listOf("GET /config -> 404"), backend.requests)
        // The fallback config has no navigation tabs, and its feature path is an empty string.
        assertTrue(config.getBottomNavigationItems().isEmpty())
        assertEquals("", config.featurePath(MainSection.PODCASTS, null, null))
    }
}
