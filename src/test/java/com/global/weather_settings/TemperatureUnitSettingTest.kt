package com.global.weather_settings

import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.global.guacamole.data.temperatureunit.TemperatureUnit
import androidx.core.view.descendants
import com.global.location.domain.GetGeolocationCoordinatesUseCase
import com.global.player.R
import com.global.testing.RunningApp
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The weather settings screen as the app opens it: the temperature unit chosen there is what the
 * weather block reads; a place searched for and chosen becomes the
 * location the weather block asks its weather for; its bar is titled and its back arrow goes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
// Drawn as a device draws, so the screenshot shows the screen.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TemperatureUnitSettingTest {
    private val running = RunningApp()

    @After
    fun stop() = running.stop()

    @Test
    fun unitAndPlaceChosenAreWhatTheWeatherBlockReads() {
        val screen = Robolectric.buildActivity(WeatherSettingsActivity::class.java, WeatherSettingsActivity.getIntent(running.app)).setup().get()
        assertTrue(RunningApp.waitFor { RunningApp.clickCompose(screen, "Fahrenheit") })
        assertTrue(RunningApp.waitFor { running.koin.get<GetTemperatureUnitUseCase>()() == TemperatureUnit.FAHRENHEIT })

        // Off the device's location, then a place found by name.
        assertTrue(RunningApp.clickCompose(screen, "Use my current location"))
        assertTrue(RunningApp.waitFor { RunningApp.clickCompose(screen, "Choose a location") })
        assertTrue(RunningApp.waitFor {
            RunningApp.composeNodes(screen).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                ?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString("Lon")) == true
        })
        assertTrue(RunningApp.waitFor { RunningApp.clickCompose(screen, "London") })
        assertTrue("GET /weather/locations?query=Lon -> 200" in running.requests)
        assertTrue(RunningApp.waitFor { "London" in RunningApp.composeTexts(screen) && "Fahrenheit" in RunningApp.composeTexts(screen) })
        // The weather block's coordinates: "latitude|longitude" to three decimals.
        assertEquals("51.507|-0.128", running.koin.get<GetGeolocationCoordinatesUseCase>()().blockingGet().orElse(null))
        // The same with a dot where the device's language writes a decimal comma.
        val language = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("51.507|-0.128", running.koin.get<GetGeolocationCoordinatesUseCase>()().blockingGet().orElse(null))
        } finally {
            Locale.setDefault(language)
        }

        // Back on to the device's location without the permission: the explainer comes first, and
        // nothing is asked of the system until the user allows.
        assertTrue(RunningApp.clickCompose(screen, "Use my current location"))
        assertTrue(RunningApp.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val explainer = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(screen.getString(R.string.legal_explainer_title) in (explainer.window!!.decorView as android.view.ViewGroup).descendants.filterIsInstance<TextView>().map { it.text.toString() })
        assertNull(shadowOf(screen).lastRequestedPermission)
        explainer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        // Its bar reads the screen's title, and its back arrow goes back as the system back does.
        val bar = screen.findViewById<Toolbar>(R.id.toolbar)!!
        AppStarter.writePng(screen.window.decorView, java.io.File("target/weather-settings.png"), AppStarter.Report())
        assertEquals(screen.getString(R.string.weather_settings_toolbar), bar.title)
        bar.descendants.filterIsInstance<ImageButton>().single { it.drawable === bar.navigationIcon }.performClick()
        assertTrue(RunningApp.waitFor { screen.isFinishing })
    }
}
