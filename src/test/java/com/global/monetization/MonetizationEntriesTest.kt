package com.global.monetization

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.global.account_access.AccountAccessActivity
import com.global.account_access.RunningApp
import com.global.guacamole.navigation.INavigator
import com.global.monetization.data.MonetizationLink
import com.global.monetization.impl.ui.MonetizationActivity
import com.global.player.R
import com.global.settings.ui.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The monetization screens from the entries the app shows, on the app's own modules: the settings
 * list's account rows (signed out: sign in and manage subscriptions) and the navigator's monetization
 * debug menu link. RevenueCat is not configured (no key ships), so the subscriptions screen ends in
 * its error state once its wait for RevenueCat's configuration is over.
 */
@RunWith(RobolectricTestRunner::class)
class MonetizationEntriesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun manageSubscriptionsRowOpensTheSubscriptionsScreenWhichStopsLoading() {
        app.start()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()
        val signIn = app.app.getString(R.string.sign_in)
        val manage = app.app.getString(R.string.manage_subscriptions)
        assertTrue(app.idleUntil { texts(settings).containsAll(listOf(signIn, manage)) })
        assertFalse(app.app.getString(R.string.settings_sign_out) in texts(settings))

        row(settings, signIn).performClick()
        assertEquals(AccountAccessActivity::class.java.name, nextScreen(settings).component?.className)

        row(settings, manage).performClick()
        val subscriptions = nextScreen(settings)
        assertEquals(MonetizationActivity::class.java.name, subscriptions.component?.className)
        ActivityScenario.launch<MonetizationActivity>(subscriptions).use {
            // The titled bar of the error state replaces the loading spinner (no title).
            compose.waitUntil(40_000) { app.idleUntil(100) { false }; shows(manage) }
        }
    }

    @Test
    fun debugMenuLinkOpensTheMonetizationDebugMenu() {
        app.start()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()
        // The navigator's own handling of the link (no screen of the first commit sends it).
        app.koin.get<INavigator>().navigate(MonetizationLink.DebugMenu)
        val menu = nextScreen(settings)
        assertEquals(MonetizationActivity::class.java.name, menu.component?.className)
        ActivityScenario.launch<MonetizationActivity>(menu).use {
            compose.waitUntil(10_000) { app.idleUntil(100) { false }; shows("Payments") }
            // The design system's buttons show their label in capitals.
            listOf("Show paywall", "RevenueCat Offerings", "Manage subscriptions", "RevenueCat customer center", "INVALIDATE REVCAT CACHE").forEach {
                assertTrue(it, compose.onAllNodes(hasText(it) and hasClickAction()).fetchSemanticsNodes().isNotEmpty())
            }
        }
    }

    private fun nextScreen(activity: Activity): Intent {
        assertTrue(app.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        return shadowOf(activity).nextStartedActivity
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun row(activity: Activity, text: String): View = views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == text }

    private fun texts(activity: Activity): List<String> = views(activity.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
