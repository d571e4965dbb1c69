/*
 * Opens SettingsActivity in a running app with four feature flags on and clicks its rows one by
 * one. Robolectric records each started activity instead of launching it, so the test takes the
 * recorded intent, checks its class, then builds and draws that activity itself. The sleep timer
 * is checked through its time picker dialog, and autoplay through a preference it changes.
 * Feedback, legal and help are checked through their intents, and the debug row through the
 * fragment it puts in the container. A second test starts SettingsActivity with a navigation extra
 * and expects it to start the account details screen.
 */
package com.global.settings

import android.app.Activity
import android.app.TimePickerDialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import com.global.core.behavioral.behaviors.SettingsRootLink
import com.global.debug_menu.main_screen.ui.DebugConfigFragment
import com.global.guacamole.storage.Preferences
import com.global.navigation.links.AccountSettingsEffects
import com.global.player.R
import com.global.settings.ui.SettingsActivity
import com.global.settings.ui.SettingsActivityBaseNavigator
import com.global.testing.RunningApp
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The settings screen as the app opens it: each row opens its screen through the app's navigator,
 * and that screen opens and draws; the autoplay screen keeps its choice.
 * Developer mode and the Alexa and audience features are on, as the feature flag service said last.
 */
@RunWith(RobolectricTestRunner::class)
// Drawn as a device draws (Compose's vector icons need real bitmaps); tall enough for every settings row at once.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = GuacamoleApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsEntriesTest {
    private lateinit var running: RunningApp

    @After
    fun stop() = running.stop()

    @Test
    fun eachEntryOpensItsScreen() {
        // Every one of these flags is on for this test. The rows clicked below include the Alexa
        // linking, audience and debug menu rows.
        running = RunningApp(
            mapOf(
                "developer_settings_menu_dig16106_102022" to "on",
                "alexa-settings-button-gplay37613-102025" to "on",
                "alexa_linking_incentive_page_gplay20592_072023" to "on",
                "audience_selector_gplay21208_112023" to "on",
            )
        )
        // setup() runs the lifecycle to resume. visible() attaches the views to a window so clicks
        // and drawing work.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()
        val app = shadowOf(running.app)
        // Waits for the row, clicks its first match, then waits up to 5 s for a started activity.
        // peek leaves the activity queued, and nextStartedActivity removes and returns it, which
        // is null if none started.
        fun open(row: String): Intent? {
            assertTrue("no row '$row'", RunningApp.waitFor { RunningApp.textViews(settings, row).isNotEmpty() })
            RunningApp.textViews(settings, row).first().performClick()
            RunningApp.waitFor(5_000) { app.peekNextStartedActivity() != null }
            return app.nextStartedActivity
        }
        fun string(id: Int) = running.app.getString(id)
        assertEquals(string(R.string.settings), settings.findViewById<Toolbar>(R.id.toolbar)!!.title)
        // The sleep timer asks for the time to stop at; its digits read on the picker's header.
        RunningApp.textViews(settings, string(R.string.sleep_timer)).first().performClick()
        RunningApp.waitFor { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val picker = ShadowDialog.getLatestDialog()!!.window!!.decorView
        assertTrue(mutableListOf<String>().also { AppStarter.collectText(picker, it) }.contains("Stop playing at"))
        // Looks up the platform's own view ids in the picker's layout. !! fails the test if the
        // picker has no such view.
        fun view(name: String) = picker.findViewById<View>(Resources.getSystem().getIdentifier(name, "id", "android"))!!
        // The cast fails unless the header's background is a plain colour drawable.
        val header = (view("time_header").background as ColorDrawable).color
        // The hours digits must reach a contrast ratio of at least 4.5 against the header colour.
        assertTrue(ColorUtils.calculateContrast((view("hours") as TextView).currentTextColor, header) >= 4.5)
        // Dismissed so the next clicks reach the settings screen.
        ShadowDialog.getLatestDialog()!!.dismiss()
        // Opens and draws the screen as the system would; one that throws on opening fails here.
        fun show(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().visible().get()
            RunningApp.waitFor(500) { false }
            val root = screen.window.decorView
            // createBitmap throws on a zero width or height, so the screen must be laid out by
            // this point. A view that fails to draw throws here too.
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            // Drains whatever the new screen started, so the next open sees only what its own row
            // started.
            while (app.nextStartedActivity != null) Unit
            return screen
        }

        // Maps each row text to the activity class it must start, and keeps every shown screen by
        // its row for the checks below.
        val screens = mapOf(
            "Brand One" to "com.global.settings.brand.views.BrandSettingsActivity",
            string(R.string.alexa_account_link_text) to "com.global.settings.ui.linking.LinkingActivity",
            string(R.string.settings_autoplay) to "com.global.autoplay_settings.ui.AutoplaySettingsActivity",
            string(R.string.notification_management_title) to "com.global.notification.ui.notification_management.NotificationManagementActivity",
            string(R.string.manage_audience_settings_item) to "com.global.choose_audience.ui.view.ManageAudienceActivity",
            string(R.string.dark_mode_header_title) to "com.global.darkmode.ui.DarkModeActivity",
            string(R.string.settings_user_consent) to "com.global.userconsent.ui.UserConsentActivity",
            string(R.string.settings__item_third_party_license_label) to "com.google.android.gms.oss.licenses.OssLicensesMenuActivity",
        )
        // For each row: open must return an intent (!! fails otherwise), its class must match,
        // with the row as the message, and then show builds it.
        val shown = screens.mapValues { (row, screen) -> open(row)!!.also { assertEquals(row, screen, it.component?.className) }.let(::show) }

        // The licences screen (its stand-in) shows the title the app set and says it lists none.
        val licences = shown.getValue(string(R.string.settings__item_third_party_license_label))
        // Each text must be on a view that is actually shown, not only present in the tree.
        listOf(string(R.string.library_licences), "This build lists no third-party licences.")
            .forEach { assertTrue(it, RunningApp.textViews(licences, it).any { v -> v.isShown }) }
        val autoplay = shown.getValue(string(R.string.settings_autoplay))
        assertTrue(RunningApp.composeTexts(autoplay).containsAll(listOf(string(R.string.podcast), string(R.string.next_episode))))
        val nextEpisode = running.koin.get<Preferences>().autoplayPodcastNextEpisode
        // The value before the click is kept, so the check holds whichever way the preference
        // started.
        val before = nextEpisode.get()
        assertTrue(RunningApp.clickCompose(autoplay, string(R.string.next_episode)))
        // The click must change the stored preference, not only the screen.
        assertTrue(RunningApp.waitFor { nextEpisode.get() != before })
        // Feedback is an e-mail to the address the config names, through the chooser.
        val feedback = open(string(R.string.feedback))!!
        // The chooser wraps the real intent in EXTRA_INTENT. That inner intent's data must use the
        // mailto scheme.
        assertEquals(Intent.ACTION_CHOOSER, feedback.action)
        assertEquals("mailto", feedback.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.data?.scheme)
        // The legal and help rows open their pages' web addresses in a browser.
        mapOf(R.string.common_termsAndConditions to "legal/terms", R.string.common_privacyPolicy to "legal/privacy", R.string.settings_cookie_policy to "legal/cookies", R.string.settings_help to "help")
            .forEach { (row, page) -> assertEquals("https://www.example/$page", open(string(row))!!.dataString) }

        // The debug menu takes the screen's place.
        RunningApp.textViews(settings, string(R.string.settings_debug_menu)).first().performClick()
        // The debug row swaps the fragment in fragment_container instead of starting an activity.
        RunningApp.waitFor { settings.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        assertTrue(settings.supportFragmentManager.findFragmentById(R.id.fragment_container) is DebugConfigFragment)
        // Opening the brand row fetched that brand's settings from the backend.
        assertTrue("GET /settings/brands/1 -> 200" in running.requests)
    }

    @Test
    fun accountOpensThroughTheSettingsRoot() {
        running = RunningApp()
        // The extra carries the link the settings root opens next for ViewProfile. Once set up,
        // SettingsActivity must start the account details screen from it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SettingsActivity::class.java)
            .putExtra(SettingsActivityBaseNavigator.EXTRA_NAVIGATION, SettingsRootLink(AccountSettingsEffects.ViewProfile).openNextLink)
        Robolectric.buildActivity(SettingsActivity::class.java, intent).setup()
        // Nothing is clicked here, so any started activity comes from the extra.
        RunningApp.waitFor { shadowOf(running.app).peekNextStartedActivity() != null }
        assertEquals("com.global.user.ui.account_details.UserAccountDetailsActivity", shadowOf(running.app).nextStartedActivity?.component?.className)
    }
}
