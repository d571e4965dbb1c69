package com.global.in_app_review

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.AnalyticsLogger
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.in_app_review.impl.inAppReviewModule
import com.global.navigation.impl.di.navigationDi
import com.global.navigation.links.InAppReviewLink
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior
import com.global.user.models.SignInUserModel
import com.google.android.play.core.review.ReviewException
import com.sylerio.guacamole.appModule
import com.sylerio.guacamole.sharedModule
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import java.time.Duration
import org.junit.After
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
 * The in-app review link through the activity's navigator and inAppReviewModule's launcher: the request goes to the
 * Play review library, which finds no Play Store here, and the failure is reported to analytics.
 */
@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        GlobalContext.stopKoin()
    }

    @Test
    fun reviewRequestWithoutPlayStoreIsReportedAsFailed() {
        val analytics = mockk<AnalyticsLogger>(relaxed = true)
        // Sign-in, feature flags and analytics belong to other parts of the app.
        val outside = module {
            single<SignInUserModel> { mockk(relaxed = true) }
            single<FeatureFlagProvider> { mockk(relaxed = true) }
            single { analytics }
        }
        startKoin { androidContext(app); modules(appModule, sharedModule, navigationDi, inAppReviewModule, outside) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navigator = NavigatorBehavior()
        navigator.onStart(mockk<IBehaviorActivity> { every { compatActivity } returns activity })

        navigator.navigate(InAppReviewLink, null)

        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && runCatching { verify { analytics.logException(any<ReviewException>()) } }.isFailure) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        verify { analytics.logException(any<ReviewException>()) }
    }
}
