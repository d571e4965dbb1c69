/*
 * Turns navigation links into Android intents for the app's screens. `createIntent` checks the
 * link's runtime type and builds an Intent against the stored context. It adds whatever extras or
 * flags that screen needs and wraps the result in an IntentWrapper, in some cases with a request
 * code. Plain screens go through the private `intentForActivity` helper. Screens that have their
 * own intent factory or a tab setup are built inline, and link types that are not recognised
 * produce null.
 */
package com.sylerio.guacamole.behaviors.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.global.appearance.ui.AppearanceActivity
import com.global.autoplay_settings.ui.AutoplaySettingsActivity
import com.global.catchup.views.settings.CatchUpSettingsActivity
import com.global.choose_audience.ui.view.ManageAudienceActivity
import com.global.configuration.style.BrandThemeResolver
import com.global.core.ContextUtils
import com.global.core.behavioral.behaviors.SettingsRootLink
import com.global.core.view.ViewPagerActivity
import com.global.core.view.ViewPagerFragment
import com.global.debug_menu.api.FeatureFlagsDebugMenuLink
import com.global.debug_menu.ui.FeatureFlagsMenuActivity
import com.global.favourite_brands.domain.FavouriteBrandsLink
import com.global.favourite_brands.ui.FavouriteBrandsActivity
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.itemlist.ItemListFragment
import com.global.my_library.api.MyLibraryLink
import com.global.navigation.links.AccountSettingsEffects
import com.global.navigation.links.MainActivityLink
import com.global.notification.push.NotificationsOptInEffects
import com.global.notification.push.optin.PushOptInBrandSelectorActivity
import com.global.notification.push.optin.PushOptInMainActivity
import com.global.notification.push.optin.PushOptInMainEffects
import com.global.settings.api.data.SettingsLink
import com.global.settings.ui.linking.LinkingActivity
import com.global.topic_selector.ui.TopicSelectorActivity
import com.global.user.views.UserAccountDetailsActivity
import com.global.user.views.signin.SignInActivity
import com.global.userconsent.ui.UserConsentActivity
import com.global.weather_settings.WeatherSettingsActivity
import com.global.weather_settings.domain.WeatherSettingsLink
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.sylerio.guacamole.R
import com.sylerio.guacamole.main.views.MainActivity
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment
import com.sylerio.guacamole.settings.BrandSettingsActivity
import com.sylerio.guacamole.settings.SettingsActivity

/**
 * The single Context held here is used both to build every intent and to resolve every string
 * resource below.
 */
