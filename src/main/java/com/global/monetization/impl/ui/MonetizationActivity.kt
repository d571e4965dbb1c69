/*
 * Hosts the monetization screens in one activity. A caller builds an Intent with one of the
 * companion's createIntent overloads, which store a Destination and, depending on the overload, an
 * offering key, placement key, bundle href or referrer as extras. When the activity starts, those
 * extras are read lazily and turned into a single starting route, and a Compose navigation graph
 * is drawn rooted at that route. The paywall, subscription list, manage-subscription and
 * debug-menu screens all share one back handler and one navigate callback. Paywall arguments
 * travel through navigation as JSON by way of a custom NavType.
 */
package com.global.monetization.impl.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.design_system.theme.DesignSystemTheme
import com.global.monetization.data.OfferingKey
import com.global.monetization.data.PlacementKey
import com.global.monetization.data.ProductId
import com.global.monetization.impl.data.MonetizationRoute
import com.global.monetization.impl.ui.debug_menu.customer_center.ui.DebugMenuCustomerCenter
import com.global.monetization.impl.ui.debug_menu.offerings_list.ui.DebugMenuMonetizationOfferingsListContent
import com.global.monetization.impl.ui.debug_menu.revenue_cat_info.ui.DebugMenuRevenueCatInfo
import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationRootContent
import com.global.monetization.impl.ui.manage_subscription.ui.DrawManageSubscriptionContent
import com.global.monetization.impl.ui.paywall.ui.PaywallContent
import com.global.monetization.impl.ui.user_subscriptions.ui.UserSubscriptionsListContent
import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument
import com.global.navigation.domain.INavigatorBehavior
import kotlin.reflect.typeOf
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.android.ext.android.inject
import androidx.activity.compose.setContent

class MonetizationActivity : BehaviorActivity() {
    /**
     * Koin resolves this on first access. The init block reads it, so resolution happens while the
     * activity is being constructed, not in onCreate.
     */
    private val navigatorBehavior: INavigatorBehavior by inject()

    /**
     * Computed on first use, because the activity's intent is not available at construction. Only
     * the bundle-href overload stores a referrer, so every other overload yields "UNKNOWN".
     */
    private val primaryReferrer: String by lazy { primaryReferrerFactory(intent) }
    private fun primaryReferrerFactory(intent: Intent?): String {
        return intent?.getStringExtra(PRIMARY_REFERRER_KEY) ?: "UNKNOWN"
    }

    private val destination: Destination by lazy { destinationFactory(intent) }
    private fun destinationFactory(intent: Intent?): Destination {
        // Every createIntent overload stores a Destination under DESTINATION_KEY, so intents built
        // by the companion meet this cast.
        return intent?.getSerializableExtra(DESTINATION_KEY) as Destination
    }

    /**
     * Null when the extra is absent, which sends the paywall branch on to the placement key.
     */
    private val offeringKey: OfferingKey? by lazy {
        intent.getStringExtra(OFFERING_KEY)?.let { OfferingKey(it) }
    }

    private val placementKey: PlacementKey? by lazy {
        intent.getStringExtra(PLACEMENT_KEY)?.let { PlacementKey(it) }
    }

    private val bundleHref: String by lazy { bundleHrefFactory(intent) }

    /**
     * Only reached after paywallArgumentFactory has checked hasExtra(BUNDLE_HREF_KEY). The throw
     * is therefore hit only if that extra is present but is not a String.
     */
    private fun bundleHrefFactory(intent: Intent?): String {
        return intent?.getStringExtra(BUNDLE_HREF_KEY)
            ?: throw IllegalArgumentException("")
    }

    private val subscriptionsHref: String by lazy { subscriptionsHrefFactory(intent) }

    private fun subscriptionsHrefFactory(intent: Intent?): String {
        return intent?.getStringExtra(DESTINATION_KEY)
            ?: throw IllegalArgumentException("")
    }

    /**
     * Computed once and used twice: as the NavHost start destination and again as the
     * LaunchedEffect navigation target.
     */
    private val paywallArgument: MonetizationRoute by lazy { paywallArgumentFactory(intent) }

