/*
 * Runs inside the full app, loads overrides into its Koin graph, launches the migration activity,
 * waits for the payload's texts, taps the button and checks the VIEW intent it starts. The flag
 * provider is wrapped rather than replaced, so only the migration feature's payload changes.
 */
package com.global.apps_migration

import android.content.Intent
import com.global.analytics.api.AnalyticsLogger
import com.global.apps_migration.domain.AppsMigrationPayload
import com.global.apps_migration.ui.AppsMigrationActivity
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.testing.AppUnderTest
import com.sylerio.guacamole.GuacamoleApplication
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The takeover screen of a retired brand app, as the app wires it (brandAppsMigrationModule): its
 * texts and link come from the migration flag's payload (the remote flags, outside the app, give
 * one here), showing it logs the impression event, and its button opens the link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppsMigrationScreenTest {

    @Test
    fun showsTheMigrationFlagsPayloadAndOpensItsLink() = AppUnderTest().use { app ->
        val payload = AppsMigrationPayload("We have moved", "Get the new app", "http://127.0.0.1/images/new-app.png", "https://www.example/get-the-app")
        // Read before loadKoinModules, so the wrapper delegates to the app's own provider and not
        // to itself.
        val flags = app.koin.get<FeatureFlagProvider>()
        val analytics = mockk<AnalyticsLogger>(relaxed = true)
        loadKoinModules(module {
            single<FeatureFlagProvider> {
                // Interface delegation keeps every other member of the original provider as it
                // was.
                object : FeatureFlagProvider by flags {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : Any> observePayload(feature: Feature, defaultValue: T, returnClass: Class<T>): Observable<T> =
                        if (feature == Feature.BRAND_APPS_MIGRATION) Observable.just(payload as T) else flags.observePayload(feature, defaultValue, returnClass)
                }
            }
            // This mock replaces the app's logger, so it records only the calls made after the
            // modules are loaded.
            single { analytics }
        })

        val screen = Robolectric.buildActivity(AppsMigrationActivity::class.java).setup().get()
        // waitFor polls until both payload strings appear among the screen's texts, or gives up,
        // and the assertion then fails.
        assertTrue(app.waitFor { app.texts(screen).containsAll(listOf("We have moved", "Get the new app")) })
        // exactly = 1 means a repeated impression fails the test as surely as a missing one.
        verify(exactly = 1) { analytics.logEvent(AppsMigrationAnalytics.APPS_MIGRATION_PAGE_VIEWED_EVENT) }

        app.tap(screen, "OPEN THE NEW APP")
        // peek leaves the started intent in place for nextStartedActivity to take on the next
        // line.
        assertTrue(app.waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The link must reach the intent's data unchanged.
        assertEquals(payload.link, opened.dataString)
    }
}
