package com.global.onboarding

import com.global.account_access.AccountAccessActivity
import com.global.core.SignInGateOrigin
import com.global.guacamole.storage.Preferences
import com.global.onboarding.api.NavigateToOnboarding
import com.global.testing.AppUnderTest
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Onboarding as the splash opens it on a first run, as the app wires it: the slides come from the
 * stand-in's config, and "Next" on the last slide stores that the pages were seen and hands over to
 * the account gate, which is then the task's only screen: closing it (and the location step after it)
 * opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingFlowTest {

    @Test
    fun showsTheConfiguredSlidesAndTheAccountGateThenOpensTheMainScreen() = AppUnderTest().use { app ->
        assertTrue(app.waitFor { "GET /config -> 200" in app.backend.requests })
        val intent = app.koin.get<NavigateToOnboarding>().navigateToOnboarding(app.app)
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        assertTrue(app.waitFor { app.texts(screen).containsAll(listOf("Welcome", "Live radio, podcasts and playlists")) })

        app.tap(screen, "Next")
        assertTrue(app.waitFor { screen.isFinishing })
        assertTrue(app.koin.get<Preferences>().onboardingPagesDone.get())
        val gate = shadowOf(app.app).nextStartedActivity
        assertEquals(AccountAccessActivity::class.java.name, gate.component?.className)
        assertEquals(SignInGateOrigin.ONBOARDING.name, gate.getStringExtra(AccountAccessActivity.ORIGIN_KEY))

        val gateScreen = Robolectric.buildActivity(AccountAccessActivity::class.java, gate).setup().get()
        AppStarter.closeGate(gateScreen)
        assertTrue(app.waitFor { gateScreen.isFinishing })
        assertEquals(AppStarter.MAIN_ACTIVITY, shadowOf(app.app).nextStartedActivity?.component?.className)
    }
}
