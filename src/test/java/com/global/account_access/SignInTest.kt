package com.global.account_access

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.global.account_access.api.NavigateAccountGate
import com.global.core.SignInGateOrigin
import com.global.user.models.SignInUserModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in from the account gate that settings' account entry opens: the form refuses an empty and a
 * malformed email itself; a well-formed login reaches the sign-in service (the Gigya stand-in, which
 * holds no account) and its refusal is shown. Nobody is signed in afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun formChecksThenTheServiceRefuses() {
        app.start()
        val intent = app.koin.get<NavigateAccountGate>().navigateToAccountGate(app.app, SignInGateOrigin.SETTINGS)
        ActivityScenario.launch<AccountAccessActivity>(intent).use {
            // The first tap leaves the gate for the form, and later taps on the same text submit
            // the form. onNodeWithText needs exactly one match each time.
            compose.onNodeWithText("Sign in", ignoreCase = true).performClick()
            compose.onNodeWithText("Sign in to your account").assertExists()

            compose.onNodeWithText("Sign in", ignoreCase = true).performClick()
            compose.onNodeWithText("Please enter your email").assertExists()
            compose.onNodeWithText("Please enter your password").assertExists()

            // Each field is found by the text input under its tagged container, not by its label.
            val email = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("email_field")))
            val password = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("password_field")))
            email.performTextInput("listener.example")
            password.performTextInput("secret-password")
            compose.onNodeWithText("Sign in", ignoreCase = true).performClick()
            compose.onNodeWithText("Email address is not valid").assertExists()

            // Replacement clears the malformed address rather than appending to it.
            email.performTextReplacement("listener@example.com")
            compose.onNodeWithText("Sign in", ignoreCase = true).performClick()
            // The refusal arrives from the service later, so the tree is polled for up to ten
            // seconds instead of being asserted at once.
            compose.waitUntil(10_000) {
                compose.onAllNodes(androidx.compose.ui.test.hasText("no sign-in service", substring = true))
                    .fetchSemanticsNodes().isNotEmpty()
            }
        }
        assertFalse(app.koin.get<SignInUserModel>().isSignedIn())
    }
}
