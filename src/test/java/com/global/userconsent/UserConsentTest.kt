/*
 * Drives the consent flow through the running app. A settings screen is built, the navigator is
 * asked to open the consent screen with parameters from the app's own interactor, and the captured
 * for-result intent is replayed into a new UserConsentActivity. Once that activity finishes, its
 * result code and the Koin-held consent checkers for each gated SDK are read. The RunningApp must
 * be started before any koin lookup and is stopped after every test.
 */
package com.global.userconsent

import android.app.Activity
import com.appsflyer.AppsFlyerLib
import com.global.account_access.RunningApp
import com.global.guacamole.navigation.INavigator
import com.global.settings.api.data.SettingsLink
import com.global.settings.ui.SettingsActivity
import com.global.userconsent.consent.UserConsentChecker
import com.global.userconsent.initialisers.ConsentAwareInitialiser
import com.global.userconsent.ui.UserConsentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The consent screen opened from settings: the consent library (the Sourcepoint stand-in) cannot
 * load a message, so the screen ends cancelled, no consent is stored and the consent-gated SDKs
 * stay off (AppsFlyer stopped, Facebook without consent).
 */
@RunWith(RobolectricTestRunner::class)
class UserConsentTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own RunningApp; it is
     * started inside the test, not here.
     */
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun cancelledConsentLeavesGatedSdksOff() {
        app.start()
        // The test expects the navigator to start the consent screen from this activity, where its
        // shadow records the for-result request.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val params = app.koin.get<GetSourcePointParamsInteractor>().getSourcePointParams(true)
        app.koin.get<INavigator>().navigate(SettingsLink.OpenUserConsent(params))
        // The navigation may be posted to the main looper. Peeking leaves the request queued, so
        // the next line can still take it.
        app.idleUntil { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(settings).nextStartedActivityForResult
        assertEquals(UserConsentActivity::class.java.name, opened.intent.component?.className)

        // Robolectric does not launch started activities on its own, so the consent screen is
        // built from the captured intent.
        val consent = Robolectric.buildActivity(UserConsentActivity::class.java, opened.intent).setup().get()
        assertTrue(app.idleUntil { consent.isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(consent).resultCode)

        // Each gated SDK has its own checker, looked up by its named qualifier.
        assertFalse(app.koin.get<UserConsentChecker>(named(ConsentAwareInitialiser.FACEBOOK)).hasConsent())
        assertFalse(app.koin.get<UserConsentChecker>(named(ConsentAwareInitialiser.APPS_FLYER)).hasConsent())
        assertTrue(AppsFlyerLib.getInstance().isStopped)
    }
}
