package com.global.feature_toggle

import androidx.test.core.app.ApplicationProvider
import com.global.core.injection.Rx3SchedulerProvider
import com.global.core.storage.DataStoreFactoryImpl
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.UserPreferences
import com.global.logger.api.crashlytics.CrashlyticsLoggerRepository
import com.sylerio.guacamole.brand.DefaultBrandProvider
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * FeatureFlagProvider.loadFeatureFlags, as featureModuleModule wires it, fetches the flags from the
 * flag server the app's settings name (amplitude_experiment_server_url, 127.0.0.1:8080) and answers
 * look-ups from them.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsLoadTest {

    private val flagServer = MockWebServer()

    @Before
    fun start() {
        flagServer.enqueue(
            MockResponse().setBody("""{"weather_gplay12484_012023": {"value": "on"}, "home_hub_dig8378_112021": {"value": "off"}}""")
        )
        flagServer.start(InetAddress.getByName("127.0.0.1"), 8080)
        // What other modules of the app give: build facts, stores, schedulers, brand, crash keys.
        val app = module {
            single<BuildConfiguration> {
                object : BuildConfiguration {
                    override val appName = "Guacamole"
                    override fun isDebug() = false
                    override val platformVariant = PlatformVariant.MOBILE
                }
            }
            single<DataStoreFactory> { DataStoreFactoryImpl(get()) }
            single<DataStore> { get<DataStoreFactory>().create("test_preferences", emptySet()) }
            single { UserPreferences(get()) }
            single<SchedulerProvider> { Rx3SchedulerProvider() }
            single<BrandProvider> { DefaultBrandProvider() }
            single<CrashlyticsLoggerRepository> {
                object : CrashlyticsLoggerRepository {
                    override fun addCustomKeys(keys: Map<String, Boolean>) = Unit
                    override fun addCustomKeysStrings(keys: Map<String, String>) = Unit
                }
            }
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(featureModuleModule, app) }
    }

    @After
    fun stop() {
        stopKoin()
        flagServer.shutdown()
    }

    @Test
    fun loadedFlagsAnswerLookUps() {
        val flags = get<FeatureFlagProvider>(FeatureFlagProvider::class.java)
        runBlocking { flags.loadFeatureFlags() }

        assertTrue(flags.isEnabled(Feature.WEATHER_BLOCK))
        assertFalse(flags.isEnabled(Feature.HOME_HUB))
        assertFalse(flags.isEnabled(Feature.CAR_PODCASTS))
        assertEquals("/sdk/v2/vardata", flagServer.takeRequest().path)
    }
}
