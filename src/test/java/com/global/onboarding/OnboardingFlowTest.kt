package com.global.onboarding

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.global.account_access.api.NavigateAccountGate
import com.global.analytics.api.AnalyticsLogger
import com.global.core.SignInGateOrigin
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.guacamole.data.signin.OnboardingDTO
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.SharedPreferencesDataStore
import com.global.onboarding.api.NavigateToOnboarding
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The first-run carousel, through onboardingModule: the splash's NavigateToOnboarding intent opens
 * OnboardingActivity, which shows the global config's slides; Skip logs the skip, stores that the
 * pages are done and hands over to the account gate.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() {
        GlobalContext.stopKoin()
    }

    @Test
    fun showsTheConfiguredSlidesAndSkipOpensTheAccountGate() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = Preferences(SharedPreferencesDataStore(app.getSharedPreferences("onboarding-test", Context.MODE_PRIVATE)))
        val analytics = mockk<AnalyticsLogger>(relaxed = true)
        val gateIntent = Intent("test.ACCOUNT_GATE")
        val features = GlobalFeaturesDTO.EMPTY.copy(
            onboarding = OnboardingDTO(slides = listOf(OnboardingDTO.SlideDTO("All your radio", "In one app"))),
        )
        val koin = startKoin {
            modules(onboardingModule, module {
                single<SchedulerProvider> {
                    object : SchedulerProvider {
                        override val background = Schedulers.trampoline()
                        override val main = Schedulers.trampoline()
                    }
                }
                single<IConnectivityObservable> { mockk { every { internetConnectivityObservable() } returns Observable.just(true) } }
                single<GlobalConfigInteractor> { mockk { every { this@mockk.features } returns features } }
                single { preferences }
                single { analytics }
                single<NavigateAccountGate> {
                    mockk { every { navigateToAccountGate(any(), SignInGateOrigin.ONBOARDING, any()) } returns gateIntent }
                }
            })
        }.koin

        val scenario = ActivityScenario.launch<OnboardingActivity>(koin.get<NavigateToOnboarding>().navigateToOnboarding(app))
        compose.onNodeWithText("All your radio").assertExists()
        compose.onNodeWithText("In one app").assertExists()

        compose.onNodeWithText("Skip").performClick()
        // The view model handles the intent off the main thread; the hand-over comes back to it.
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).peekNextStartedActivity() != null
        }

        verify(exactly = 1) { analytics.logEvent("onboarding_carousel_skipped") }
        assertTrue(preferences.onboardingPagesDone.get())
        assertEquals("test.ACCOUNT_GATE", shadowOf(app).nextStartedActivity?.action)
        scenario.close()
    }
}
