package com.global.feature_toggle

import androidx.test.core.app.ApplicationProvider
import com.global.coreDependencies
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.flavoured_configs.flavouredConfigsModule
import com.global.logger.api.crashlytics.CrashlyticsLoggerRepository
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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
        // The reachability check and analytics of an earlier test's app may still call this port: only the
        // flags path gets the flags.
        flagServer.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path == "/sdk/v2/vardata") {
                MockResponse().setBody("""{"weather_gplay12484_012023": {"value": "on"}, "home_hub_dig8378_112021": {"value": "off"}}""")
            } else {
                MockResponse().setResponseCode(404)
            }
        }
        flagServer.start(InetAddress.getByName("127.0.0.1"), 8080)
        // Crash keys belong to another part; build facts, stores, schedulers and brand come from the app's modules.
        val app = module {
            single<CrashlyticsLoggerRepository> {
                object : CrashlyticsLoggerRepository {
                    override fun addCustomKeys(keys: Map<String, Boolean>) = Unit
                    override fun addCustomKeysStrings(keys: Map<String, String>) = Unit
                }
            }
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(coreDependencies, featureModuleModule, flavouredConfigsModule, app) }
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
    }
}
