/*
 * Starts Koin with the real userModule plus a module that supplies a mocked SignInUserModel
 * emitting one fixed account, relaxed mocks for the other collaborators, a fixed app variant and
 * trampoline schedulers, then builds UserAccountDetailsActivity with Robolectric and reads its
 * view binding. One test checks that the form shows the account; the other enters edit mode, taps
 * the birthday and country fields with touch events and picks values in the dialogs they open. The
 * main looper is idled after each tap and each pick, so results can be asserted right away.
 */
package com.global.user.ui.account_details

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.global.app_variant.AppVariant
import com.global.player.R
import com.global.app_variant.AppVariantProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.user.UserAnalytics
import com.global.user.gigya.ISetAccountInfoHandler
import com.global.user.models.SignInUserModel
import com.global.user.userModule
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java8.util.Optional
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The account details screen (AccountSettingsEffects.ViewProfile) as userModule builds it: the
 * signed-in account fills the form, and its date and single-choice fields are filled from their pickers.
 */
@RunWith(RobolectricTestRunner::class)
class UserAccountDetailsActivityTest {

    /**
     * Koin's context is global; stopping it lets the next test call startKoin again.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** The app's userModule, with the signed-in [account] and what lies outside the screen mocked. */
    private fun start(account: UserAccountDetails) {
        val signIn = mockk<SignInUserModel>(relaxed = true)
        // Observable.just emits one account and completes, so the screen receives exactly one
        // account.
        every { signIn.signedInAccountObservable } returns Observable.just(Optional.of(account))
        val app = module {
            single { signIn }
            single<UserAnalytics> { mockk(relaxed = true) }
            single<ISetAccountInfoHandler> { mockk(relaxed = true) }
            single<com.global.corecontracts.IResourceProvider> { mockk(relaxed = true) }
            single<com.global.guacamole.messages.IMessageBus> { mockk(relaxed = true) }
            single<com.global.corecontracts.configuration.GlobalConfigInteractor> { mockk(relaxed = true) }
            single<com.global.guacamole.navigation.INavigator> { mockk(relaxed = true) }
            single<com.global.navigation.domain.INavigatorBehavior> { mockk(relaxed = true) }
            single<com.global.feature_toggle.api.FeatureFlagProvider> { mockk(relaxed = true) }
            // A real object, so the variant the modules read is a fixed value rather than a
            // relaxed mock's default.
            single<AppVariantProvider> { object : AppVariantProvider { override val appVariant: AppVariant = AppVariant.Global } }
            // Trampoline runs work on the calling thread, so subscriptions made while the activity
            // is created deliver before setup() returns.
            single<SchedulerProvider> {
                object : SchedulerProvider {
                    override val background: Scheduler = Schedulers.trampoline()
                    override val main: Scheduler = Schedulers.trampoline()
                }
            }
        }
        // userModule's definitions take the mocked collaborators from app.
        startKoin { modules(userModule, app) }
    }

    @Test
    fun signedInAccountFillsTheForm() {
        start(UserAccountDetails(loginProvider = "site", firstName = "Ada", lastName = "Lovelace", email = "ada@example.com"))

        // setup() runs the lifecycle up to resume; with trampoline schedulers the account is
        // already bound to the form at that point.
        val activity = Robolectric.buildActivity(UserAccountDetailsActivity::class.java).setup().get()

        // If editText were null, ?.text.toString() would give "null" and the comparison would
        // fail.
        assertEquals("Ada", activity.binding.firstNameInput.editText?.text.toString())
        assertEquals("ada@example.com", activity.binding.emailInput.editText?.text.toString())
    }

    /**
     * The design system's picker fields: in edit mode a tap on the birthday opens the date picker
     * and a tap on the country the single-choice list; the picked values fill the fields.
     */
    @Test
    fun birthdayAndCountryArePickedFromTheirDialogs() {
        start(UserAccountDetails(loginProvider = "site", firstName = "Ada", email = "ada@example.com"))
        val activity = Robolectric.buildActivity(UserAccountDetailsActivity::class.java).setup().get()
        // Switches the form to edit mode before the pickers are used.
        activity.binding.editButton.performClick()

        // tap sends a down and up touch pair rather than calling performClick.
        tap(activity.binding.birthdayInput.editText!!)
        // getLatestDialog returns the most recently shown dialog; the cast fails if the tap opened
        // no date picker.
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so month 2 is March and the field later shows 03.
        datePicker.updateDate(1990, 2, 14)
        // The positive button hands the picked date to the dialog's listener, which fills the
        // field.
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs work posted to the main looper by the dialog and its listener.
        shadowOf(Looper.getMainLooper()).idle()

        tap(activity.binding.countryInput.editText!!)
        val countries = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the second entry of the list.
        shadowOf(countries).clickOnItem(1)
        shadowOf(Looper.getMainLooper()).idle()

        // The date is shown as two-digit day, two-digit month and four-digit year, separated by
        // slashes.
        assertEquals("14/03/1990", activity.binding.birthdayInput.editText?.text.toString())
        // The expected text is read from the same string array at index 1, so the test does not
        // depend on the country's wording.
        assertEquals(activity.resources.getStringArray(R.array.user_account_details_countries)[1], activity.binding.countryInput.editText?.text.toString())
    }

    /**
     * Sends a raw press and release to the view, as a finger tap would.
     */
    private fun tap(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // obtain takes down time, event time, action, x, y and meta state; x and y of 1 fall
            // inside the view's top-left corner.
            view.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 1f, 1f, 0))
        }
        // A View posts the click triggered by a release to the main looper, so idling runs the
        // click and opens its dialog before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
