package com.global.account_access

import android.app.Activity
import com.global.core.SignInGateOrigin
import com.global.user.ui.encouraging_gate.EncouragingGateActivity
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
 * The sign-in gate at the start, as the stand-in config (three free visits) sets it: a signed-out
 * user gets the encouraging gate while free visits are left and the hard gate once they are used;
 * leaving the hard gate without signing in closes the app.
 */
@RunWith(RobolectricTestRunner::class)
class AccountGateStartTest {
    private var app: RunningApp? = null

    @After
    fun stop() {
        app?.stop()
    }

    @Test
    fun freeVisitsLeftGiveTheEncouragingGate() {
        val splash = startSplash(visits = 0)
        assertTrue(app!!.idleUntil { shadowOf(splash).peekNextStartedActivityForResult() != null })
        val started = shadowOf(splash).nextStartedActivityForResult
        assertEquals(EncouragingGateActivity::class.java.name, started.intent.component?.className)
    }

    @Test
    fun usedFreeVisitsGiveTheHardGateAndLeavingItClosesTheApp() {
        val splash = startSplash(visits = 3)
        assertTrue(app!!.idleUntil { shadowOf(splash).peekNextStartedActivityForResult() != null })
        val started = shadowOf(splash).nextStartedActivityForResult
        assertEquals(AccountAccessActivity::class.java.name, started.intent.component?.className)
        assertEquals(SignInGateOrigin.HARD_GATE.name, started.intent.getStringExtra(AccountAccessActivity.ORIGIN_KEY))

        shadowOf(splash).nextStartedActivity
        shadowOf(splash).receiveResult(started.intent, Activity.RESULT_CANCELED, null)

        // Nothing more opens: the main screen stays behind the gate.
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    private fun startSplash(visits: Int): Activity {
        app = RunningApp(visits).start()
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }
}
