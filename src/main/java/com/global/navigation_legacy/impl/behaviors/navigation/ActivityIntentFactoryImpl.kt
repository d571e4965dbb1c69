/*
 * Maps navigation link objects to launchable intents. createIntent switches on the link's runtime
 * type inside a with(context) block, so each branch builds its intent from the injected context
 * and wraps it in an IntentWrapper, sometimes with a request code; link types with no branch yield
 * null. Many settings screens go through newActivityIntent, while others delegate to injected
 * factories, the account gate, or static builders on the target activities. The companion's
 * createMyLibraryIntent builds the two-page library screen and can be called without an instance.
 */
package com.global.navigation_legacy.impl.behaviors.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.global.account_access.api.NavigateAccountGate
import com.global.autoplay_settings.ui.AutoplaySettingsActivity
import com.global.catchup.views.settings.CatchUpSettingsActivity
import com.global.choose_audience.ui.view.ManageAudienceActivity
import com.global.configuration.style.BrandThemeResolver
import com.global.core.ContextUtils
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.behaviors.SettingsRootLink
import com.global.core.view.ViewPagerActivity
import com.global.core.view.ViewPagerFragment
import com.global.appearance.ui.AppearanceActivity
import com.global.darkmode.ui.DarkModeActivity
import com.global.debug_menu.analytics.ui.AnalyticsLogsActivity
import com.global.debug_menu.api.data.DebugMenuLink
import com.global.downloads.ui.listing.presenters.MyDownloadsShowLink
import com.global.downloads.ui.mydownloads.views.MyDownloadsFragment
import com.global.drm.api.ui.DrmTokenManagementActivityFactory
import com.global.favourite_brands.domain.FavouriteBrandsLink
import com.global.favourite_brands.ui.FavouriteBrandsActivity
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.itemlist.ItemListFragment
import com.global.localization.views.LocalizationActivity
import com.global.monetization.data.MonetizationLink
import com.global.monetization.impl.ui.MonetizationActivity
import com.global.my_library.api.MyLibraryLink
import com.global.navigation.domain.ActivityIntentFactory
import com.global.navigation.domain.IntentWrapper
import com.global.navigation.links.AccountSettingsEffects
import com.global.navigation.links.BundleLink
import com.global.navigation.links.MainActivityLink
import com.global.navigation.links.SubscriptionLink
import com.global.notification.push.NotificationsOptInEffects
import com.global.notification.push.optin.PushOptInBrandSelectorActivity
import com.global.notification.push.optin.PushOptInMainActivity
import com.global.notification.push.optin.PushOptInMainEffects
import com.global.notifications.api.ui.notification_management.NotificationManagementIntentFactory
import com.global.player.R
import com.global.settings.api.data.SettingsLink
import com.global.settings.brand.views.BrandSettingsActivity
import com.global.settings.ui.SettingsActivity
import com.global.settings.ui.linking.LinkingActivity
import com.global.topic_selector.ui.TopicSelectorActivity
import com.global.user.presenters.CreateAccountTabEffects
import com.global.user.ui.account_details.UserAccountDetailsActivity
import com.global.user.views.signin.SignInActivity
import com.global.userconsent.ui.UserConsentActivity
import com.global.weather_settings.WeatherSettingsActivity
import com.global.weather_settings.domain.WeatherSettingsLink
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import androidx.activity.ComponentActivity

/**
 * Holds the injected context used to build intents, plus three collaborators that are each
 * consulted by exactly one branch: notification management, DRM token management and the account
 * gate.
 */
