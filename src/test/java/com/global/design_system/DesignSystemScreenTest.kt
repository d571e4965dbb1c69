package com.global.design_system

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.global.account_access.ui.registration.NameScreen
import com.global.account_access.ui.registration.RegistrationIntent
import com.global.account_access.ui.registration.RegistrationState
import com.global.design_system.theme.DesignSystemTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A registration screen built from the design system (theme, text field, primary button) renders and reacts. */
@RunWith(RobolectricTestRunner::class)
class DesignSystemScreenTest {
    val compose = createComposeRule()

    // The compose rule's host activity is not in the app manifest; Robolectric is told about it first.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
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
}
