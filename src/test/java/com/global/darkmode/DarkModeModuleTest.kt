package com.global.darkmode

import androidx.appcompat.app.AppCompatDelegate
import com.global.appearance.ui.AppearanceActivity
import com.global.darkmode.ui.DarkModeActivity
import com.global.darkmode.ui.DarkModeViewModel
import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.guacamole.storage.Preferences
import com.global.guacamole.navigation.INavigator
import com.global.player.R
import com.global.settings.api.data.SettingsLink
import com.global.settings.ui.SettingsActivity
import com.global.testing.RunningApp
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The dark mode screen settings opens: the colour theme chosen there is stored, turns the app's night
 * mode on, and is what the screen shows when it is opened again. The appearance screen's link opens
 * the colour theme screen, whose choice is stored the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DarkModeModuleTest {
    private val running = RunningApp()

    @After
    fun stop() {
        running.stop()
        // Night mode is process-wide: the next test's app starts from the system's.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun choosingDarkAppliesItAndKeepsIt() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        val screen = Robolectric.buildActivity(DarkModeActivity::class.java).setup().get()
        assertTrue(RunningApp.waitFor { RunningApp.clickCompose(screen, running.app.getString(R.string.dark)) })

        assertTrue(RunningApp.waitFor { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES })
        assertEquals(ColourTheme.DARK, running.koin.get<Preferences>().colourTheme)
        // A screen opened later starts from the stored choice.
        assertEquals(ColourTheme.DARK, running.koin.get<DarkModeViewModel>().container.stateFlow.value.selectedColourTheme)
    }

    @Test
    fun appearanceLinkOpensTheColourThemeAndKeepsTheChoice() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        running.koin.get<INavigator>().navigate(SettingsLink.OpenAppearanceScreen)
        assertTrue(RunningApp.waitFor { shadowOf(running.app).peekNextStartedActivity() != null })
        val intent = shadowOf(running.app).nextStartedActivity
        assertEquals(AppearanceActivity::class.java.name, intent.component?.className)
        val appearance = Robolectric.buildActivity(AppearanceActivity::class.java, intent).setup()
        val screen = appearance.get()
        assertTrue(RunningApp.waitFor { RunningApp.clickCompose(screen, running.app.getString(com.global.appearance.R.string.appearance_theme)) })
        assertTrue(RunningApp.waitFor { RunningApp.clickCompose(screen, running.app.getString(R.string.light)) })

        assertTrue(RunningApp.waitFor { running.koin.get<Preferences>().colourTheme == ColourTheme.LIGHT })
        assertTrue(RunningApp.waitFor { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO })
        // Closed while the app runs, so no later night mode change recreates them.
        appearance.pause().stop().destroy()
        settings.pause().stop().destroy()
    }
}
