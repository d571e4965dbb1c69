/*
 * Starts a local MockWebServer and Koin with the core, flavoured configs and HTTP client modules.
 * It then sends one real request through the provider's no-cache client and checks both the
 * answered body and the User-Agent header the server recorded.
 */
package com.global.httpclient

import androidx.test.core.app.ApplicationProvider
import com.global.coreDependencies
import com.global.flavoured_configs.flavouredConfigsModule
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** The app's HTTP clients, as httpClientModule builds them (with the app's build facts and version), make real requests to a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class HttpClientModuleTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, and server.url builds each request URL with
        // that port.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(coreDependencies, flavouredConfigsModule, httpClientModule) }
    }

    @After
    fun stop() {
        // Koin is stopped so the next test's startKoin does not fail because a global context is
        // already running.
        stopKoin()
        server.shutdown()
    }

    @Test
    fun requestsCarryTheAppUserAgentAndReturnTheServersAnswer() {
        server.enqueue(MockResponse().setBody("""{"ok":true}"""))
        val client = get<HttpClientProvider>(HttpClientProvider::class.java).noCacheClient

        // use closes the response once the body has been read.
        val body = client.newCall(Request.Builder().url(server.url("/config")).build()).execute().use { it.body!!.string() }

        assertEquals("""{"ok":true}""", body)
        val userAgent = server.takeRequest().getHeader("User-Agent")!!
        // Only the prefix is checked, so whatever follows the slash may vary.
        assertTrue(userAgent, userAgent.startsWith("Guacamole/"))
    }
}
