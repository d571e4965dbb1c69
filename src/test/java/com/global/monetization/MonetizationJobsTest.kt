/*
 * Starts Koin with the app's own modules plus one module of mockk replacements, and points the
 * DataStore's BFF_URL at a StandInBackend. MonetizationActivity is opened only through the intent
 * that the real NavigatorBehavior starts for a link. Each test then idles the main looper inside
 * compose.waitUntil until the screen reaches its expected state. It then checks the backend's
 * recorded requests, Purchases.isConfigured and the exceptions handed to the mocked
 * AnalyticsLogger. Koin and the backend are started before every test and stopped after it, so
 * each test gets a fresh graph.
 */
package com.global.monetization

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.global.account_access.api.NavigateAccountGate
import com.global.analytics.api.AnalyticsLogger
import com.global.configuration.configurationDependenciesModule
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.coreDependencies
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.drm.api.ui.DrmTokenManagementActivityFactory
import com.global.error.FullscreenErrorView
import com.global.error.custom_exceptions.MonetizationException
import com.global.error.errorModule
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.flavoured_configs.flavouredConfigsModule
import com.global.guacamole.storage.DataStore
import com.global.httpclient.httpClientModule
import com.global.monetization.data.MonetizationLink
import com.global.monetization.data.ProductId
import com.global.monetization.domain.MonetizationInitializer
import com.global.monetization.domain.use_case.RefreshEntitlementsUseCase
import com.global.monetization.impl.domain.use_case.IsGrantedEntitlementUseCase
import com.global.monetization.impl.monetizationModule
import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.monetization.impl.ui.MonetizationActivity
import com.global.navigation.deeplink.ResolveFeatureLinkUseCase
import com.global.navigation.impl.di.navigationDi
import com.global.navigation.links.BundleLink
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior
import com.global.notifications.api.ui.notification_management.NotificationManagementIntentFactory
import com.global.player.R
import com.global.search.api.ui.SearchFragmentFactory
import com.global.user.gigya.domain.GetGigyaIdFlowUseCase
import com.global.user.gigya.domain.GetGigyaIdUseCase
import com.global.user.models.SignInUserModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.sylerio.guacamole.appModule
import com.sylerio.guacamole.backend.StandInBackend
import com.sylerio.guacamole.sharedModule
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The monetization screens as the app reaches them: the app's navigator (sharedModule) turns a monetization link
 * into MonetizationActivity's intent, and monetizationModule builds the screens. RevenueCat is not configured (no
 * key ships), so no offering loads and nothing reads as purchased; where a test needs RevenueCat's answer for a
 * customer, it plays the SDK's customer-info callback with a customer who bought nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MonetizationJobsTest {
    /**
     * The empty rule launches nothing itself. Each test launches MonetizationActivity through
     * ActivityScenario, and the rule is used only to wait for and query its Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Relaxed: every call returns a default value and is recorded, so the tests can verify
     * afterwards which exception was logged.
     */
    private val analytics = mockk<AnalyticsLogger>(relaxed = true)
    /**
     * The assertions match entries of its requests list written as "METHOD /path -> status".
     */
    private val backend = StandInBackend()
    private lateinit var koin: Koin

    @Before
    fun start() {
        // startKoin registers the graph globally. That is why stop() has to call stopKoin before
        // the next test starts Koin again.
        koin = startKoin {
            androidContext(app)
            modules(appModule, configurationDependenciesModule, coreDependencies, errorModule, flavouredConfigsModule, httpClientModule, monetizationModule, sharedModule, navigationDi, module {
                // Sign-in (nobody signed in), flags, expressions, brands and the other intent factories belong to other parts.
                single<SignInUserModel> { mockk(relaxed = true) { every { isSignedIn() } returns false } }
                single<GetGigyaIdUseCase> { mockk(relaxed = true) }
                single<GetGigyaIdFlowUseCase> { mockk(relaxed = true) }
                single<FeatureFlagProvider> { mockk(relaxed = true) }
                // Not relaxed: only evaluate is stubbed, and it answers true for every expression.
                // Any other call on this mock throws.
                single<ExpressionEvaluator> { mockk { every { evaluate(any()) } returns true } }
                single<BrandResourcesProvider> { mockk(relaxed = true) }
                single<NotificationManagementIntentFactory> { mockk(relaxed = true) }
                single<DrmTokenManagementActivityFactory> { mockk(relaxed = true) }
                single<NavigateAccountGate> { mockk(relaxed = true) }
                single<SearchFragmentFactory> { mockk(relaxed = true) }
                single<ResolveFeatureLinkUseCase> { mockk(relaxed = true) }
                // The same instance the tests verify against, so any exception the screens log is
                // visible to them.
                single { analytics }
            })
        }.koin
        // backend.start() returns the base URL that BFF_URL is set to. It is set right after Koin
        // starts, before any test opens a screen.
        koin.get<DataStore>().setValue("BFF_URL", backend.start())
    }

    @After
    fun stop() {
        // Clears the global Koin context; without this, the next test's startKoin would fail
        // because a context is already started.
        GlobalContext.stopKoin()
        backend.shutdown()
    }

    @Test
    fun bundleLinkFetchesItsBundleAndThePaywallIsNotAvailable() {
        // The link carries the bundle path, which the screen requests from the backend. With
        // RevenueCat unconfigured no offering can be loaded, so the wait ends once a
        // FullscreenErrorView is in the window.
        ActivityScenario.launch<MonetizationActivity>(intentFor(BundleLink("bundles/premium-offer", null))).use {
            // Each poll idles the main looper first, because work posted to it does not run while
            // the test thread is waiting.
            compose.waitUntil(10_000) { idle(); it.errorView() != null }
        }
        assertTrue(backend.requests.toString(), "GET /bundles/premium-offer -> 200" in backend.requests)
        assertFalse(Purchases.isConfigured)
        // Passes if any MonetizationException logged so far has a message starting with the
        // offering-failure text.
        verify { analytics.logException(match { it is MonetizationException && it.message!!.startsWith("Unable to get offering") }) }
    }

    @Test
    fun subscriptionsLinkShowsNoSubscriptionAndRestoreFindsNothing() {
        // Resolved from the same Koin graph the screen uses, so customer info pushed into it here
        // reaches the screen.
        val customers = koin.get<CustomerInfoRepository>()
        ActivityScenario.launch<MonetizationActivity>(intentFor(MonetizationLink.UserSubscriptions)).use {
            // RevenueCat reports a customer who bought nothing (again until the screen listens).
            compose.waitUntil(10_000) { customers.onReceived(unpaidCustomer()); idle(); shows(R.string.user_subscriptions_empty_title) }
            // Matches every node whose text contains the restore-link string, and onFirst clicks
            // the first of them.
            compose.onAllNodes(hasText(app.getString(R.string.restore_purchase_link), substring = true)).onFirst().performClick()
            // RevenueCat is not configured, so the expected end state after the click is the
            // failed-restore title.
            compose.waitUntil(10_000) { idle(); shows(R.string.restore_purchases_failed_title) }
        }
    }

    @Test
    fun entitlementGatesStayLockedForAnUnpaidUser() = runBlocking {
        // No key ships: the app's start leaves RevenueCat unconfigured.
        koin.get<MonetizationInitializer>().init(this)
        // init ran on the runBlocking scope; this check shows it left Purchases unconfigured.
        assertFalse(Purchases.isConfigured)
        // The unpaid customer is pushed in directly, in place of the SDK's customer-info callback.
        koin.get<CustomerInfoRepository>().onReceived(unpaidCustomer())
        val isGranted = koin.get<IsGrantedEntitlementUseCase>()
        // A store product id with a plan. The customer has no subscriptions and no active
        // entitlements, so it is not granted.
        assertFalse(isGranted(ProductId("premium", "monthly")))
        // The code's own rule: a RevenueCat promotional id grants without a store purchase.
        assertTrue(isGranted(ProductId("rc_promo_premium", null)))
        // After receiving the unpaid customer, the repository's set of active entitlements is
        // still empty.
        assertTrue(koin.get<CustomerInfoRepository>().activeEntitlements.value.isEmpty())
        // A signed-out user's entitlements are not refreshed.
        val refresh = koin.get<RefreshEntitlementsUseCase>()(true)
        // The use case returns a Kotlin Result. With the sign-in mock answering isSignedIn false,
        // it fails with the signed-out message.
        assertEquals("Unable to refresh entitlements because user is signed out", refresh.exceptionOrNull()?.message)
    }

    /**
     * Relaxed, so any other property read returns a default. entitlements.active is stubbed as a
     * chain, so mockk builds the intermediate entitlements mock itself.
     */
    private fun unpaidCustomer() = mockk<CustomerInfo>(relaxed = true) {
        every { subscriptionsByProductIdentifier } returns emptyMap()
        every { entitlements.active } returns emptyMap()
    }

    /** The intent the app's navigator starts for [link]. */
    private fun intentFor(link: com.global.guacamole.data.bff.navigation.Link): Intent {
        // A bare AppCompatActivity; setup() takes it through create, start and resume so the
        // navigator can start screens from it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navigator = koin.get<NavigatorBehavior>()
        // Hands the navigator the activity it starts screens from. This has to run before the
        // navigate call below.
        navigator.onStart(mockk<IBehaviorActivity> { every { compatActivity } returns host })
        navigator.navigate(link, null)
        // Returns the intent the host recorded as started and removes it from the shadow's queue.
        return shadowOf(host).nextStartedActivity.also {
            assertEquals(MonetizationActivity::class.java.name, it.component?.className)
        }
    }

    /**
     * Runs every task already due on the paused main looper. It does not advance the looper's
     * clock, so delayed tasks keep waiting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shows(text: Int) = shows(app.getString(text))

    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * onActivity runs its block on the main thread, so the result is carried out through a local
     * var.
     */
    private fun ActivityScenario<MonetizationActivity>.errorView(): FullscreenErrorView? {
        var found: FullscreenErrorView? = null
        onActivity { found = it.window.decorView.findError() }
        return found
    }

    /**
     * Depth-first search: returns the view itself if it is a FullscreenErrorView, otherwise the
     * first match among its children in order, or null.
     */
    private fun View.findError(): FullscreenErrorView? = this as? FullscreenErrorView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findError() } }
}