internal class ActivityIntentFactoryImpl(
    private val context: Context,
    private val notificationManagementIntentFactory: NotificationManagementIntentFactory,
    private val drmTokenManagementActivityFactory: DrmTokenManagementActivityFactory,
    private val navigateAccountGate: NavigateAccountGate,
) : ActivityIntentFactory {

    /**
     * Branches are tested top to bottom and the first type match wins, so a link that implements
     * more than one listed type gets the earlier branch. Inside the with block, this is the
     * injected context. Any link type not listed here returns null.
     */
    override fun <T : Link> createIntent(link: T): IntentWrapper? = with(context) {
        when (link) {
            is MainActivityLink -> {
                // The main activity is named by string; setClassName with a Context takes the
                // package from that context, so the class is resolved within this app's package.
                val intent = Intent().setClassName(this, "com.sylerio.guacamole.main.views.MainActivity")
                // NEW_TASK lets the launch start from a context that is not an activity, and
                // CLEAR_TOP removes activities above an existing MainActivity instead of stacking
                // another copy.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                IntentWrapper(intent)
            }
            is SettingsActivity.SplashScreenLink -> {
                // The splash screen is named by string in the same way, but carries no flags.
                val intent = Intent().setClassName(this, "com.sylerio.guacamole.main.views.SplashActivity")
                IntentWrapper(intent)
            }
            is MyDownloadsShowLink -> with(link.intent) { IntentWrapper(this) }
            is BrandSettingsActivity.LocalizationLink -> {
                // The brand's settings detail is passed to LocalizationActivity's own intent
                // builder rather than through newActivityIntent.
                val intent = LocalizationActivity.newIntent(this, link.brandSettingsDetail)
                IntentWrapper(intent)
            }
            is SettingsRootLink -> newActivityIntent(
                cls = SettingsActivity(),
                bundleExtra = Bundle().apply { putSerializable("nextOpenLink", link.openNextLink) },
            )
            is SettingsLink.Root -> newActivityIntent(
                cls = SettingsActivity(),
            )
            is MyLibraryLink -> {
                // Passes both the link's selected tab and the link itself; createMyLibraryIntent
                // shows how the tab index lines up with the pages.
                val intent = createMyLibraryIntent(this, link.selectedTab, link)
                IntentWrapper(intent)
            }
            is AccountSettingsEffects.SignIn -> {
                // The gate picks its intent from the sign-in origin. The wrapper carries the fixed
                // request code 64882, whereas newActivityIntent defaults to 0 when no request code
                // is given.
                val intent = navigateAccountGate.navigateToAccountGate(this, link.origin)
                IntentWrapper(intent, 64882)
            }
            // The older sign-up form opens in a sign-in screen of its own.
            is CreateAccountTabEffects.OpenCreateAccountForm -> IntentWrapper(
                Intent(this, SignInActivity::class.java)
                    .putExtra("ORIGIN_KEY", SignInGateOrigin.NEW_ACCOUNT_ACCESS.name)
            )
            is AccountSettingsEffects.ViewProfile -> newActivityIntent(
                cls = UserAccountDetailsActivity(),
                requestCode = 53,
            )
            is NotificationsOptInEffects.OpenPushOptInFeature -> newActivityIntent(
                cls = PushOptInMainActivity(),
                requestCode = 53,
            )
            is PushOptInMainEffects.OpenBrandSelectorScreen -> newActivityIntent(
                cls = PushOptInBrandSelectorActivity(),
                requestCode = 53,
            )
            is SettingsLink.OpenAutoplay -> newActivityIntent(
                cls = AutoplaySettingsActivity(),
            )
            is SettingsLink.OpenTopicSelectionScreen -> newActivityIntent(
                cls = TopicSelectorActivity(),
            )
            is SettingsLink.ManageNotificationsScreen -> {
                // Uses the constructor's context, which is the same object as this inside the with
                // block.
                val intent = notificationManagementIntentFactory.create(context)
                IntentWrapper(intent)
            }
            is SettingsLink.OpenManageAudienceScreen -> newActivityIntent(
                cls = ManageAudienceActivity(),
            )
            is SettingsLink.OpenDarkModeScreen -> newActivityIntent(
                cls = DarkModeActivity(),
            )
            is SettingsLink.OpenAppearanceScreen -> newActivityIntent(
                cls = AppearanceActivity(),
            )
            is SettingsLink.OpenCatchup -> newActivityIntent(
                cls = CatchUpSettingsActivity(),
            )
            is SettingsLink.OpenBrand -> {
                // Wraps the context in the theme that BrandThemeResolver picks for this brand id,
                // then uses the styled context as the intent's package context.
                val brandedContext = ContextUtils.createStyledContext(
                    this,
                    BrandThemeResolver.getTheme(link.brandSettingsDetail.id),
                )
                val intent = Intent(brandedContext, BrandSettingsActivity::class.java)
                // The detail travels as the extra named brand_settings_detail, so renaming this
                // key breaks any reader of it.
                intent.putExtra("brand_settings_detail", link.brandSettingsDetail)
                IntentWrapper(intent)
            }
            is SettingsLink.OpenFeedback -> {
                // The feedback info builds the intent itself from this context.
                val intent = link.feedbackInfo.asIntent(this)
                IntentWrapper(intent)
            }
            is SettingsLink.Open3rdPartyLicenses -> {
                // setActivityTitle is a static setting on the licenses activity class, so it is
                // applied before the intent is built and holds whenever that screen next opens.
                OssLicensesMenuActivity.setActivityTitle(getString(R.string.library_licences))
                newActivityIntent(
                    cls = OssLicensesMenuActivity(),
                )
            }
            is SettingsLink.OpenUserConsent -> {
                // link.params is handed straight to UserConsentActivity's builder.
                val intent = UserConsentActivity.createIntent(
                    this,
                    link.params,
                )
                IntentWrapper(intent)
            }
            is SettingsLink.OpenLinkingActivity -> {
                // Only the linked flag is forwarded to LinkingActivity.
                val intent = LinkingActivity.createIntent(this, link.isAlexaLinked)
                IntentWrapper(intent)
            }
            is FavouriteBrandsLink -> {
                // Both the intent and the request code come from the activity's companion and
                // depend on the same mode, so each mode can carry its own request code.
                val companion = FavouriteBrandsActivity.Companion
                val intent = companion.createIntent(this, link.mode)
                val requestCode = companion.getRequestCode(link.mode)
                IntentWrapper(intent, requestCode)
            }
            is DebugMenuLink.DrmTokenManagement -> {
                // The debug-menu DRM screen also comes from an injected factory, using the
                // constructor context.
                val intent = drmTokenManagementActivityFactory.create(context)
                IntentWrapper(intent)
            }
            is DebugMenuLink.AnalyticsLogs -> newActivityIntent(
                cls = AnalyticsLogsActivity(),
            )
            is MonetizationLink.DebugMenu -> {
                // The three fixed monetization links share one activity and differ only in the
                // Destination value they pass.
                val intent = MonetizationActivity.createIntent(this, MonetizationActivity.Destination.DEBUG_MENU)
                IntentWrapper(intent)
            }
            is MonetizationLink.PaywallDefault -> {
                val intent = MonetizationActivity.createIntent(this, MonetizationActivity.Destination.PAYWALL)
                IntentWrapper(intent)
            }
            is MonetizationLink.UserSubscriptions -> {
                val intent = MonetizationActivity.createIntent(this, MonetizationActivity.Destination.USER_SUBSCRIPTIONS)
                IntentWrapper(intent)
            }
            is BundleLink -> {
                val url = link.href
                // Null when the link has no primary referrer. For example, a null primaryReferrer
                // gives createIntent(this, href, null).
                val universalLink = link.primaryReferrer?.screenUniversalLink
                val intent = MonetizationActivity.createIntent(this, url, universalLink)
                IntentWrapper(intent)
            }
            is SubscriptionLink -> {
                // Subscription links pass only their href.
                val intent = MonetizationActivity.createIntent(this, link.href)
                IntentWrapper(intent)
            }
            is MonetizationLink.PaywallFromOffering -> {
                // Offering and placement paywalls each pass a single key, and the type of that key
                // decides which createIntent overload runs.
                val intent = MonetizationActivity.createIntent(this, link.offeringKey)
                IntentWrapper(intent)
            }
            is MonetizationLink.PaywallFromPlacement -> {
                val intent = MonetizationActivity.createIntent(this, link.placementKey)
                IntentWrapper(intent)
            }
            is WeatherSettingsLink.Root -> {
                // Weather settings use the activity's own getIntent builder.
                val intent = WeatherSettingsActivity.getIntent(this)
                IntentWrapper(intent)
            }
            else -> null
        }
    }

    // The intent targets the runtime class of the given handle.
    private fun newActivityIntent(
        cls: ComponentActivity,
        requestCode: Int = 0,
        bundleExtra: Bundle? = null,
    ): IntentWrapper {
        // cls.javaClass is the runtime class of the instance passed in, so only its class is used
        // and that object itself is never started.
        val intent = Intent(context, cls.javaClass)
        // Extras from bundleExtra are copied into the intent, so a null bundle adds nothing; a
        // caller that gives no requestCode gets 0.
        bundleExtra?.let { intent.putExtras(it) }
        return IntentWrapper(intent, requestCode)
    }

    companion object {
        /**
         * Builds the My Library pager. selectedTab is stored under my_library_selected_tab, and in
         * this list order 0 names the podcasts list and 1 the downloads fragment titled with the
         * radio string.
         */
        fun createMyLibraryIntent(context: Context, selectedTab: Int = 0, link: Link? = null): Intent {
            val podcasts = ViewPagerFragment.Item(
                ItemListFragment::class.java.name,
                context.getString(R.string.my_library_podcasts),
                ItemListFragment.argumentsForLibraryItemsActivity(),
            )
            val listenAgain = ViewPagerFragment.Item(
                MyDownloadsFragment::class.java.name,
                context.getString(R.string.my_library_radio),
                Bundle(),
            )

            // The list order fixes the index that each page has in fragmentItems.
            val fragmentItems = arrayListOf(podcasts, listenAgain)

            val title = context.getString(R.string.nav_my_library)

            // With SINGLE_TOP, a pager already on top of the stack receives the intent instead of
            // a new copy starting, and the tab extra travels with it either way.
            return ViewPagerActivity.createIntent(context, title, "MyLibrary ViewPager Id", link, fragmentItems).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("my_library_selected_tab", selectedTab)
            }
        }
    }
}
