/*
 * Starts Koin by hand with the web view and brand hub modules plus fakes for schedulers, feature
 * flags and analytics, adds WebViewFragment to a bare FragmentActivity, then reads back the URL
 * Robolectric's shadow saw loaded and the screen events the analytics fake recorded. Koin is
 * global, so the @After stop is what lets each test start it again.
 */
package com.global.webviews

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.AnalyticsEvent
import com.global.analytics.api.AnalyticsLogger
import com.global.brandhub.brandHubsModule
import com.global.coreDependencies
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.api.data.FeatureFlag
import com.global.navigation.links.ArticleLink
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The article web view screen loads the article's address, with the app's theme added, and reports the article view. */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Screen name and properties of each logScreenEvent call, in call order.
     */
    private val screens = mutableListOf<Pair<String, List<Pair<String, Any>>>>()

    @After
    fun stop() {
        // startKoin throws while a Koin context is already running, so it is stopped after each
        // test.
        GlobalContext.stopKoin()
    }

    @Test
    fun articlePageFromThisMachineIsOpened() {
        startKoin {
            androidContext(app)
            modules(brandHubsModule, coreDependencies, webModule, module {
                // Schedulers, flags and analytics belong to other parts.
                single<SchedulerProvider> {
                    object : SchedulerProvider {
                        override val background = Schedulers.trampoline()
                        /**
                         * Main-thread work is posted to the main looper, which the test idles
                         * after adding the fragment.
                         */
                        override val main = AndroidSchedulers.mainThread()
                    }
                }
                single<FeatureFlagProvider> {
                    object : FeatureFlagProvider {
                        /**
                         * Every flag reads as off and every payload as its default.
                         */
                        override fun isEnabled(feature: FeatureFlag) = false
                        override suspend fun loadFeatureFlags() = Unit
                        override fun getVariantValue(feature: Feature): String? = null
                        override fun observeState(feature: FeatureFlag) = Observable.just(false)
                        override fun <T : Any> observePayload(feature: Feature, defaultValue: T, returnClass: Class<T>) = Observable.just(defaultValue)
                    }
                }
                single<AnalyticsLogger> {
                    object : AnalyticsLogger {
                        override fun logEvent(eventName: String, vararg properties: Pair<String, Any>) = Unit
                        override fun logScreenEvent(screenName: String, vararg properties: Pair<String, Any>) {
                            screens += screenName to properties.toList()
                        }
                        /**
                         * Rethrows, so any exception the screen logs fails the test.
                         */
                        override fun logException(throwable: Throwable) = throw throwable
                        override fun observeEvents(): Flow<AnalyticsEvent> = emptyFlow()
                        @Deprecated("")
                        override fun logLegacyEvent(key: String, bundle: Bundle) = Unit
                    }
                }
            })
        }
        // A plain FragmentActivity hosts the fragment, so only the fragment's own code shapes the
        // screen.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebViewFragment.create(ArticleLink("Headline", "http://127.0.0.1:8080/news/story-42"))
        // commitNow attaches the fragment synchronously, so its view exists before the looper is
        // idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // single throws unless exactly one WebView is a direct child of the fragment's root view.
        val webView = (fragment.requireView() as ViewGroup).children.filterIsInstance<WebView>().single()
        // The query theme=light is appended to the article URL.
        assertEquals("http://127.0.0.1:8080/news/story-42?theme=light", shadowOf(webView).lastLoadedUrl)
        // Exactly one screen event: "article" with the id story-42, the URL's last path segment.
        assertEquals(listOf("article" to listOf<Pair<String, Any>>("article_id" to "story-42")), screens)
    }
}
