package com.global.debug_menu

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.global.debug_menu.api.domain.CrashIfErrorHelper
import com.global.debug_menu.feature_flags.domain.GetFeatureFlagsUseCase
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.player.R
import com.global.settings.qrcode.QRCodeState
import com.global.settings.ui.SettingsActivity
import com.global.testing.RunningApp
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.android.controller.ActivityController

/**
 * The debug menu, reached as a user in developer mode reaches it: from the settings screen's debug
 * row. Its switches are kept; its screens (feature flags, analytics log, QR code) and the log sharing
 * work on the app's own data.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough for every settings row at once.
@Config(application = GuacamoleApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DebugMenuTest {
    private val running = RunningApp(mapOf("developer_settings_menu_dig16106_102022" to "on"))
    private val started = shadowOf(running.app)

    @After
    fun stop() = running.stop()

    private var settingsScreen: ActivityController<SettingsActivity>? = null

    private fun openDebugMenu(): SettingsActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().also { settingsScreen = it }.get()
        val row = running.app.getString(R.string.settings_debug_menu)
        assertTrue(RunningApp.waitFor { RunningApp.textViews(settings, row).isNotEmpty() })
        RunningApp.textViews(settings, row).first().performClick()
        assertTrue(RunningApp.waitFor { settings.findViewById<View>(R.id.feature_flags_button) != null })
        while (started.nextStartedActivity != null) Unit
        return settings
    }

    private fun press(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        RunningApp.waitFor(2_000) { false }
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun nextScreen(): Intent {
        assertTrue(RunningApp.waitFor { started.peekNextStartedActivity() != null })
        return started.nextStartedActivity
    }

    @Test
    fun switchesAreKeptAndTheQrScreenOpens() {
        val settings = openDebugMenu()
        // The menu takes the list's place below the settings toolbar, which stays shown.
        val toolbar = settings.findViewById<View>(R.id.toolbar)!!
        fun top(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]
        assertTrue(top(settings.findViewById(R.id.fragment_container)!!) >= top(toolbar) + toolbar.height)
        assertFalse(running.koin.get<CrashIfErrorHelper>().isCrashIfErrorEnabled())
        press(settings, R.id.crash_if_error_button)
        assertTrue(running.koin.get<CrashIfErrorHelper>().isCrashIfErrorEnabled())

        press(settings, R.id.notification_qr_button)
        val qr = open(nextScreen())
        assertEquals("com.global.settings.qrcode.NotificationQRActivity", qr.javaClass.name)
        // The code holds this device's messaging token, which only Google's messaging service hands
        // out: there is none here, so the screen says the code could not be created.
        assertTrue(RunningApp.waitFor { QRCodeState.ERROR.message in RunningApp.composeTexts(qr) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun featureFlagOverrideIsKeptAndReadByTheApp() {
        val flags = running.koin.get<FeatureFlagProvider>()
        assertFalse(flags.isEnabled(Feature.AUDIENCE_SELECTOR))
        val settings = openDebugMenu()
        press(settings, R.id.feature_flags_button)
        // Only this flag's card: the list is searched by name.
        assertTrue(RunningApp.waitFor {
            RunningApp.composeNodes(settings).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                ?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString("Audience selector")) == true
        })
        // The search is sent after a pause in typing: wait until this flag's card is the only one.
        val local = running.app.getString(R.string.local)
        assertTrue(RunningApp.waitFor { RunningApp.composeTexts(settings).let { "Audience selector" in it && it.count { text -> text == local } == 1 } })
        assertTrue(RunningApp.waitFor { RunningApp.clickCompose(settings, local) })
        // The switch takes taps once the flag is on the local source.
        assertTrue(RunningApp.waitFor {
            RunningApp.composeNodes(settings).any { it.config.getOrNull(SemanticsProperties.TestTag) == "feature_flag_switch" && SemanticsProperties.Disabled !in it.config } &&
                RunningApp.clickCompose(settings, "feature_flag_switch")
        })
        // The chosen source's label reads on the selector's highlight: across its middle the highlight is not alone.
        val slot = RunningApp.composeNodes(settings).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == local } }.boundsInWindow
        val shot = settings.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { b -> it.draw(Canvas(b)) } }
        assertTrue(((slot.left + slot.width / 4).toInt() until (slot.right - slot.width / 4).toInt()).map { shot.getPixel(it, slot.center.y.toInt()) }.toSet().size > 1)
        // Applying ends in a restart of the app's process: the screen goes to the background at once,
        // so the restart it asks for is never taken up and the test's process lives on.
        assertTrue(RunningApp.waitFor { RunningApp.clickCompose(settings, "apply_changes_button") })
        settingsScreen!!.pause().stop()
        assertTrue(RunningApp.waitFor { flags.isEnabled(Feature.AUDIENCE_SELECTOR) })
        val kept = running.koin.get<GetFeatureFlagsUseCase>()().first { it.flag == Feature.AUDIENCE_SELECTOR }
        assertTrue(kept.isLocalSource && kept.isEnabled)
    }

    @Test
    fun analyticsLogShowsTheAppsEventsFiltered() {
        val settings = openDebugMenu()
        press(settings, R.id.display_analytics_button)
        press(settings, R.id.analytics_logs)
        val log = open(nextScreen())

        // A settings switch the user changes is logged as an event.
        RunningApp.textViews(settings, running.app.getString(R.string.settings_download_over_metered_network)).first().performClick()
        assertTrue(RunningApp.waitFor { "download_over_mobile_networks_toggled" in RunningApp.composeTexts(log) })
        assertTrue(RunningApp.clickCompose(log, running.app.getString(R.string.analytics_filter_firebase)))
        assertTrue(RunningApp.waitFor { "download_over_mobile_networks_toggled" !in RunningApp.composeTexts(log) })
        assertTrue(RunningApp.clickCompose(log, running.app.getString(R.string.analytics_filter_rudderstack)))
        assertTrue(RunningApp.waitFor { "download_over_mobile_networks_toggled" in RunningApp.composeTexts(log) })
    }

    @Test
    fun logsAreSharedThroughTheLogFileProvider() {
        val settings = openDebugMenu()
        press(settings, R.id.share_logs_button)
        val chooser = nextScreen()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val file = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        assertEquals("content", file.scheme)
        assertEquals("${running.app.packageName}.LogFileProvider", file.authority)
        assertTrue(running.app.contentResolver.query(file, null, null, null, null)!!.use { it.moveToFirst() && it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)) > 0 })
    }
}
