/*
 * Starts a fresh Koin graph for each test from the core module, analyticsModule and a module of
 * mocks for the outer edges, then resolves the logger from it. The test logs one regular and one
 * legacy event, drains the main looper, and checks what reached the RudderStack and Firebase
 * mocks. stop() tears the global context down after each test.
 */
package com.global.analytics

import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.AnalyticsLogger
import com.global.analytics.api.FirebaseAnalyticsFacade
import com.global.coreDependencies
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.debug_menu.api.domain.CrashIfErrorHelper
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.userconsent.repository.ConsentRepository
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderMessage
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An event logged through the AnalyticsLogger that analyticsModule gives (with the core module's
 * stores and schedulers) reaches RudderStack as a track message tagged with the platform variant,
 * and a legacy event reaches Firebase with the sign-in flag.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsLoggerTest {
    /**
     * Relaxed, so calls the test never stubbed return defaults instead of throwing, and each call
     * can still be verified afterwards.
     */
    private val rudderClient = mockk<RudderClient>(relaxed = true)
    private val firebase = mockk<FirebaseAnalyticsFacade>(relaxed = true)

    @Before
    fun start() {
        // The outside edges (RudderStack client, Firebase) and what other parts of the app give.
        val edges = module {
            // These hand out the same instances as the fields, so the verify calls below see
            // whatever the logger does through Koin.
            single { rudderClient }
            single { firebase }
            // Emits one consent string at once; the identify check further down depends on this
            // emission.
            single<ConsentRepository> { mockk { every { getConsentStringObservable() } returns Observable.just("consent") } }
            // Stubbed only for MPARTICLE, with the flag off; a strict mockk throws on a call it
            // has no answer for.
            single<FeatureFlagProvider> { mockk { every { observeState(Feature.MPARTICLE) } returns Observable.just(false) } }
            // MOBILE is the variant the track message's properties must later carry.
            single<BuildConfiguration> { mockk { every { platformVariant } returns PlatformVariant.MOBILE } }
            single<IFeaturesConfigModel> { mockk(relaxed = true) }
            single<CrashIfErrorHelper> { mockk(relaxed = true) }
        }
        // startKoin sets the global context, so stop() has to run before the next test can start
        // its own.
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(coreDependencies, analyticsModule, edges)
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun loggedEventsReachTheFacades() {
        val logger = get<AnalyticsLogger>(AnalyticsLogger::class.java)

        logger.logEvent("episode_played", "episode_id" to 42)
        logger.logLegacyEvent("select_content", Bundle().apply { putString("item_id", "LBC") })
        // Runs any work the logger has posted to the main looper, so the mocks have received their
        // calls before they are checked.
        shadowOf(Looper.getMainLooper()).idle()

        val message = slot<RudderMessage>()
        // If processMessage is called more than once, the slot keeps the message from the last
        // call.
        verify { rudderClient.processMessage(capture(message)) }
        assertEquals("track", message.captured.type)
        assertEquals("episode_played", message.captured.event)
        assertEquals(42, message.captured.properties["episode_id"])
        assertEquals(PlatformVariant.MOBILE.toString(), message.captured.properties["platformVariant"])
        // The consent string arrived, so the user was identified too.
        verify { rudderClient.identify(any(), any()) }

        val bundle = slot<Bundle>()
        verify { firebase.logEvent("select_content", capture(bundle)) }
        assertEquals("LBC", bundle.captured.getString("item_id"))
        // The default passed here is true, so the assertion fails when the flag is missing instead
        // of passing on a default false.
        assertEquals(false, bundle.captured.getBoolean(AnalyticsConstants.Param.LOGGED_IN, true))
    }
}
