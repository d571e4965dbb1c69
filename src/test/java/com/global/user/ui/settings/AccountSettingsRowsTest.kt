package com.global.user.ui.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.global.account_access.AccountAccessActivity
import com.global.account_access.RunningApp
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.behaviors.ConfirmationDialogSource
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

/**
 * The account rows of the settings screen, signed out (the sign-in stand-in holds no account): the
 * account row offers sign-in, which opens the account gate, and the profile, which opens the account
 * details; the sign-out row stays hidden. The account details and change password screens open
 * without an account; a new password is refused by the sign-in service. Signed in, deleting the
 * account opens the account management page.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsRowsTest {
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun signedOutRowsOpenTheAccountGateAndTheProfile() {
        app.start()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val accountRow = AccountRow()
        val signOutRow = SignOutRow()
        app.koin.get<AccountSettingsPresenter>().onAttach(accountRow)
        app.koin.get<SignOutWidgetPresenter>().onAttach(signOutRow)
        app.idleUntil { accountRow.states.isNotEmpty() && signOutRow.states.isNotEmpty() }

        assertEquals(AccountSettingsState.SIGNED_OUT, accountRow.states.last())
        assertFalse(signOutRow.states.last().isSignInVisible)

        accountRow.intents.onNext(SignInClicked)
        app.idleUntil { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val gate = shadowOf(settings).nextStartedActivityForResult
        assertEquals(AccountAccessActivity::class.java.name, gate.intent.component?.className)
        assertEquals(SignInGateOrigin.SETTINGS.name, gate.intent.getStringExtra(AccountAccessActivity.ORIGIN_KEY))

        accountRow.intents.onNext(ViewProfileClicked)
        app.idleUntil { shadowOf(settings).peekNextStartedActivityForResult() != null }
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
        assertEquals(View.VISIBLE, details.binding.loadingLayout.progressBar.visibility)

        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        change.binding.newPassword.editText!!.setText("a new password 1")
        change.binding.confirmPassword.editText!!.setText("a new password 1")
        change.onSaveClicked()
        assertTrue(app.idleUntil { "no sign-in service" in texts(change).joinToString() })
        assertFalse(change.isFinishing)
    }

    /** Signed in (the test's own account), confirming "Delete account" opens the config's account management page. */
    @Test
    fun deleteAccountOpensTheAccountManagementPage() {
        app.start()
        val signedIn = io.mockk.mockk<SignInUserModel>(relaxed = true)
        io.mockk.every { signedIn.signedInAccountObservable } returns Observable.just(java8.util.Optional.of(UserAccountDetails(loginProvider = "site", email = "ada@example.com")))
        org.koin.core.context.loadKoinModules(org.koin.dsl.module { single { signedIn } })
        val details = Robolectric.buildActivity(UserAccountDetailsActivity::class.java).setup().get()
        assertTrue(app.idleUntil { details.binding.emailInput.editText?.text.toString() == "ada@example.com" })
        details.onConfirmationDialogPositiveButtonClicked(ConfirmationDialogSource.DELETE_ACCOUNT)
        app.idleUntil { shadowOf(details).peekNextStartedActivity() != null }
        assertEquals("https://www.example/account/manage", shadowOf(details).nextStartedActivity?.dataString)
    }

    private class AccountRow : RowView<AccountSettingsIntent, AccountSettingsState>(), IAccountSettingsWidgetAdapter
    private class SignOutRow : RowView<SignOutWidgetIntent, SignOutWidgetState>(), ISignOutWidgetAdapter

    /** A row of the list as the settings screen binds it: taps go out as intents, states come in. */
    private open class RowView<I : MviIntent, S : MviState> : MviView<I, S> {
        val intents: PublishSubject<I> = PublishSubject.create()
        val states = mutableListOf<S>()
        override fun getIntentObservable(): Observable<I> = intents
        override fun render(state: S) {
            states += state
        }
    }

    private fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, out: MutableList<String>) {
        if (view is TextView) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