    private fun paywallArgumentFactory(intent: Intent?): MonetizationRoute {
        val destination = destination
        return when (destination) {
            // For example, createIntent(context, Destination.USER_SUBSCRIPTIONS) opens straight
            // onto the subscription list.
            Destination.USER_SUBSCRIPTIONS -> MonetizationRoute.Production.UserSubscriptionsList

            Destination.DEBUG_MENU -> MonetizationRoute.DebugMenu.Root
            // Sources are checked in order: offering key, then placement key, then bundle href.
            // The first one present wins; with none the paywall shows its error state.
            Destination.PAYWALL -> MonetizationRoute.Production.Paywall(
                when {
                    // For example, an intent from the PlacementKey overload carries no
                    // OFFERING_KEY extra. offeringKey is then null, this branch is skipped, and
                    // the placement branch below matches.
                    offeringKey != null -> {
                        PaywallScreenArgument.Offering(
                            primaryReferrer = primaryReferrer,
                            offeringKey = offeringKey!!.value
                        )
                    }

                    placementKey != null -> {
                        PaywallScreenArgument.Placement(
                            primaryReferrer = primaryReferrer,
                            placementKey = placementKey!!.value
                        )
                    }

                    // Tests whether the extra is present rather than reading bundleHref, so the
                    // throwing getter runs only when an href was actually passed.
                    intent?.hasExtra(BUNDLE_HREF_KEY) == true -> {
                        PaywallScreenArgument.Bundle(
                            primaryReferrer = primaryReferrer,
                            href = bundleHref
                        )
                    }

                    else -> PaywallScreenArgument.Error(primaryReferrer)
                }
            )
        }
    }

    /**
     * Lets a PaywallScreenArgument travel as a navigation argument. put and get store it as a JSON
     * string in the Bundle, serializeAsValue URI-encodes that JSON so it can sit inside the route
     * string, and parseValue decodes the JSON text back.
     */
    val paywallArgumentNavType = object : NavType<PaywallScreenArgument>(
        isNullableAllowed = false
    ) {
        // Falls back to an error argument when the bundle holds no decodable value.
        override fun get(bundle: Bundle, key: String): PaywallScreenArgument =
            bundle.getString(key)?.let { Json.decodeFromString<PaywallScreenArgument?>(it) }
                ?: PaywallScreenArgument.Error(primaryReferrer)

        // Unlike get, this has no fallback: malformed JSON makes the decoder throw.
        override fun parseValue(value: String): PaywallScreenArgument =
            Json.decodeFromString(value)

        override fun put(bundle: Bundle, key: String, value: PaywallScreenArgument) {
            bundle.putString(key, Json.encodeToString(value))
        }

        override fun serializeAsValue(value: PaywallScreenArgument): String =
            Uri.encode(Json.encodeToString(value))
    }

    /**
     * Runs at construction, so the navigator behavior is attached before onCreate is called.
     */
    init {
        addBehavior(navigatorBehavior)
    }

