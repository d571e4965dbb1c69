package com.global.navigation_legacy.impl.behaviors.navigation

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.AnalyticsLogger
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.navigation.impl.di.navigationDi
import com.global.navigation.links.ExternalAppLink
import com.global.user.models.SignInUserModel
import com.sylerio.guacamole.appModule
import com.sylerio.guacamole.sharedModule
import io.mockk.every
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The activity's navigator opens a link in the app that handles it, and a link asked for before
 * any activity is attached waits until one is.
 */
@RunWith(RobolectricTestRunner::class)
class NavigatorBehaviorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        // Sign-in, feature flags and analytics belong to other parts of the app.
        val outside = module {
            single<SignInUserModel> { mockk(relaxed = true) }
            single<FeatureFlagProvider> { mockk(relaxed = true) }
            single<AnalyticsLogger> { mockk(relaxed = true) }
        }
        startKoin { androidContext(app); modules(appModule, sharedModule, navigationDi, outside) }
    }

    @After
    fun stop() {
        GlobalContext.stopKoin()
    }

    @Test
    fun linkAskedForBeforeStartOpensItsAppOnceTheActivityStarts() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = mockk<IBehaviorActivity> { every { compatActivity } returns activity }
        val navigator = NavigatorBehavior()

        navigator.navigate(ExternalAppLink("exampleapp://station/7"), null)
        assertNull(shadowOf(activity).nextStartedActivity)

        navigator.onStart(host)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("exampleapp://station/7"), opened.data)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
