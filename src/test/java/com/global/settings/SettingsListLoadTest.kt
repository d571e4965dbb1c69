package com.global.settings

import android.view.View
import com.global.player.R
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The settings screen as the app opens it: it loads the BFF's /settings page (the stand-in backend)
 * and lists its brands' rows, then stops showing it is loading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsListLoadTest {
    private val running = RunningApp()

    @After
    fun stop() = running.stop()

    @Test
    fun settingsPageBrandsAreRendered() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()
        assertTrue(RunningApp.waitFor {
            listOf("Brand One", "Brand Two").all { RunningApp.textViews(settings, it).isNotEmpty() }
        })
        assertEquals(View.GONE, settings.binding.loading.root.visibility)
        assertEquals(listOf("GET /settings -> 200"), running.requests.filter { it.startsWith("GET /settings") })
    }
}
