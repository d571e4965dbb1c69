package com.global.ads

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.global.ads.model.LastAdPlayedInfoStore
import com.global.ads.startup.views.StartupAdActivity
import com.global.guacamole.storage.LastPlayedPreferences
import com.global.testing.AppUnderTest
import com.sylerio.guacamole.GuacamoleApplication
import com.sylerio.guacamole.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The startup ad as the app joins it: the main screen the splash hands over to carries the ad
 * behaviour, which asks the ads module whether an ad is due for the brand the user listened to
 * (brand 1 of the stand-in services; its stations set a 30-minute background period). The app has
 * not been in the background and no ad has played yet, so the ad opens over the main screen; no ad
 * unit is configured, so no ad is requested and the ad screen closes back to the main screen.
 * When the main screen opens again right after, no ad is due.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartupAdTest {

    @Test
    fun aDueAdOpensOverTheMainScreenAndClosesBackToIt() = AppUnderTest().use { app ->
        app.koin.get<LastPlayedPreferences>().lastPlayedBrandId = 1
        // The user allowed location earlier, so the ad screen asks no permission.
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val adIntent = nextStarted(app, main, StartupAdActivity::class.java.name)
        val ad = Robolectric.buildActivity(StartupAdActivity::class.java, adIntent).setup().get()
        assertTrue(app.waitFor { ad.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(ad).resultCode)
        assertTrue(app.koin.get<LastAdPlayedInfoStore>().getLastPlayedTimeInMs() > 0)

        // The main screen opens again: an ad has just played, so none is due.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(nextStarted(app, again, StartupAdActivity::class.java.name, waitMs = 2_000))
    }

    /** The next activity [from] starts with the class [name], or null when none has within [waitMs]. */
    private fun nextStarted(app: AppUnderTest, from: Activity, name: String, waitMs: Long = 10_000): Intent? {
        var found: Intent? = null
        val end = System.currentTimeMillis() + waitMs
        app.waitFor {
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == name }?.let { found = it }
            found != null || System.currentTimeMillis() > end
        }
        return found
    }
}
