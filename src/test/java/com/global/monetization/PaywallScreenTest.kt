/*
 * Builds only monetizationModule plus mocked neighbours, registers MonetizationActivity with the
 * shadow package manager and creates it directly with an OfferingKey intent. The test polls for a
 * FullscreenErrorView for up to ten seconds of wall time and renders the window to a PNG. It then
 * compares the background of the error view's first child with the theme's colorBackground and
 * checks that the title is centred to within two pixels. Finally it checks that Purchases stayed
 * unconfigured and that the offering failure was logged.
 */
package com.global.monetization

import android.app.Application
import android.content.ComponentName
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.error.FullscreenErrorView
import com.global.error.custom_exceptions.MonetizationException
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.monetization.data.OfferingKey
import com.global.monetization.impl.monetizationModule
import com.global.monetization.impl.network.BundleApi
import com.global.monetization.impl.ui.MonetizationActivity
import com.global.navigation.domain.INavigatorBehavior
import com.revenuecat.purchases.Purchases
import com.sylerio.guacamole.AppStarter
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A monetization link's paywall (MonetizationActivity through monetizationModule) with RevenueCat not configured:
 * no offering can be fetched, so the screen shows the full-screen error under its top bar and no paywall to buy from:
 * its texts centred on the page's background (target/paywall-error.png), not on the bar's colour drawn behind it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        // Koin is started inside the test itself, so only stopping it is left to this method.
        GlobalContext.stopKoin()
    }

    @Test
    fun unconfiguredBillingShowsTheErrorStateAndNoPaywall() {
        val analytics = mockk<AnalyticsLogger>(relaxed = true)
        startKoin {
            androidContext(app)
            modules(monetizationModule, module {
                // Logging, navigation, expressions, brand resources and the BFF client belong to other parts.
                single { analytics }
                single<INavigatorBehavior> { mockk(relaxed = true) }
                // A strict mock with nothing stubbed: any call on it throws.
                single<ExpressionEvaluator> { mockk() }
                single<BrandResourcesProvider> { mockk(relaxed = true) }
                // create for BundleApi returns a strict, unstubbed mock, so any call on that
                // BundleApi throws instead of making a request.
                single<BffApiFactory> { mockk { every { create(BundleApi::class.java, any()) } returns mockk() } }
            })
        }
        // Registers the activity with the shadow package manager, which Robolectric.buildActivity
        // needs. It is added only if it is not already listed.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, MonetizationActivity::class.java))

        val activity = Robolectric.buildActivity(
            MonetizationActivity::class.java,
            MonetizationActivity.createIntent(app, OfferingKey("premium")),
        ).setup().get()

        fun View.errorView(): FullscreenErrorView? = this as? FullscreenErrorView
            ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).errorView() } }
        // The deadline is ten seconds of wall time. Each pass advances the looper clock by 50 ms
        // and also sleeps 20 ms so that work on other threads can progress.
        val end = System.currentTimeMillis() + 10_000
        while (activity.window.decorView.errorView() == null && System.currentTimeMillis() < end) {
            // Moves the paused main looper's clock forward 50 ms and runs every task that falls
            // due in that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        val error = activity.window.decorView.errorView()
        assertNotNull("the paywall's error state", error)
        AppStarter.idle(500)
        AppStarter.writePng(activity.window.decorView, File("target/paywall-error.png"), AppStarter.Report())
        // With resolveRefs set to true, data holds the final colour int, so a theme reference to a
        // colour is resolved to its ARGB value.
        val page = TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        // The cast gives null when the first child's background is not a ColorDrawable, and the
        // equality check then fails.
        assertEquals(page, (error!!.getChildAt(0).background as? ColorDrawable)?.color)
        val title = error.findViewById<TextView>(com.global.error.R.id.errorTitle)!!
        assertEquals("Something went wrong", title.text.toString())
        // Compares half the error view's width with the title's centre, title.left plus half its
        // width, allowing 2 px. For a 1080 px error view, the title's centre must lie between 538
        // and 542.
        assertEquals(error.width / 2f, title.left + title.width / 2f, 2f)
        assertFalse(Purchases.isConfigured)
        verify { analytics.logException(match { it is MonetizationException && it.message!!.startsWith("Unable to get offering") }) }
    }
}
