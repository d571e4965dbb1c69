package com.global.settings

import com.global.testing.RunningApp
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** From the app's start: the main screen's settings button opens the settings screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsFromMainScreenTest {

    @Test
    fun settingsButtonOpensSettings() {
        var opened: String? = null
        val report = AppStarter.start(atMain = { main ->
            val app = shadowOf(main.application)
            // What the main screen opened on its own (the push opt-in offer) is not the button's doing.
            while (app.nextStartedActivity != null) Unit
            assertTrue("no settings button", RunningApp.clickCompose(main, "settings"))
            RunningApp.waitFor(5_000) { app.peekNextStartedActivity() != null }
            opened = app.nextStartedActivity?.component?.className
        })
        assertTrue(report.toString(), report.reachedMain)
        assertEquals("com.global.settings.ui.SettingsActivity", opened)
    }
}
