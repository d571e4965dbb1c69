package com.global.user.ui.account_details

import com.global.app_variant.AppVariant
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

/**
 * The account details screen (AccountSettingsEffects.ViewProfile) as userModule builds it: the
 * signed-in account fills the form.
 */
@RunWith(RobolectricTestRunner::class)
class UserAccountDetailsActivityTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun signedInAccountFillsTheForm() {
        val account = UserAccountDetails(loginProvider = "site", firstName = "Ada", lastName = "Lovelace", email = "ada@example.com")
        val signIn = mockk<SignInUserModel>(relaxed = true)
        every { signIn.signedInAccountObservable } returns Observable.just(Optional.of(account))
        val app = module {
            single { signIn }
            single<UserAnalytics> { mockk(relaxed = true) }
            single<ISetAccountInfoHandler> { mockk(relaxed = true) }
            single<com.global.corecontracts.IResourceProvider> { mockk(relaxed = true) }
            single<com.global.guacamole.messages.IMessageBus> { mockk(relaxed = true) }
            single<com.global.corecontracts.configuration.GlobalConfigInteractor> { mockk(relaxed = true) }
            single<com.global.guacamole.navigation.INavigator> { mockk(relaxed = true) }
            single<com.global.feature_toggle.api.FeatureFlagProvider> { mockk(relaxed = true) }
            single<AppVariantProvider> { object : AppVariantProvider { override val appVariant: AppVariant = AppVariant.Global } }
            single<SchedulerProvider> {
                object : SchedulerProvider {
                    override val background: Scheduler = Schedulers.trampoline()
                    override val main: Scheduler = Schedulers.trampoline()
                }
            }
        }
        startKoin { modules(userModule, app) }

        val activity = Robolectric.buildActivity(UserAccountDetailsActivity::class.java).setup().get()

        assertEquals("Ada", activity.binding.firstNameInput.editText?.text.toString())
        assertEquals("ada@example.com", activity.binding.emailInput.editText?.text.toString())
    }
}
