package com.global.splash_screen

import android.app.Activity
import android.content.Intent
import com.global.account_access.RunningApp
import com.global.navigation.impl.domain.Nav3Navigator
import com.global.settings.ui.SettingsActivity
import com.global.splash_screen.api.SplashOrchestrator
import com.global.user.ui.encouraging_gate.EncouragingGateActivity
import com.global.userconsent.ui.UserConsentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
 * The splash flow for the Nav3 host, as the app's navigation module makes it: a new user (no consent
 * yet, no free visit used) is sent to the consent screen, then to the encouraging gate, and the content
 * is ready once the gate is left; the navigator's relaunch link runs the flow again.
 */
@RunWith(RobolectricTestRunner::class)
class SplashOrchestratorTest {
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun consentThenEncouragingGateThenContent() {
        app.start()
        val splash = app.koin.get<SplashOrchestrator>()
        val opened = mutableListOf<Intent>()
        val host = CoroutineScope(Dispatchers.Main.immediate).launch { splash.navigationIntents.collect { opened += it } }

        splash.onStartupCompleted()
        assertTrue(app.idleUntil { opened.size == 1 })
        assertEquals(UserConsentActivity::class.java.name, opened[0].component?.className)

        // The consent stand-in loads no message: the screen ends cancelled, and the sign-in gate is next.
        val consent = Robolectric.buildActivity(UserConsentActivity::class.java, opened[0]).setup().get()
        assertTrue(app.idleUntil { consent.isFinishing })
        splash.onActivityResult(shadowOf(consent).resultCode, null)
        assertTrue(app.idleUntil { opened.size == 2 })
        assertEquals(EncouragingGateActivity::class.java.name, opened[1].component?.className)
        assertFalse(splash.state.value.isContentReady)

        splash.onActivityResult(Activity.RESULT_CANCELED, null)
        assertTrue(splash.state.value.isContentReady)

        // No consent was stored, so the relaunched flow asks for it again.
        app.koin.get<Nav3Navigator>().navigate(SettingsActivity.SplashScreenLink)
        assertFalse(splash.state.value.isContentReady)
        assertTrue(app.idleUntil { opened.size == 3 })
        assertEquals(UserConsentActivity::class.java.name, opened[2].component?.className)
        host.cancel()
    }
}
