/*
 * Packs many small two-argument callbacks into one Function2, and the kind byte fixed at
 * construction picks which one runs. Kinds 0–8 serve UI and network code: a grid span, two MVI
 * side-effect observables, two equality checks, a pair taken from a features DTO, a composable
 * body and two retry hooks. Kinds 9–28 and the fallback are dependency definitions. Each casts its
 * arguments to a DependencyScope and DefinitionParameters, resolves its collaborators from the
 * scope by class, and returns either a new object or a shared instance. Every branch casts its
 * arguments without checking, so a caller must pass the types its kind expects or get a
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.global.analytics.api.AnalyticsLogger
import com.global.core.accessibility.utils.AccessibilityUtils
import com.global.darkmode.ThemeChangeHandler
import com.global.debug_menu.feature_flags.domain.ApplyFeatureFlagsChangesUseCase
import com.global.debug_menu.feature_flags.domain.GetFeatureFlagsUseCase
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuAction
import com.global.debug_menu.feature_flags.ui.`FeatureFlagsMenuMviCoreFactory$create$lambda$0$4$$inlined$addSideEffect$1`
import com.global.design_system.bottom_sheet.BottomSheetState
import com.global.design_system.bottom_sheet.SnackbarImpl
import com.global.expressions.api.domain.NamespaceLookup
import com.global.favourite_brands.domain.AvailableBrand
import com.global.favourite_brands.ui.FavouriteBrandsAction
import com.global.favourite_brands.ui.`FavouriteBrandsMviCoreFactory$create$lambda$0$5$$inlined$addSideEffect$1`
import com.global.feature_toggle.api.DebugFeatureFlagProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.api.FeatureFlagsDebugMenuProvider
import com.global.feature_toggle.expressions.FeatureFlagNamespaceLookup
import com.global.flavoured_configs.DefaultConfigProviderImpl
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.identityReducer
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.storage.Preferences
import com.global.navigation.domain.INavigatorBehavior
import com.global.navigation.impl.domain.TelephonyIntentDispatcher
import com.global.navigation_legacy.api.LinkFragmentFactory
import com.global.navigation_legacy.impl.behaviors.navigation.FragmentTransactionHandlerImpl
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior
import com.global.notification.push.NotificationsApiFactory
import com.global.search.platform.Api
import com.global.search.platform.SearchRepositoryImpl
import com.global.settings.ui.SettingsActivity
import com.global.stations_selector.platform.StationsSelectorRepositoryImpl
import com.global.topic_selector.domain.TopicSelectionRepository
import com.global.topic_selector.domain.expressions.TopicSelectionNamespaceLookup
import com.global.ui_components.view.HtmlTextViewKt
import com.global.user.models.SignInUserModel
import com.sylerio.guacamole.main.views.SplashActivity
import com.sylerio.guacamole.notification.NotificationBlocklistProviderImpl

import io.ktor.client.plugins.HttpRequestRetryConfig
import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.atomic.AtomicReference

import kotlin.random.Random

/**
 * Two-argument function whose behaviour is selected by [kind]; most kinds are dependency definitions.
 */
