package com.global.account_access

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import com.global.account_access.api.NavigateAccountGate
import com.global.core.SignInGateOrigin
import com.global.user.models.SignInUserModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Registration from the account gate, step by step: each step refuses a bad entry and moves on with a
 * good one (back returns to the step before), and the final submit reaches the sign-in service (the
 * Gigya stand-in, which creates no account) and its refusal is shown.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun eachStepChecksItsEntryAndTheSubmitIsRefused() {
        app.start()
        val intent = app.koin.get<NavigateAccountGate>().navigateToAccountGate(app.app, SignInGateOrigin.SETTINGS)
        ActivityScenario.launch<AccountAccessActivity>(intent).use {
            compose.onNodeWithText("Create an account", ignoreCase = true).performClick()

            step("What's your email?", "listener.example", "Please enter a valid email address")
            step("What's your email?", "listener@example.com", next = "Create a password")
            step("Create a password", "short", "Password must have at least 8 characters")
            Espresso.pressBack()
            showing("What's your email?")
            next()
            step("Create a password", "a long enough password", next = "What's your first name?")
            step("What's your first name?", " ", "Please enter your first name")
            step("What's your first name?", "Ada", next = "What's your date of birth?")
            step("What's your date of birth?", "31021990", "Please enter a valid date of birth")
            step("What's your date of birth?", "10121990", next = "What's your gender?")
            next()
            showing("Please choose an option")
            // The step opens with its options shown.
            compose.onNodeWithText("Female").performClick()
            next()
            showing("Which country are you in?")
            next()
            step("What's your postcode?", "not a postcode", "Please enter a valid postcode")
            step("What's your postcode?", "SW1A 1AA", next = "Create my account")

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            compose.onNodeWithText("Create my account", ignoreCase = true).performClick()
            compose.waitUntil(10_000) {
                compose.onAllNodes(hasText("Something went wrong")).fetchSemanticsNodes().isNotEmpty()
            }
        }
        assertFalse(app.koin.get<SignInUserModel>().isSignedIn())
    }

    /** On the step titled [title], enters [text] and taps Next: the step shows [error], or [next] comes. */
    private fun step(title: String, text: String, error: String? = null, next: String? = null) {
        showing(title)
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        next()
        showing(error ?: next!!)
    }

    /** Taps Next as a user would, not within the button's half-second double-tap guard. */
    private fun next() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        compose.onNodeWithText("Next", ignoreCase = true).performClick()
    }

    private fun showing(text: String) {
        try {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, ignoreCase = true)).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            println("TREE " + compose.onAllNodes(androidx.compose.ui.test.isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE))
            throw e
        }
    }
}
