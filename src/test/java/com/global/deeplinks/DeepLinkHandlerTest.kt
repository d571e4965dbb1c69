/*
 * Drives DeepLinkHandler against a real HTTP backend on the loopback address. Before each test the
 * backend starts, its base URL goes into a DataStore under BFF_URL, and Koin starts with the app's
 * HTTP, configuration, layout, navigation and deep-link modules plus one module supplying the
 * remaining collaborators, mostly relaxed mocks. Each test passes an ACTION_VIEW intent through
 * open, then checks what the navigator and the analytics logger received; afterwards Koin is
 * stopped and the backend shut down so the next test can start both again.
 */
package com.global.deeplinks

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.AnalyticsLogger
import com.global.configuration.configurationDependenciesModule
import com.global.core.IO
import com.global.core.VersionUtils
import com.global.core.storage.DataStoreFactoryImpl
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.DataStore
import com.global.httpclient.httpClientModule
import com.global.layout.layoutModule
import com.global.navigation.links.FeatureLink
import com.global.navigation.navigationModule
import com.global.user.AuthCode
import com.google.gson.Gson
import com.sylerio.guacamole.backend.StandInBackend
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * An app URL opened from outside is resolved by the BFF link resolver (the stand-in backend on
 * 127.0.0.1) and the link it names is opened; a URL the resolver does not know is reported.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = StandInBackend()
    /**
     * Relaxed, so every call is accepted with a default answer and recorded for verify without any
     * stubbing.
     */
    private val navigator = mockk<INavigator>(relaxed = true)
    private val analytics = mockk<AnalyticsLogger>(relaxed = true)

    @Before
    fun start() {
        // Has to run first: the returned base URL is what the settings store hands the BFF
        // clients.
        val baseUrl = backend.start()
        // The BFF URL is read from the store the debug menu's environment setting writes.
        val settings = DataStoreFactoryImpl(app).create("deeplink_test").apply { setValue("BFF_URL", baseUrl) }
        // The settings store, build facts, analytics, sign-in, feature flags and the navigator belong to other parts.
        val outside = module {
            single<BuildConfiguration> {
                object : BuildConfiguration {
                    override val appName = "Guacamole"
                    override fun isDebug() = false
                    override val platformVariant = PlatformVariant.MOBILE
                }
            }
            single { VersionUtils(app) }
            single<DataStore> { settings }
            // Whatever is injected with the IO qualifier runs on Dispatchers.IO.
            single<CoroutineDispatcher>(named<IO>()) { Dispatchers.IO }
            single { analytics }
            single { navigator }
            single<AuthCode> { mockk(relaxed = true) }
            single<FeatureFlagProvider> { mockk(relaxed = true) }
        }
        startKoin { androidContext(app); modules(httpClientModule, configurationDependenciesModule, layoutModule, navigationModule, deepLinksModule, outside) }
    }

    @After
    fun stop() {
        // Without this the next test's startKoin would fail, since a global Koin would still be
        // running.
        GlobalContext.stopKoin()
        backend.shutdown()
    }

    /**
     * runBlocking returns only once handle has finished, so the verifications after it see every
     * call it made.
     */
    private fun open(url: String) = runBlocking {
        GlobalContext.get().get<DeepLinkHandler>().handle(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @Test
    fun knownUrlOpensTheLinkTheResolverNames() {
        open("https://www.example/podcasts/")

        val link = slot<Link>()
        // The second argument must be null; the captured link is inspected below.
        verify { navigator.navigate(capture(link), null) }
        assertTrue(link.captured is FeatureLink)
        assertEquals("/features/podcasts", (link.captured as FeatureLink).dynamicSection?.pageUrl)
        assertEquals("podcasts", link.captured.universalLinkInfo?.preferredTab)
    }

    @Test
    fun unknownUrlIsReportedAndOpensNothing() {
        open("https://www.example/nowhere/")

        verify(exactly = 0) { navigator.navigate(any<Link>(), any()) }
        verify { analytics.logException(any()) }
        // single() also proves the resolver got exactly one request; that request line is the
        // failure message, and it must end with a 404 status.
        assertTrue(backend.requests.single(), backend.requests.single().endsWith("-> 404"))
    }
}
