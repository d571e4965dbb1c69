/*
 * Starts Koin with the real userModule, accountAccessModule and coreDependencies plus a module of
 * relaxed mocks for the services those modules need, then asks the resolved ISignInBehavior to
 * gate an action from a fresh activity. With no sign-in stored, the test expects premium access
 * refused, the action not run, and an intent to AccountAccessActivity carrying the origin. Koin's
 * context is global, so it is stopped after each test.
 */
package com.global.user

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.global.account_access.AccountAccessActivity
import com.global.account_access.accountAccessModule
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.behaviors.ISignInBehavior
import com.global.coreDependencies
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.data.bff.account.AccountApi
import com.global.user.gigya.GetAccountInfoHandler
import com.global.user.gigya.IChangePasswordHandler
import io.mockk.every
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in gate as userModule and accountAccessModule wire it: with nobody signed in, premium
 * access is refused and the action waits while the account gate screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class SignInGateTest {
    /**
     * startKoin fills a process-wide context; if it were left running, the next test's startKoin
     * would fail because a context already exists.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun signedOutUserIsSentToTheAccountGate() {
        // The stored sign-in state is the core module's; services the gate does not reach are plain
        // mocks, and the config gives signed-out users three free visits.
        val config = mockk<GlobalConfigInteractor>(relaxed = true)
        // Inside every, the chained call through the relaxed mock records an answer for freeVisits
        // alone; the rest of the config keeps relaxed defaults.
        every { config.features.signIn.freeVisits } returns 3
        val app = module {
            // Registers the same mock instance, so the modules read the freeVisits answer stubbed
            // above.
            single { config }
            // Relaxed mocks return default values for every call, so these services can be
            // resolved and called without any stubbing.
            single<GetAccountInfoHandler> { mockk(relaxed = true) }
            single<AccountApi> { mockk(relaxed = true) }
            single<IChangePasswordHandler> { mockk(relaxed = true) }
            single<com.global.media_service.api.MediaSessionConnectionMedia3> { mockk(relaxed = true) }
            single<com.global.playback.api.streams.IStreamMultiplexer> { mockk(relaxed = true) }
            single<com.global.guacamole.brand.BrandProvider> { mockk(relaxed = true) }
            single<com.global.notification.push.BrazeAccountManager> { mockk(relaxed = true) }
            single<com.global.corecontracts.rx.rx3.SchedulerProvider> { mockk(relaxed = true) }
            single<com.global.corecontracts.IResourceProvider> { mockk(relaxed = true) }
            single<com.global.guacamole.messages.IMessageBus> { mockk(relaxed = true) }
            single<com.global.guacamole.playback.ISyncWorkerManager> { mockk(relaxed = true) }
        }
        // androidContext is the Robolectric application, so definitions that need a Context,
        // including stored preferences, resolve against it; the test's module is listed after the
        // app's modules.
        val koin = startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(userModule, accountAccessModule, coreDependencies, app) }.koin
        // A real resumed activity is passed to the gate, which starts the next screen from it;
        // Robolectric records that start instead of launching anything.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val gate = koin.get<ISignInBehavior>()
        var ran = false
        // The lambda is the gated action; ran flips to true only if the gate lets it run.
        gate.signInIfRequired(activity, SignInGateOrigin.HOME) { ran = true }

        assertFalse(gate.hasAccessToPremiumFeatures())
        assertFalse(ran)
        // nextStartedActivity takes the latest intent Robolectric recorded from this activity.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AccountAccessActivity::class.java.name, opened.component?.className)
        // The origin travels as its enum name in the string extra under ORIGIN_KEY.
        assertEquals(SignInGateOrigin.HOME.name, opened.getStringExtra(AccountAccessActivity.ORIGIN_KEY))
    }
}
