package com.global.ads

import android.Manifest
import android.content.Intent
import com.global.ads.startup.views.StartupAdActivity
import com.global.guacamole.storage.LastPlayedPreferences
import com.global.testing.AppUnderTest
import com.sylerio.guacamole.GuacamoleApplication
import com.sylerio.guacamole.main.views.MainActivity
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The startup ad whose request gets no answer (Play services never gives the advertising id): six
 * seconds on, the ad gives up and closes back to the main screen. A process of its own, as the
 * ad is due only once per process (the app has not been in the background yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartupAdTimeoutTest {

    @Test
    fun anAdWhoseRequestGetsNoAnswerClosesAfterItsTimeout() = AppUnderTest().use { app ->
        app.koin.get<LastPlayedPreferences>().lastPlayedBrandId = 1
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        app.koin.loadModules(listOf(module {
            single<IAnalyticsInfoProvider> {
                object : IAnalyticsInfoProvider {
                    override fun getAdInfo(): Single<AdvertisingInfo> = Single.never()
                }
            }
        }), allowOverride = true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        var adIntent: Intent? = null
        app.waitFor {
            adIntent = adIntent ?: generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == StartupAdActivity::class.java.name }
            adIntent != null
        }
        assertNotNull(adIntent)
        val ad = Robolectric.buildActivity(StartupAdActivity::class.java, adIntent).setup().get()
        assertTrue(app.waitFor { ad.isFinishing })
    }
}
