package com.global.action

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.global.action.api.ActionHandler2
import com.global.action.api.ActionResult
import com.global.action.navigation.impl.navigationActionModule
import com.global.action.share.impl.shareActionModule
import com.global.analytics.api.AnalyticsLogger
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.navigation.INavigator
import com.global.navigation.deeplink.MapToFeatureLinkUseCase
import com.global.navigation.links.ArticleLink
import com.global.navigation.navigationModule
import com.global.sharecontent.shareContentModule
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Block actions go through the app's action handler, which hands each to the handler its module registers. */
@RunWith(RobolectricTestRunner::class)
class ActionHandlersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val navigator = mockk<INavigator>(relaxed = true)

    @Before
    fun start() {
        // Analytics, feature flags and the navigator belong to other parts of the app.
        val outside = module {
            single<AnalyticsLogger> { mockk(relaxed = true) }
            single<FeatureFlagProvider> { mockk(relaxed = true) }
            single { navigator }
            factory { MapToFeatureLinkUseCase() }
        }
        startKoin {
            androidContext(app)
            modules(actionModule, shareActionModule, shareContentModule, navigationActionModule, navigationModule, outside)
        }
    }

    @After
    fun stop() {
        GlobalContext.stopKoin()
    }

    private fun handle(action: Action) = runBlocking { GlobalContext.get().get<ActionHandler2>().handle(action, null) }

    @Test
    fun shareOpensTheSystemShareSheet() {
        val result = handle(Action.Share(contentId = "42", title = "Morning show", url = "https://www.example/radio/"))

        assertEquals(ActionResult.Completed, result)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://www.example/radio/"))
    }

    @Test
    fun navigateHandsTheMappedLinkToTheNavigator() {
        handle(Action.Navigate(link = Link("https://www.example/article/1", LinkType.ARTICLE)))

        val link = slot<Link>()
        verify { navigator.navigate(capture(link), null) }
        assertTrue(link.captured is ArticleLink)
        assertEquals("https://www.example/article/1", link.captured.href)
    }
}
