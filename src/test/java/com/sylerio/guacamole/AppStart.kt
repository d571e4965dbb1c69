package com.sylerio.guacamole

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command (README "Start the app"):
 *   mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dlink=<url>] [-Dfirstrun=true] [-Dtab=<label>]
 * Starts the stand-in backend, points the app's BFF_URL setting at it, lets Robolectric create the
 * app's Application (the manifest's class, named for this package in
 * src/test/resources/com/sylerio/guacamole/robolectric.properties), opens the launcher activity (or DeepLinksActivity with a VIEW
 * intent for -Dlink), follows the started activities to MainActivity, prints the main screen's text
 * and writes target/appstart.png (target/appstart-link.png for -Dlink). It starts as a returning
 * user (onboarding done); -Dfirstrun=true starts as a fresh install (the start goes through the
 * onboarding slides); -Dtab=<label> then taps that bottom navigation item. Not part of the default test run
 * (the name matches no surefire pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStart {

    @Test
    fun start() {
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        val timeout = System.getProperty("appstart.timeout", "60").toLong() * 1000
        val firstRun = System.getProperty("firstrun").toBoolean()
        val tab = System.getProperty("tab")?.takeIf { it.isNotBlank() }
        val report = AppStarter.start(link, File(if (link == null) "target/appstart.png" else "target/appstart-link.png"), timeout, firstRun, tab, wallClock = true)
        println(report)
        assertTrue("the app did not reach MainActivity (see the report above)", report.reachedMain)
    }
}
