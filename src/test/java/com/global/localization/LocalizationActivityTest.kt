package com.global.localization

import android.app.Application
import android.os.Looper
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
import com.global.configuration.remote.BffApiFactoryImpl
import com.global.configuration.remote.ServicesConfigModel
import com.global.core.MessageBus
import com.global.core.VersionUtils
import com.global.core.storage.DataStoreFactoryImpl
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.configuration.IServicesConfigModel
import com.global.database.dbModule
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.error.errorModule
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.Preferences
import com.global.httpclient.httpClientModule
import com.global.localization.views.LocalizationActivity
import com.global.player.R
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.stations.stationsModule
import com.sylerio.guacamole.backend.StandInBackend
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.rxjava3.core.Observable
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf

/**
 * The choose-a-regional-station screen, through localizationModule and stationsModule: it lists the
 * stations the BFF's /services (the stand-in backend) answers, and a tap saves the station as the brand's choice.
 */
@RunWith(RobolectricTestRunner::class)
class LocalizationActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = StandInBackend()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        backend.shutdown()
    }

    @Test
    fun stationsAreListedAndTheTappedOneIsSaved() {
        val settings = DataStoreFactoryImpl(app).create("localization_test").apply { setValue("BFF_URL", backend.start()) }
        val analytics = mockk<IForegroundAnalytics>(relaxed = true)
        startKoin {
            androidContext(app)
            modules(localizationModule, stationsModule, dbModule, httpClientModule, errorModule, module {
                // As configurationDependenciesModule and the app module register them in the app.
                single<BffApiFactory> { BffApiFactoryImpl(settings, get()) }
                single<IServicesConfigModel> { ServicesConfigModel(get()) }
                single<DataStoreFactory> { DataStoreFactoryImpl(app) }
                single { Preferences(settings) }
                single<IMessageBus> { MessageBus() }
                // Build facts, the image base URL, analytics, flags, the bottom sheet and the playbar belong to other parts.
                single<BuildConfiguration> {
                    object : BuildConfiguration {
                        override val appName = "Guacamole"
                        override fun isDebug() = false
                        override val platformVariant = PlatformVariant.MOBILE
                    }
                }
                single { VersionUtils(app) }
                single<EndpointConfigInteractor> { mockk { every { getBaseImageUrlObservable() } returns Observable.just("") } }
                single<ExpressionEvaluator> { mockk() }
                single { analytics }
                single<FeatureFlagProvider> { mockk(relaxed = true) }
                single<BottomSheetContainer> { mockk(relaxed = true) }
                single<CollapsedPlaybarView> {
                    object : CollapsedPlaybarView {
                        @Composable
                        override fun Draw(isVisible: Boolean) = Unit
                    }
                }
            })
        }
        val activity = Robolectric.buildActivity(
            LocalizationActivity::class.java,
            LocalizationActivity.newIntent(app, BrandSettingsDetail(1, "Brand", hasLocalizations = true)),
        ).setup().get()

        // The layout is the screen's content, with the status-bar Compose view inside it.
        assertSame(activity.binding.root, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertTrue(activity.binding.root.children.any { it is ComposeView })

        val list = activity.findViewById<RecyclerView>(R.id.localization_recycler_view)!!
        fun rows() = list.children.mapNotNull { row -> row.findViewById<TextView>(R.id.name)?.let { it.text.toString() to row } }.toMap()
        fun checked() = rows().filterValues { it.findViewById<CompoundButton>(R.id.state)!!.isChecked }.keys
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }

        waitFor { rows().size == 2 && checked().isNotEmpty() }
        assertEquals(setOf("Station North", "Station North East"), rows().keys)
        // Until a station is chosen, the brand's default station is ticked.
        assertEquals(setOf("Station North"), checked())

        rows().getValue("Station North East").performClick()
        waitFor { checked() == setOf("Station North East") }
        assertEquals(setOf("Station North East"), checked())
        verify { analytics.logLocalizationSelected(13) }
        assertTrue(backend.requests.toString(), backend.requests.all { it.startsWith("GET /services ") && it.endsWith(" 200") })
    }
}