class ActivityIntentFactoryImpl(
    private val context: Context
) : ActivityIntentFactory {

    /**
     * The suppression covers this override naming its parameter differently from the supertype
     * declaration.
     */
    @Suppress("DIFFERENT_NAMES_FOR_THE_SAME_PARAMETER_IN_SUPERTYPES")
    override fun <T : Link> createIntent(link: T): IntentWrapper? {
        // Branches are tested top to bottom and the first matching type wins. A link that matches
        // none reaches the else branch and returns null, so callers must handle a null wrapper.
        return when (link) {
            is MainActivityLink -> {
                val intent =
                    Intent(context, MainActivity::class.java).apply {
                        // FLAG_ACTIVITY_NEW_TASK allows the start from a non-Activity context.
                        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
                        // MainActivity so that instance comes back to the front.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                IntentWrapper(intent)
            }
            is SettingsRootLink -> {
                val arguments = Bundle().apply {
                    // The next link travels as a serializable extra under the key "nextOpenLink",
                    // which SettingsActivity must read with exactly that key.
                    putSerializable("nextOpenLink", link.openNextLink)
                }
                intentForActivity(
                    SettingsActivity(),
                    extras = arguments
                )
            }
            is SettingsLink.Root -> {
                intentForActivity(
                    SettingsActivity()
                )
            }
            is MyLibraryLink -> {
                // Tabs appear in insertion order: downloads first, then the library item list.
                val listOfViewPagerFragmentItems = arrayListOf<ViewPagerFragment.Item>()
                listOfViewPagerFragmentItems.add(
                    ViewPagerFragment.Item(
                        fragmentTag = MyDownloadsFragment::class.java.name,
                        title = context.getString(R.string.my_downloads),
                        arguments = Bundle()
                    )
                )
                listOfViewPagerFragmentItems.add(
                    ViewPagerFragment.Item(
                        fragmentTag = ItemListFragment::class.java.name,
                        title = context.getString(R.string.local_settings_download_quality_li),
                        arguments =
                            ItemListFragment
                                .argumentsForLibraryItemsActivity()
                    )
                )
                val headerName = context.getString(R.string.my_library)
                // The title, the fixed pager id string and both tab descriptions go into one
                // intent. SINGLE_TOP reuses the pager if it is already on top instead of stacking
                // a copy.
                val intent =
                    ViewPagerActivity.createIntent(
                        context,
                        headerName,
                        "MyLibrary ViewPager Id",
                        listOfViewPagerFragmentItems
                    )
                        .addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                IntentWrapper(intent)
            }
            is AccountSettingsEffects.SignIn -> {
                val bundle = Bundle()
                // In the new flow the origin enum's name is sent, for example an origin constant
                // named X gives "X". Otherwise the literal "SETTINGS" is sent under the same
                // "ORIGIN_KEY".
                if (link.isNewFlow) {
                    bundle.putString("ORIGIN_KEY", link.origin.name)
                } else {
                    bundle.putString("ORIGIN_KEY", "SETTINGS")
                }
                val intent = Intent(
                    context,
                    SignInActivity()::class.java
                )
                intent.putExtras(bundle)
                // This is the only branch here that pairs an intent with request code 64882.
                // Helper-built intents default to 0, and the three branches below pass 53.
                IntentWrapper(intent, 64882)
            }
            is AccountSettingsEffects.ViewProfile ->
                intentForActivity(
                    UserAccountDetailsActivity(),
                    53
                )
            is NotificationsOptInEffects.OpenPushOptInFeature ->
                intentForActivity(
                    PushOptInMainActivity(),
                    53
                )
            is PushOptInMainEffects.OpenBrandSelectorScreen ->
                intentForActivity(
                    PushOptInBrandSelectorActivity(),
                    53
                )
            is SettingsLink.OpenAutoplay ->
                intentForActivity(
                    AutoplaySettingsActivity()
                )
            is SettingsLink.OpenTopicSelectionScreen ->
                intentForActivity(
                    TopicSelectorActivity()
                )
            is SettingsLink.OpenManageAudienceScreen ->
                intentForActivity(
                    ManageAudienceActivity()
                )
            is SettingsLink.OpenAppearanceScreen -> intentForActivity(
                AppearanceActivity()
            )
            is SettingsLink.OpenCatchup -> intentForActivity(
                CatchUpSettingsActivity()
            )
            is SettingsLink.OpenBrand -> {
                // The brand id selects a theme, and that theme is applied to a context derived
                // from the stored one before the intent is created from it.
                val themedCtx = ContextUtils.createStyledContext(
                    context,
                    BrandThemeResolver.getTheme(link.brandSettingsDetail.id)
                )
                val intent = Intent(themedCtx, BrandSettingsActivity::class.java)
                // The whole brand detail object is handed over as one extra under
                // "brand_settings_detail".
                intent.putExtra("brand_settings_detail", link.brandSettingsDetail)
                IntentWrapper(intent)
            }
            is SettingsLink.OpenFeedback -> {
                val intent = link.feedbackInfo.asIntent(context)
                IntentWrapper(intent)
            }
            is SettingsLink.Open3rdPartyLicenses -> {
                // The title is set on the licenses activity class before its intent is built, so
                // it must come before the intent is created in order to apply when that screen
                // opens.
                OssLicensesMenuActivity.setActivityTitle(
                    context.getString(
                        R.string.settings__item_third_party_license_label
                    )
                )
                intentForActivity(
                    OssLicensesMenuActivity()
                )
            }
            is SettingsLink.OpenUserConsent -> {
                val intent = UserConsentActivity.createIntent(
                    context,
                    link.params
                )
                IntentWrapper(intent)
            }
            is SettingsLink.OpenLinkingActivity -> {
                val intent = LinkingActivity.createIntent(context, link.isAlexaLinked)
                IntentWrapper(intent)
            }
            is FavouriteBrandsLink -> {
                // Both the intent and its request code come from the same mode value, so each mode
                // can carry its own request code.
                val intent =
                    FavouriteBrandsActivity.createIntent(context, link.mode)
                val requestCode =
                    FavouriteBrandsActivity.getRequestCode(link.mode)
                IntentWrapper(
                    intent = intent,
                    requestCode = requestCode
                )
            }
            is FeatureFlagsDebugMenuLink -> intentForActivity(
                FeatureFlagsMenuActivity()
            )
            is WeatherSettingsLink.Root -> {
                val intent = WeatherSettingsActivity.getIntent(context)
                IntentWrapper(intent)
            }
            else -> null
        }
    }

    /**
     * Builds an explicit intent to the class of the given instance. The request code defaults to
     * 0, and extras are attached only when a bundle is supplied, so a null bundle leaves the
     * intent without extras.
     */
    private fun intentForActivity(
        activity: AppCompatActivity,
        requestCode: Int = 0,
        @Suppress("SameParameterValue")
        extras: Bundle? = null
    ): IntentWrapper {
        val intent = Intent(context, activity.javaClass)
        extras?.let {
            intent.putExtras(extras)
        }
        return IntentWrapper(intent, requestCode)
    }
}
