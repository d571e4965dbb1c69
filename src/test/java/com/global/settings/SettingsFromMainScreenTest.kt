package com.global.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.global.player.R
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
            // The button comes with the page's bar once the page is loaded; it is named by its description.
            val settings = main.getString(R.string.settings)
            assertTrue("no settings button", RunningApp.waitFor {
                RunningApp.composeNodes(main).firstOrNull { settings in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                    ?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
            })
            RunningApp.waitFor(5_000) { app.peekNextStartedActivity() != null }
            opened = app.nextStartedActivity?.component?.className
        })
        assertTrue(report.toString(), report.reachedMain)
        assertEquals("com.global.settings.ui.SettingsActivity", opened)
    }
}
