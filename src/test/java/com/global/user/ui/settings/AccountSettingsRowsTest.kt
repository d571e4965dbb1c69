/*
 * Starts the app through RunningApp, then drives the settings presenters through hand-made MviView
 * rows and the account screens through Robolectric-built activities. Rows push intents into a
 * PublishSubject and record every rendered state, while idleUntil runs the app until a condition
 * holds or its time limit ends. Started activities are read from the Robolectric shadows, not
 * launched. The delete-account test loads an extra Koin module with a SignInUserModel mock
 * emitting one account, walks the confirmation dialog's cancel and accept buttons, and writes PNGs
 * of the screen and the dialog.
 */
package com.global.user.ui.settings

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.global.player.R
import com.sylerio.guacamole.AppStarter
import com.global.account_access.AccountAccessActivity
import com.global.account_access.RunningApp
import com.global.core.SignInGateOrigin
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.user.models.SignInUserModel
import com.global.settings.ui.SettingsActivity
import com.global.user.ui.account_details.UserAccountDetailsActivity
import com.global.user.views.ChangePasswordActivity
import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.mvi3.MviView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The account rows of the settings screen, signed out (the sign-in stand-in holds no account): the
 * account row offers sign-in, which opens the account gate, and the profile, which opens the account
 * details; the sign-out row stays hidden. The account details and change password screens open
 * without an account; a new password is refused by the sign-in service. Signed in, the account details
 * offer to delete the account, which, once confirmed, opens the account management page.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsRowsTest {
    /**
     * JUnit creates a new test instance per test, so each test gets its own RunningApp, started
     * inside the test and stopped after it.
     */
    private val app = RunningApp()

    /**
     * Stopping after each test lets the next one start the app afresh.
     */
    @After
    fun stop() = app.stop()

    @Test
    fun signedOutRowsOpenTheAccountGateAndTheProfile() {
        app.start()
        // The started intents are later read from this activity's shadow, so the presenters'
        // navigation is expected to start from it.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val accountRow = AccountRow()
        val signOutRow = SignOutRow()
        // onAttach connects the presenter to the row: it takes the row's intents and renders
        // states into it.
        app.koin.get<AccountSettingsPresenter>().onAttach(accountRow)
        app.koin.get<SignOutWidgetPresenter>().onAttach(signOutRow)
        // Waits until each row has rendered at least one state.
        app.idleUntil { accountRow.states.isNotEmpty() && signOutRow.states.isNotEmpty() }

        assertEquals(AccountSettingsState.SIGNED_OUT, accountRow.states.last())
        // Uses the sign-out row's isSignInVisible flag as the state names it.
        assertFalse(signOutRow.states.last().isSignInVisible)

        // Emits the intent as a tap on the row would.
        accountRow.intents.onNext(SignInClicked)
        // peek leaves the intent in place; the next line consumes it, so the profile check below
        // sees only the start that follows.
        app.idleUntil { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val gate = shadowOf(settings).nextStartedActivityForResult
        assertEquals(AccountAccessActivity::class.java.name, gate.intent.component?.className)
        assertEquals(SignInGateOrigin.SETTINGS.name, gate.intent.getStringExtra(AccountAccessActivity.ORIGIN_KEY))

        accountRow.intents.onNext(ViewProfileClicked)
        app.idleUntil { shadowOf(settings).peekNextStartedActivityForResult() != null }
        // The profile screen is started for a result, with request code 53.
        val profile = shadowOf(settings).nextStartedActivityForResult
        assertEquals(UserAccountDetailsActivity::class.java.name, profile.intent.component?.className)
        assertEquals(53, profile.requestCode)
    }

    @Test
    fun accountScreensOpenWithoutAnAccount() {
        app.start()
        val details = Robolectric.buildActivity(UserAccountDetailsActivity::class.java).setup().get()
        // The account never comes: the form stays empty and loading.
        app.idleUntil(1_000) { details.binding.emailInput.editText?.text?.isNotEmpty() == true }
        assertEquals("", details.binding.emailInput.editText?.text.toString())
        // With no account, the progress bar remains visible.
        assertEquals(View.VISIBLE, details.binding.loadingLayout.progressBar.visibility)

        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // Both fields hold the same text, so a mismatch cannot be why the save is refused.
        change.binding.newPassword.editText!!.setText("a new password 1")
        change.binding.confirmPassword.editText!!.setText("a new password 1")
        // Calls the save handler directly instead of clicking the button.
        change.onSaveClicked()
        // Joins the text of every TextView on the screen and waits for the error message to appear
        // among them.
        assertTrue(app.idleUntil { "no sign-in service" in texts(change).joinToString() })
        // The screen stays open after the refusal.
        assertFalse(change.isFinishing)
    }

    /**
     * Signed in (the test's own account), the account details screen is titled and offers "Delete account": it asks to
     * confirm; cancel leaves the screen, accept opens the config's account management page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun deleteAccountOpensTheAccountManagementPage() {
        app.start()
        val signedIn = io.mockk.mockk<SignInUserModel>(relaxed = true)
        io.mockk.every { signedIn.signedInAccountObservable } returns Observable.just(java8.util.Optional.of(UserAccountDetails(loginProvider = "site", email = "ada@example.com")))
        // Loaded into the running graph after start, so the activity built next resolves this mock
        // and gets the account.
        org.koin.core.context.loadKoinModules(org.koin.dsl.module { single { signedIn } })
        val details = Robolectric.buildActivity(UserAccountDetailsActivity::class.java).setup().get()
        // Waits until the email from the mocked account is bound to the form.
        assertTrue(app.idleUntil { details.binding.emailInput.editText?.text.toString() == "ada@example.com" })
        assertEquals("Your account", details.findViewById<Toolbar>(R.id.toolbar)!!.title)
        val delete = details.binding.deleteAccountButton
        assertTrue(delete.isShown && delete.text == "Delete account")
        // The test's GraphicsMode is NATIVE, so Robolectric draws real pixels and the PNG shows
        // the rendered screen.
        AppStarter.writePng(details.window.decorView, java.io.File("target/account-details.png"), AppStarter.Report())

        // Each call clicks delete again, lets the app run for 300 ms, then returns the latest
        // alert dialog after asserting it is showing, so the cancel and accept paths each get a
        // fresh dialog.
        fun confirmation(): AlertDialog {
            assertTrue(delete.performClick())
            app.idleUntil(300) { false }
            return ShadowAlertDialog.getLatestAlertDialog().also { assertTrue(it.isShowing) }
        }
        val cancelled = confirmation()
        // Button is a TextView, so the texts collected include the dialog's button labels.
        assertTrue(texts(cancelled.window!!.decorView).containsAll(listOf("Delete account", "Continue", "Cancel")))
        assertTrue(cancelled.findViewById<Button>(R.id.cancel_btn)!!.performClick())
        // Lets the dismissal run before the dialog's state is checked.
        app.idleUntil(500) { false }
        assertFalse(cancelled.isShowing)
        // Cancel starts no activity from the screen.
        assertEquals(null, shadowOf(details).peekNextStartedActivity())

        val accepted = confirmation()
        AppStarter.writePng(accepted.window!!.decorView, java.io.File("target/account-delete-confirmation.png"), AppStarter.Report())
        assertTrue(accepted.findViewById<Button>(R.id.accept_btn)!!.performClick())
        // Waits until the accept button's handler has started an activity.
        app.idleUntil { shadowOf(details).peekNextStartedActivity() != null }
        assertFalse(accepted.isShowing)
        // Compares the started intent's data string, so the page is opened by URI.
        assertEquals("https://www.example/account/manage", shadowOf(details).nextStartedActivity?.dataString)
    }

    /**
     * Each row combines the recording RowView with the adapter interface its presenter's onAttach
     * takes.
     */
    private class AccountRow : RowView<AccountSettingsIntent, AccountSettingsState>(), IAccountSettingsWidgetAdapter
    private class SignOutRow : RowView<SignOutWidgetIntent, SignOutWidgetState>(), ISignOutWidgetAdapter

    /** A row of the list as the settings screen binds it: taps go out as intents, states come in. */
    private open class RowView<I : MviIntent, S : MviState> : MviView<I, S> {
        /**
         * A PublishSubject delivers only to current subscribers, so the tests emit intents only
         * after onAttach has subscribed.
         */
        val intents: PublishSubject<I> = PublishSubject.create()
        /**
         * Keeps every rendered state in order; last() is the latest.
         */
        val states = mutableListOf<S>()
        override fun getIntentObservable(): Observable<I> = intents
        /**
         * Records the state instead of drawing anything, so the tests can assert on what the
         * presenter rendered.
         */
        override fun render(state: S) {
            states += state
        }
    }

    /**
     * Collects from the window's decor view, covering every view the activity shows.
     */
    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    /**
     * Depth-first walk: a view's own text comes before its children's, in child order.
     */
    private fun collect(view: View, out: MutableList<String>) {
        if (view is TextView) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
