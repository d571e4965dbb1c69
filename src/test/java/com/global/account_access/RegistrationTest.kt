package com.global.account_access

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import com.global.account_access.api.NavigateAccountGate
import com.global.core.SignInGateOrigin
import com.global.user.models.SignInUserModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Registration from the account gate, step by step: each step refuses a bad entry and moves on with a
 * good one (back returns to the step before), and the final submit reaches the sign-in service (the
 * Gigya stand-in, which creates no account) and its refusal is shown.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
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
            compose.onNodeWithText("Create an account").performClick()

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
            compose.onNode(hasSetTextAction()).performClick()
            compose.onNodeWithText("Female").performClick()
            next()
            showing("Which country are you in?")
            next()
            step("What's your postcode?", "not a postcode", "Please enter a valid postcode")
            step("What's your postcode?", "SW1A 1AA", next = "Create my account")

            compose.onNodeWithText("Create my account").performClick()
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

    private fun next() = compose.onNodeWithText("Next").performClick()

    private fun showing(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    }
}
