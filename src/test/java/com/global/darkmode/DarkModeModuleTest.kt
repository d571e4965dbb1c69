package com.global.darkmode

import androidx.appcompat.app.AppCompatDelegate
import com.global.darkmode.ui.DarkModeActivity
import com.global.darkmode.ui.DarkModeViewModel
import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.guacamole.storage.Preferences
import com.global.player.R
import com.global.testing.RunningApp
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The dark mode screen settings opens: the colour theme chosen there is stored, turns the app's night
 * mode on, and is what the screen shows when it is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DarkModeModuleTest {
    private val running = RunningApp()

    @After
    fun stop() = running.stop()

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
}
