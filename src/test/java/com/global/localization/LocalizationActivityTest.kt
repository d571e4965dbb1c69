/*
 * Starts Koin with the app's configuration, core, database, error, flavoured-config, HTTP,
 * localization and stations modules plus one module of replacements, then writes the backend's URL
 * into the DataStore under BFF_URL. Only after that does it build LocalizationActivity for brand 1
 * with localizations. The test first checks how the activity's layout is placed, then waits for
 * the station list to fill, taps the second station and checks the tick moves to it. It also
 * checks the analytics call and the requests the backend received.
 */
package com.global.localization

import android.app.Application
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.IForegroundAnalytics
import com.global.collapsed.api.CollapsedPlaybarView
import com.global.configuration.configurationDependenciesModule
import com.global.coreDependencies
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.database.dbModule
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.error.errorModule
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.flavoured_configs.flavouredConfigsModule
import com.global.guacamole.storage.DataStore
import com.global.httpclient.httpClientModule
import com.global.localization.views.LocalizationActivity
import com.global.player.R
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.stations.stationsModule
import com.global.testing.RunningApp.Companion.waitFor
import com.sylerio.guacamole.backend.StandInBackend
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The choose-a-regional-station screen, through localizationModule and stationsModule: it lists the
 * stations the BFF's /services (the stand-in backend) answers, and a tap saves the station as the brand's choice.
 */
@RunWith(RobolectricTestRunner::class)
class LocalizationActivityTest {
    /**
     * One application context serves both Koin's androidContext and the activity's intent.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Created per test; start() hands out the URL and stop() shuts it down.
     */
    private val backend = StandInBackend()

    @After
    fun stop() {
        // Koin's global context must be stopped, or the next test's startKoin fails because Koin
        // is already started.
        GlobalContext.stopKoin()
        backend.shutdown()
    }

    @Test
    fun stationsAreListedAndTheTappedOneIsSaved() {
        // Relaxed, so any analytics call the screen makes returns a default instead of throwing,
        // and verify can still check the one that matters.
        val analytics = mockk<IForegroundAnalytics>(relaxed = true)
        // startKoin returns the KoinApplication; its koin is the container the DataStore is read
        // from.
        val koin = startKoin {
            androidContext(app)
            modules(configurationDependenciesModule, coreDependencies, dbModule, errorModule, flavouredConfigsModule, httpClientModule, localizationModule, stationsModule, module {
                // The image base URL, expressions, analytics, flags, the bottom sheet and the playbar belong to other parts.
                single<EndpointConfigInteractor> { mockk { every { getBaseImageUrlObservable() } returns Observable.just("") } }
                // Not relaxed: any call on it that is not stubbed throws.
                single<ExpressionEvaluator> { mockk() }
                single { analytics }
                single<FeatureFlagProvider> { mockk(relaxed = true) }
                single<BottomSheetContainer> { mockk(relaxed = true) }
                // Draw emits nothing, whatever isVisible is.
                single<CollapsedPlaybarView> {
                    object : CollapsedPlaybarView {
                        @Composable
                        override fun Draw(isVisible: Boolean) = Unit
                    }
                }
            })
        }.koin
        // The URL is stored before the activity is built, so it is already in place when the
        // screen starts.
        koin.get<DataStore>().setValue("BFF_URL", backend.start())
        // setup() drives the activity through create, start, postCreate, resume and visible.
        val activity = Robolectric.buildActivity(
            LocalizationActivity::class.java,
            LocalizationActivity.newIntent(app, BrandSettingsDetail(1, "Brand", hasLocalizations = true)),
        ).setup().get()

        // The layout is the screen's content, with the status-bar Compose view inside it.
        assertSame(activity.binding.root, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // Only the root's direct children are searched.
        assertTrue(activity.binding.root.children.any { it is ComposeView })

        val list = activity.findViewById<RecyclerView>(R.id.localization_recycler_view)!!
        // Maps each attached row's name text to its row view. Rows without a name view are
        // dropped, and for a repeated name only the last row is kept.
        fun rows() = list.children.mapNotNull { row -> row.findViewById<TextView>(R.id.name)?.let { it.text.toString() to row } }.toMap()
        fun checked() = rows().filterValues { it.findViewById<CompoundButton>(R.id.state)!!.isChecked }.keys

        // Waits for both the list's fill and the first tick, so the equality checks below do not
        // run against a half-built list.
        waitFor { rows().size == 2 && checked().isNotEmpty() }
        assertEquals(setOf("Station North", "Station North East"), rows().keys)
        // Until a station is chosen, the brand's default station is ticked.
        assertEquals(setOf("Station North"), checked())

        // The click goes to the whole row, not to its CompoundButton.
        rows().getValue("Station North East").performClick()
        // Waiting for exactly one ticked name means the default station's tick must also clear.
        waitFor { checked() == setOf("Station North East") }
        assertEquals(setOf("Station North East"), checked())
        verify { analytics.logLocalizationSelected(13) }
        // Every request the backend saw must be a GET on /services answered with 200.
        assertTrue(backend.requests.toString(), backend.requests.all { it.startsWith("GET /services ") && it.endsWith(" 200") })
    }
}
