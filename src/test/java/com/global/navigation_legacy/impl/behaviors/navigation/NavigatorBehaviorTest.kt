/*
 * Starts Koin with the app's own modules plus relaxed mocks for everything outside navigation. It
 * then drives NavigatorBehavior against a Robolectric activity and reads what the activity's
 * shadow records as started. Two tests build NavigatorBehavior directly, and one takes the
 * instance sharedModule provides from Koin. In each, onStart hands the navigator an
 * IBehaviorActivity whose compatActivity is the real activity. Koin is started before and stopped
 * after every test, so each test gets a fresh global context.
 */
package com.global.navigation_legacy.impl.behaviors.navigation

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.global.account_access.api.NavigateAccountGate
import com.global.analytics.api.AnalyticsLogger
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.drm.api.ui.DrmTokenManagementActivityFactory
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.navigation.deeplink.ResolveFeatureLinkUseCase
import com.global.navigation.impl.di.navigationDi
import com.global.navigation.links.ExternalAppLink
import com.global.notification.push.NotificationsOptInEffects
import com.global.notification.push.optin.PushOptInMainActivity
import com.global.notifications.api.ui.notification_management.NotificationManagementIntentFactory
import com.global.search.api.ui.SearchFragmentFactory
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
 * The activity's navigator (sharedModule) opens a link in the app that handles it, a link asked for before
 * any activity is attached waits until one is, and an in-app link opens the activity
 * ActivityIntentFactoryImpl names for it, with the link's request code.
 */
@RunWith(RobolectricTestRunner::class)
class NavigatorBehaviorTest {
    /**
     * The Robolectric application serves as Koin's Android context. In the last test, its shadow
     * makes activity resolution strict.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        // Sign-in, flags, analytics, search, link resolution and the other intent factories belong to other parts.
        val outside = module {
            // Relaxed mocks answer every call with defaults, which is enough for the modules to
            // construct their objects.
            single<SignInUserModel> { mockk(relaxed = true) }
            single<FeatureFlagProvider> { mockk(relaxed = true) }
            single<AnalyticsLogger> { mockk(relaxed = true) }
            single<NotificationManagementIntentFactory> { mockk(relaxed = true) }
            single<DrmTokenManagementActivityFactory> { mockk(relaxed = true) }
            single<NavigateAccountGate> { mockk(relaxed = true) }
            single<SearchFragmentFactory> { mockk(relaxed = true) }
            single<ResolveFeatureLinkUseCase> { mockk(relaxed = true) }
        }
        // startKoin throws if a global Koin is already running, which is why stop() runs after
        // each test.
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

        // No activity is attached yet, so nothing can be started here; the link has to be held
        // until onStart.
        navigator.navigate(ExternalAppLink("exampleapp://station/7"), null)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Attaching the activity is what launches the held link.
        navigator.onStart(host)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("exampleapp://station/7"), opened.data)
        // Masking with FLAG_ACTIVITY_NEW_TASK checks only that flag, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun linkOpensItsActivityWithItsRequestCode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Taken from Koin so it is wired with the intent factories that sharedModule and
        // navigationDi provide.
        val navigator = GlobalContext.get().get<NavigatorBehavior>()
        // Attached before navigating, so this link is started right away rather than held.
        navigator.onStart(mockk<IBehaviorActivity> { every { compatActivity } returns activity })

        navigator.navigate(NotificationsOptInEffects.OpenPushOptInFeature, null)

        // The intent is started for a result, so it is read from nextStartedActivityForResult
        // rather than nextStartedActivity.
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PushOptInMainActivity::class.java.name, opened.intent.component?.className)
        assertEquals(53, opened.requestCode)
    }

    @Test
    fun externalAppLinkWithNoAppToOpenItDoesNotCrash() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // known activity resolves. The navigate call below passing shows that case is handled.
        shadowOf(app).checkActivities(true)
        val navigator = NavigatorBehavior()
        navigator.onStart(mockk<IBehaviorActivity> { every { compatActivity } returns activity })

        navigator.navigate(ExternalAppLink("exampleapp://station/7"), null)

        // Nothing is recorded as started when no app resolves the link.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