    @Composable
    private fun Content() {
        DesignSystemTheme {
            val managedNavController = rememberNavController()
            // The start destination is the route object itself, so the graph opens on whichever
            // screen paywallArgumentFactory chose.
            NavHost(managedNavController, startDestination = paywallArgument) {
                // Back leaves the activity from its first screen.
                val onBack: () -> Unit = { if (managedNavController.previousBackStackEntry == null) finish() else managedNavController.popBackStack() }
                // Handed to screens so they can push further routes, such as ManageSubscription
                // from the subscription list.
                val navigate: (MonetizationRoute) -> Unit = { managedNavController.navigate(it) }
                composable<MonetizationRoute.Production.UserSubscriptionsList> {
                    UserSubscriptionsListContent(onBack, navigate)
                }
                composable<MonetizationRoute.Production.ManageSubscription> {
                    val route = it.toRoute<MonetizationRoute.Production.ManageSubscription>()
                    // Rebuilds the product identity from the two route fields that
                    // ManageSubscription carries.
                    DrawManageSubscriptionContent(ProductId(route.subscriptionId, route.basePlanId), onBack)
                }
                // The typeMap is needed because navigation cannot encode PaywallScreenArgument on
                // its own; it uses paywallArgumentNavType for the conversion.
                composable<MonetizationRoute.Production.Paywall>(
                    typeMap = mapOf(typeOf<PaywallScreenArgument>() to paywallArgumentNavType)
                ) {
                    PaywallContent(it.toRoute<MonetizationRoute.Production.Paywall>().paywallArgument, onBack)
                }
                composable<MonetizationRoute.DebugMenu.Root> { DebugMenuMonetizationRootContent(navigate, onBack) }
                composable<MonetizationRoute.DebugMenu.Offerings> { DebugMenuMonetizationOfferingsListContent(onBack, navigate) }
                composable<MonetizationRoute.DebugMenu.CustomerInfo> { DebugMenuCustomerCenter(onBack) }
                composable<MonetizationRoute.DebugMenu.RevenueCatOverlay> { DebugMenuRevenueCatInfo(onBack) }
            }

            // LaunchedEffect(Unit) runs once when Content enters composition. It navigates to the
            // same route as the start destination.
            LaunchedEffect(Unit) {
                managedNavController.navigate(paywallArgument) {
                    launchSingleTop = true
                    // Popping up to the start destination, together with launchSingleTop, keeps a
                    // single entry for the start route instead of stacking a second copy on top of
                    // it.
                    popUpTo(managedNavController.graph.findStartDestination().id)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The whole UI comes from Content, so all screen switching happens inside the NavHost
        // rather than through separate activities.
        setContent {
            Content()
        }
    }

    /**
     * Stored in the intent with putExtra as a Serializable, which Kotlin enums are. It is read
     * back with getSerializableExtra.
     */
    enum class Destination {
        DEBUG_MENU,
        PAYWALL,
        USER_SUBSCRIPTIONS
    }

    companion object {
        /**
         * Opens a paywall for an offering. No referrer is stored, so primaryReferrer becomes
         * "UNKNOWN".
         */
        fun createIntent(
            context: Context,
            offeringKey: OfferingKey,
        ): Intent {
            val intent = Intent(context, MonetizationActivity::class.java)
            intent.putExtra(OFFERING_KEY, offeringKey.value)
            intent.putExtra(DESTINATION_KEY, Destination.PAYWALL)
            return intent
        }

        fun createIntent(
            context: Context,
            placementKey: PlacementKey,
        ): Intent {
            val intent = Intent(context, MonetizationActivity::class.java)
            intent.putExtra(PLACEMENT_KEY, placementKey.value)
            intent.putExtra(DESTINATION_KEY, Destination.PAYWALL)
            return intent
        }

        /**
         * The only overload that records a referrer. When primaryReferrer is null the extra is
         * left out and the activity falls back to "UNKNOWN".
         */
        fun createIntent(
            context: Context,
            bundleHref: String,
            primaryReferrer: String?
        ): Intent {
            val intent = Intent(context, MonetizationActivity::class.java)
            intent.putExtra(BUNDLE_HREF_KEY, bundleHref)
            intent.putExtra(DESTINATION_KEY, Destination.PAYWALL)
            if (primaryReferrer != null) intent.putExtra(PRIMARY_REFERRER_KEY, primaryReferrer)
            return intent
        }

        /**
         * Meant for DEBUG_MENU or USER_SUBSCRIPTIONS. Passing PAYWALL here stores no offering,
         * placement or href extra, so the paywall receives PaywallScreenArgument.Error.
         */
        fun createIntent(
            context: Context,
            destination: Destination
        ): Intent {
            val intent = Intent(context, MonetizationActivity::class.java)
            intent.putExtra(DESTINATION_KEY, destination)
            return intent
        }

        /**
         * Always starts on the subscription list destination.
         */
        fun createIntent(
            context: Context,
            subscriptionsHref: String
        ): Intent {
            val intent = Intent(context, MonetizationActivity::class.java)
            intent.putExtra(DESTINATION_KEY, Destination.USER_SUBSCRIPTIONS)
            return intent
        }

        /**
         * These extra names are written by createIntent and read by the lazy properties above, so
         * both sides must use the same constants.
         */
        private const val BUNDLE_HREF_KEY: String = "BUNDLE_HREF_KEY"
        private const val OFFERING_KEY: String = "OFFERINGS_KEY"
        private const val PLACEMENT_KEY: String = "PLACEMENT_KEY"
        private const val DESTINATION_KEY: String = "DESTINATION_KEY"
        private const val PRIMARY_REFERRER_KEY: String = "PRIMARY_REFERRER_KEY"
    }
}