class DefinitionDispatchingFunction(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * Any function built this way runs the retry-delay branch, kind 7, whatever config holds.
     */
    constructor(config: HttpRequestRetryConfig) : this(7.toByte())

    override fun invoke(first: Any?, second: Any?): Any? {
        // A Byte widens with its sign, so kind ranges from -128 to 127. Any value outside 0–28,
        // including a negative one, reaches the else branch.
        when (kind.toInt()) {
            0 -> {
                val scope = first as LazyGridItemSpanScope
                val brand = second as AvailableBrand
                // The item's brand does not affect the result: every item gets a GridSpan that
                // wraps GridSpans.span(1).
                val span = GridSpans.span(1)
                return GridSpan(span)
            }
            1 -> {
                val action = first as FavouriteBrandsAction.CancelAction
                val lce = second as Lce<*>
                // Observable.just emits one identity reducer and then completes. publish(selector)
                // shares that single emission with the side-effect function, which builds the
                // stream that is returned.
                val observable = Observable.just(identityReducer())
                return observable.publish(`FavouriteBrandsMviCoreFactory$create$lambda$0$5$$inlined$addSideEffect$1`())
            }
            2 -> {
                val action = first as FeatureFlagsMenuAction.OnBackPressedAction
                val lce = second as Lce<*>
                // Same shape as kind 1, but it reacts to the back-pressed action of the
                // feature-flags menu.
                val observable = Observable.just(identityReducer())
                return observable.publish(`FeatureFlagsMenuMviCoreFactory$create$lambda$0$4$$inlined$addSideEffect$1`())
            }
            // Uses structural equality (equals), so two nulls compare equal and a null never
            // equals a non-null value.
            3 -> return first == second
            4 -> {
                val dto = first as GlobalFeaturesDTO
                val value = second as String
                // Pairs the DTO's account-linking field with the given string, keeping the order
                // (field, string).
                return Pair(dto.accountLinking.amazon, value)
            }
            5 -> {
                val composer = first as Composer
                val changed = second as Int
                // changed and 1 keeps the lowest bit, and (changed and 3) != 2 is false only when
                // the low two bits are exactly binary 10. For example, changed = 2 passes (0,
                // false), while changed = 3 passes (1, true).
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val color = ColorValues.backgroundColor
                    val shape = ShapeValues.backgroundShape
                    // The background is applied before the 16 padding, so the padded area still
                    // shows the background colour and shape.
                    val modifier: Modifier = BackgroundModifiers.background(androidx.compose.ui.h.a, color, shape)
                    HtmlTextViewKt.HtmlTextView_yTCHxVk(
                        PaddingModifiers.padding(modifier, 16.0f),
                        "When you link your accounts, a unique ID will be shared with Alexa. For more information about how we process your data, please see our <a href=\"www.broadcaster.example\">privacy notice</a> and <a href=\"www.amazon.com\">Alexa\u2019s privacy notice</a>.",
                        0L, 0L, null, 0, composer, 6, 60
                    )
                } else {
                    // When the check above is false, the text is not drawn and this call is made
                    // instead.
                    composer.D()
                }
                return Unit
            }
            6 -> {
                val context = first as RetryModifyRequestContext
                val request = second as RetryRequestBuilder
                // Leaves the request builder untouched and returns Unit.
                return Unit
            }
            7 -> {
                val context = first as RetryDelayContext
                val retry = second as Int
                // Exponential backoff capped at 60 seconds, plus up to one second of jitter
                val delay = Math.min((Math.pow(2.0, (retry - 1).toDouble()) * 1000.0).toLong(), 60000L)
                // Worked values: retry 1 gives 1000 ms, retry 3 gives 4000 ms, and retry 7 would
                // give 64000 ms but is capped at 60000 ms. Retry 0 gives 500 ms.
                // Random.nextLong(1000L) then adds 0 to 999 ms.
                return Random.nextLong(1000L) + delay
            }
            8 -> {
                // The safe calls make two null URLs compare equal, and a null URL equal to one
                // whose getImageUrl(0) returns null. Only the image URL for argument 0 is
                // compared.
                val url = first as IImageUrl?
                val otherUrl = second as IImageUrl?
                return url?.getImageUrl(0) == otherUrl?.getImageUrl(0)
            }
            9 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                val classes = ClassReferences.factory
                // Each collaborator is looked up by its class through scope.resolve, with null for
                // the other two arguments. If the result is null or of the wrong type, the cast
                // throws.
                return TopicSelectionNamespaceLookup(
                    scope.resolve(null, classes.kotlinClassOf(SignInUserModel::class.java), null) as SignInUserModel,
                    scope.resolve(null, classes.kotlinClassOf(FeatureFlagProvider::class.java), null) as FeatureFlagProvider,
                    scope.resolve(null, classes.kotlinClassOf(TopicSelectionRepository::class.java), null) as TopicSelectionRepository,
                )
            }
            10 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // Needs nothing from the scope and returns a new provider on each call.
                return NotificationBlocklistProviderImpl()
            }
            11 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // Resolves the NavigatorBehavior registration and returns it typed as INavigator.
                // Kind 12 returns the same lookup as INavigatorBehavior, so both interfaces are
                // backed by whatever the scope holds for NavigatorBehavior.
                return scope.resolve(null, ClassReferences.factory.kotlinClassOf(NavigatorBehavior::class.java), null) as INavigator
            }
            12 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                return scope.resolve(null, ClassReferences.factory.kotlinClassOf(NavigatorBehavior::class.java), null) as INavigatorBehavior
            }
            13 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // The handler gets the Preferences resolved from the scope.
                return ThemeChangeHandler(
                    scope.resolve(null, ClassReferences.factory.kotlinClassOf(Preferences::class.java), null) as Preferences
                )
            }
            14 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // Returns a new, empty AtomicReference on each call. Kind 22 expects such a
                // reference as its first definition parameter.
                return AtomicReference<Any>()
            }
            15 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                val classes = ClassReferences.factory
                // Feature.entries passes every constant of the Feature enum, so the use case
                // covers all features. The providers come from the scope.
                return GetFeatureFlagsUseCase(
                    Feature.entries,
                    scope.resolve(null, classes.kotlinClassOf(FeatureFlagProvider::class.java), null) as FeatureFlagProvider,
                    scope.resolve(null, classes.kotlinClassOf(FeatureFlagsDebugMenuProvider::class.java), null) as FeatureFlagsDebugMenuProvider,
                    scope.resolve(null, classes.kotlinClassOf(DebugFeatureFlagProvider::class.java), null) as DebugFeatureFlagProvider,
                )
            }
            16 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // Kinds 16 and 18 both construct a new SettingsActivity directly on each call.
                return SettingsActivity()
            }
            17 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // Returns the shared BottomSheetState.instance, so every call yields the same
                // object.
                return BottomSheetState.instance
            }
            18 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                return SettingsActivity()
            }
            19 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // Constructs a new SplashActivity directly, without using the scope.
                return SplashActivity()
            }
            20 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                return DefaultConfigProviderImpl()
            }
            21 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // The factory is built on the BffApiFactory resolved from the scope.
                return NotificationsApiFactory(
                    scope.resolve(null, ClassReferences.factory.kotlinClassOf(BffApiFactory::class.java), null) as BffApiFactory
                )
            }
            22 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                val classes = ClassReferences.factory
                // The first definition parameter must be present and castable to AtomicReference.
                // The caller supplies it, and the scope does not resolve it.
                val reference = params.elementAt(0, classes.kotlinClassOf(AtomicReference::class.java)) as AtomicReference<*>
                return FragmentTransactionHandlerImpl(
                    reference,
                    scope.resolve(null, classes.kotlinClassOf(LinkFragmentFactory::class.java), null) as LinkFragmentFactory,
                )
            }
            23 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // Only the searchApi property of the resolved Api reaches the repository, not the
                // Api itself.
                return SearchRepositoryImpl(
                    (scope.resolve(null, ClassReferences.factory.kotlinClassOf(Api::class.java), null) as Api).searchApi
                )
            }
            24 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                val classes = ClassReferences.factory
                // This Api is the stations-selector one, written out with its full package because
                // Api alone already names the search Api. Only its stationsSelectorApi property is
                // passed on.
                return StationsSelectorRepositoryImpl(
                    (scope.resolve(null, classes.kotlinClassOf(com.global.stations_selector.platform.Api::class.java), null)
                        as com.global.stations_selector.platform.Api).stationsSelectorApi,
                    scope.resolve(null, classes.kotlinClassOf(SignInUserModel::class.java), null) as SignInUserModel,
                    scope.resolve(null, classes.kotlinClassOf(AnalyticsLogger::class.java), null) as AnalyticsLogger,
                )
            }
            25 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // Takes applicationContext from the scope's Android context, so the dispatcher
                // holds the application-wide context.
                return TelephonyIntentDispatcher(ScopeContexts.androidContext(scope).applicationContext)
            }
            26 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // Like kind 25, it builds on the application context taken from the scope.
                return AccessibilityUtils(ScopeContexts.androidContext(scope).applicationContext)
            }
            27 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // Unlike kind 15, it gets all Feature entries but only the debug flag provider.
                return ApplyFeatureFlagsChangesUseCase(
                    Feature.entries,
                    scope.resolve(null, ClassReferences.factory.kotlinClassOf(DebugFeatureFlagProvider::class.java), null) as DebugFeatureFlagProvider,
                )
            }
            28 -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // Returns the shared SnackbarImpl.instance, so every caller gets the same object.
                return SnackbarImpl.instance
            }
            else -> {
                val scope = first as DependencyScope
                val params = second as DefinitionParameters
                // The fallback resolves FeatureFlagNamespaceLookup and exposes it as the
                // NamespaceLookup interface.
                return scope.resolve(null, ClassReferences.factory.kotlinClassOf(FeatureFlagNamespaceLookup::class.java), null) as NamespaceLookup
            }
        }
    }
}
