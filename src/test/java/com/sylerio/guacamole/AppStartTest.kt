package com.sylerio.guacamole

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start: Robolectric creates GuacamoleApplication (package robolectric.properties), which starts
 * Koin; the launcher SplashActivity waits for the startup job (config from the stand-in backend on
 * 127.0.0.1), opens the consent screen (the consent stand-in ends it cancelled), shows the
 * encouraging sign-in gate (the user goes back without signing in) and hands over to MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun launcherReachesMainActivity() {
        val report = AppStarter.start(timeoutMs = 30_000)
        println(report)
        assertEquals(AppStarter.APPLICATION, report.applicationClass)
        assertTrue("Koin was not started by the application", report.koinStarted)
        assertEquals(listOf("SplashActivity", "UserConsentActivity", "EncouragingGateActivity", "AccountAccessActivity", "MainActivity"), report.activities)
        assertTrue(report.toString(), "GET /features/home -> 200" in report.requests)
        assertTrue("the home page's blocks are not shown", "Featured show" in report.texts)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
    }
}
