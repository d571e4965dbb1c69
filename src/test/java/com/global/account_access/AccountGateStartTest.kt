package com.global.account_access

import android.app.Activity
import android.content.Intent
import com.global.core.SignInGateOrigin
import com.global.user.ui.encouraging_gate.EncouragingGateActivity
import com.global.userconsent.ui.UserConsentActivity
import com.sylerio.guacamole.main.views.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start before the main screen: the consent screen comes first (the consent stand-in cannot
 * load a message and ends it cancelled), then the sign-in gate as the stand-in config (three free
 * visits) sets it: the encouraging gate while free visits are left, the hard gate once they are
 * used; leaving the hard gate without signing in closes the app.
 */
@RunWith(RobolectricTestRunner::class)
class AccountGateStartTest {
    private var app: RunningApp? = null

    @After
    fun stop() {
        app?.stop()
    }

    @Test
    fun consentThenTheEncouragingGateWhileFreeVisitsAreLeft() {
        val splash = startSplash(visits = 0)
        val consent = nextOpened(splash)
        assertEquals(UserConsentActivity::class.java.name, consent.component?.className)
        val consentScreen = Robolectric.buildActivity(UserConsentActivity::class.java, consent).setup().get()
        assertTrue(app!!.idleUntil { consentScreen.isFinishing })
        shadowOf(splash).receiveResult(consent, shadowOf(consentScreen).resultCode, null)

        assertEquals(EncouragingGateActivity::class.java.name, nextOpened(splash).component?.className)
    }

    @Test
    fun usedFreeVisitsGiveTheHardGateAndLeavingItClosesTheApp() {
        val splash = startSplash(visits = 3)
        val consent = nextOpened(splash)
        shadowOf(splash).receiveResult(consent, Activity.RESULT_CANCELED, null)

        val gate = nextOpened(splash)
        assertEquals(AccountAccessActivity::class.java.name, gate.component?.className)
        assertEquals(SignInGateOrigin.HARD_GATE.name, gate.getStringExtra(AccountAccessActivity.ORIGIN_KEY))
        shadowOf(splash).receiveResult(gate, Activity.RESULT_CANCELED, null)

        // Nothing more opens: the main screen stays behind the gate.
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    private fun startSplash(visits: Int): Activity {
        app = RunningApp(visits).start()
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /** The next screen [splash] opens for a result. */
    private fun nextOpened(splash: Activity): Intent {
        assertTrue(app!!.idleUntil { shadowOf(splash).peekNextStartedActivityForResult() != null })
        shadowOf(splash).nextStartedActivity
        return shadowOf(splash).nextStartedActivityForResult.intent
    }
}
