package com.global.design_system

import android.content.ComponentName
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.mediarouter.media.MediaRouter
import com.global.account_access.RunningApp
import com.global.account_access.ui.registration.NameScreen
import com.global.account_access.ui.registration.RegistrationIntent
import com.global.account_access.ui.registration.RegistrationState
import com.global.design_system.theme.DesignSystemTheme
import com.global.error.data.ErrorScreenLink
import com.global.navigation_legacy.api.LinkFragmentFactory
import com.global.ui_components.compose.CastingMediaRouteButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Screens built from the design system render and react: a registration step (theme, text field,
 * primary button), the error screen a link that cannot be opened leads to (top app bar), and the
 * Cast button.
 */
@RunWith(RobolectricTestRunner::class)
class DesignSystemScreenTest {
    val compose = createAndroidComposeRule<AppCompatActivity>()

    // The compose rule's host activity is not in the app manifest; Robolectric is told about it first.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, AppCompatActivity::class.java))
        }
    }).around(compose)

    @Test
    fun nameScreenShowsItsTextsAndSendsTheTypedNameOnNext() {
        val intents = mutableListOf<RegistrationIntent>()
        compose.setContent {
            DesignSystemTheme { NameScreen(RegistrationState.FieldState(value = "")) { intents += it } }
        }

        compose.onNodeWithText("What's your first name?").assertExists()
        compose.onNodeWithText("We ask for your name to personalise the app.").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("Ada")
        compose.onNodeWithText("NEXT").performClick() // the design system upper-cases button labels
        compose.waitForIdle()

        assertEquals(RegistrationIntent.NameNextClicked("Ada"), intents.filterIsInstance<RegistrationIntent.NameNextClicked>().single())
    }

    /** The app's link-to-fragment factory opens the error screen: the generic error under a top bar whose back arrow goes back. */
    @Test
    fun errorScreenShowsTheTopAppBarAndTheError() {
        val app = RunningApp().start()
        try {
            val fragment = app.koin.get<LinkFragmentFactory>().createFragmentFor(ErrorScreenLink)!!
            compose.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            compose.waitForIdle()

            val title = fragment.requireView().findViewById<TextView>(com.global.error.R.id.errorTitle)!!
            assertEquals(compose.activity.getString(com.global.error.R.string.something_went_wrong), title.text.toString())
            compose.onNode(hasClickAction()).performClick() // the top bar's back arrow
            compose.waitForIdle()
            assertTrue(compose.activity.isFinishing)
        } finally {
            app.stop()
        }
    }

    /** A tap on the Cast button tells whether it is enabled; an enabled one opens the Cast device chooser. */
    @Test
    fun castButtonReportsTapsAndOpensTheDeviceChooser() {
        // The Cast button's media router is the library's one per process: one an earlier test made
        // is bound to that test's platform router, which Robolectric has reset. This test makes its own.
        ReflectionHelpers.setStaticField(MediaRouter::class.java, "sGlobal", null)
        val taps = mutableListOf<Boolean>()
        compose.setContent { DesignSystemTheme { CastingMediaRouteButton(enabled = true, onClick = { taps += it }) } }

        compose.onNode(hasClickAction()).performClick()
        compose.waitForIdle()

        assertEquals(listOf(true), taps)
        assertNotNull(compose.activity.supportFragmentManager.findFragmentByTag("android.support.v7.mediarouter:MediaRouteChooserDialogFragment"))
    }
}
