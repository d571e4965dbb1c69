/*
 * Creates objects for a dependency scope, plus a few composable values, through one two-argument
 * function whose behaviour is fixed by the type byte given at construction. invoke sends type 0
 * through 28 to a matching private builder and every other value to the default one. Most builders
 * cast the first argument to a DependencyScope, fetch collaborators from it by class and pass them
 * to a constructor. Some also read a caller-supplied value at index 0 of a DependencyParameters
 * second argument. Builders 7 to 10 instead take a Composer and return a shadow Modifier, and
 * apart from the type no state is kept between calls.
 */
package unnamed

import android.content.Context

import androidx.compose.material.DrawerValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.global.ads.inaudio.InAudioStreamAdsManager
import com.global.analytics.api.AnalyticsLogger
import com.global.car.util.MediaBrowserItemsUpdater
import com.global.catchup.views.episodedetail.EpisodeReducers
import com.global.core.storage.AeadProvider
import com.global.core.storage.SecureDataStore
import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.db.DownloadState
import com.global.design_system.theme.DesignSystemShadow
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.favourite_brands.platform.Api
import com.global.favourite_brands.platform.NetworkBrandsRepository
import com.global.favourite_brands.platform.RadioSelectionApi
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import com.global.info_banner_block.impl.data.InfoBannerBlock
import com.global.info_banner_block.impl.domain.InfoBannerBlockTransformer
import com.global.info_banner_block.impl.domain.InfoBlockDeserializer
import com.global.info_banner_block.impl.ui.InfoBannerBlockRenderer
import com.global.info_banner_block.impl.ui.InfoBannerBlockViewModel
import com.global.layout.api.DeserializeBlockUseCase
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.platform.block.ArticleBlockTransformer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.media_service.impl.stream.AudioStreamManagerImpl
import com.global.monetization.data.ProductId
import com.global.monetization.impl.domain.MonetizationAnalytics
import com.global.monetization.impl.domain.RevCatConfigurationService
import com.global.monetization.impl.domain.bundle.BundleNamespaceLookup
import com.global.monetization.impl.domain.bundle.GetPlacementKeyFromBundleHrefUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.configure.ConfigureRevCatLoggingUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.configure.ConfigureRevCatUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetEntitlementIdentifierUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetOfferingUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.RestorePurchasesUseCase
import com.global.monetization.impl.domain.use_case.GetAccessUntilDateUseCase
import com.global.monetization.impl.domain.use_case.GetBillingDataUseCase
import com.global.monetization.impl.domain.use_case.GetNextPaymentDateUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionExpirationDateUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionNameUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionSourceUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionStateUseCase
import com.global.monetization.impl.domain.use_case.IsGrantedEntitlementUseCase
import com.global.monetization.impl.domain.use_case.IsSubscriptionTrialUseCase
import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.monetization.impl.ui.manage_subscription.ui.ManageSubscriptionViewModel
import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument
import com.global.monetization.impl.ui.paywall.ui.PaywallViewModel
import com.global.navigation.deeplink.deferred.AppsFlyerDeferredDeepLink
import com.global.notification.push.PushNotificationSubscriber
import com.global.playback.api.AudioStreamListener
import com.global.playback.api.domain.streams.PlaybackStreamManager
import com.global.settings.SettingsAnalytics
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.settings.brand.presenters.BrandSettingsPresenter
import com.global.social_block.domain.SocialBlockTransformer
import com.global.social_block.ui.RedesignedSocialBlockRenderer
import com.global.social_block.ui.view_model.SocialBlockViewModel
import com.global.stack_block.data.StackBlockTransformer
import com.global.stack_block.ui.StackBlockRenderer
import com.global.user.models.SignInUserModel

import io.reactivex.rxjava3.core.Observable

import kotlin.Unit
import kotlin.jvm.functions.Function2

// Shared two-argument factory; the type selects which definition or composable value is produced.
class ComponentFactory2(val type: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are untyped and each builder casts them itself, so an argument of the wrong
     * kind for the current type fails with a ClassCastException at that builder's cast, not here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The byte is widened to Int before matching. For example, type 26 builds a
        // DownloadingStatus, while 29 or any negative byte matches no branch and falls to the else
        // builder.
        return when (type.toInt()) {
            28 -> componentFactory28(p1, p2)
            27 -> componentFactory27(p1, p2)
            26 -> componentFactory26(p1, p2)
            25 -> componentFactory25(p1, p2)
            24 -> componentFactory24(p1, p2)
            23 -> componentFactory23(p1, p2)
            22 -> componentFactory22(p1, p2)
            21 -> componentFactory21(p1, p2)
            20 -> componentFactory20(p1, p2)
            19 -> componentFactory19(p1, p2)
            18 -> componentFactory18(p1, p2)
            17 -> componentFactory17(p1, p2)
            16 -> componentFactory16(p1, p2)
            15 -> componentFactory15(p1, p2)
            14 -> componentFactory14(p1, p2)
            13 -> componentFactory13(p1, p2)
            12 -> componentFactory12(p1, p2)
            11 -> componentFactory11(p1, p2)
            10 -> componentFactory10(p1, p2)
            9 -> componentFactory9(p1, p2)
            8 -> componentFactory8(p1, p2)
            7 -> componentFactory7(p1, p2)
            6 -> componentFactory6(p1, p2)
            5 -> componentFactory5(p1, p2)
            4 -> componentFactory4(p1, p2)
            3 -> componentFactory3(p1, p2)
            2 -> componentFactory2(p1, p2)
            1 -> componentFactory1(p1, p2)
            0 -> componentFactory0(p1, p2)
            else -> componentFactory(p1, p2)
        }
    }

    /**
     * Ignores both arguments and always returns Unit.
     */
    private fun componentFactory28(p1: Any?, p2: Any?): Any {
        return Unit
    }

    private fun componentFactory27(p1: Any?, p2: Any?): Any {
        // Only the second argument is read, as a DrawerStateHolder. The result is the DrawerValue
        // its anchored state holds at the moment of the call, a snapshot rather than a live state.
        return (p2 as DrawerStateHolder).anchoredState.currentValueState.value as DrawerValue
    }

    private fun componentFactory26(p1: Any?, p2: Any?): Any {
        // Pairs a download state with an integer from the second argument, so (state, 40) yields
        // DownloadingStatus(state, 40). A null or non-Int second argument fails the cast.
        val state = p1 as DownloadState
        val intValue = p2 as Int
        return DownloadingStatus(state, intValue)
    }

    private fun componentFactory25(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        // The monetization Api is named in full because the favourite_brands Api is imported under
        // the same simple name. The value returned is that Api's bundleApi property, not the Api
        // itself.
        return (scope.get(
            null,
            com.global.monetization.impl.network.Api::class,
            null
        ) as com.global.monetization.impl.network.Api).bundleApi
    }

    private fun componentFactory24(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        // The second argument is unused. The monetization Api.Impl is built around the scope's
        // BffApiFactory.
        val factory = scope.get(null, BffApiFactory::class, null) as BffApiFactory
        return com.global.monetization.impl.network.Api.Impl(factory)
    }

    private fun componentFactory23(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        val repository = scope.get(null, CustomerInfoRepository::class, null) as CustomerInfoRepository
        return BundleNamespaceLookup(repository)
    }

    private fun componentFactory22(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        val parameters = p2 as DependencyParameters
        // The block comes from the caller's parameters at index 0, while the handler and logger
        // come from the scope. Each call therefore constructs a new view model bound to the given
        // block.
        val block = parameters.elementAt(0, InfoBannerBlock::class) as InfoBannerBlock
        val handler = scope.get(null, BlocksActionsHandler::class, null) as BlocksActionsHandler
        val logger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger
        return InfoBannerBlockViewModel(block, handler, logger)
    }

    private fun componentFactory21(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        // Takes no caller parameters. All three collaborators come from the scope.
        val loggingUseCase = scope.get(null, ConfigureRevCatLoggingUseCase::class, null) as ConfigureRevCatLoggingUseCase
        val service = scope.get(null, RevCatConfigurationService::class, null) as RevCatConfigurationService
        val repository = scope.get(null, CustomerInfoRepository::class, null) as CustomerInfoRepository
        return ConfigureRevCatUseCase(loggingUseCase, service, repository)
    }

    private fun componentFactory20(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        // Looks up the concrete InfoBannerBlockRenderer and returns that same instance typed as
        // NoFrameBlockRenderer. The cast fails if the renderer does not implement that type.
        return scope.get(null, InfoBannerBlockRenderer::class, null) as NoFrameBlockRenderer<*>
    }

    private fun componentFactory19(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        // Returns the scope's SocialBlockTransformer exposed as a BlockTransformer, with the same
        // cast rule as builder 20.
        return scope.get(null, SocialBlockTransformer::class, null) as BlockTransformer<*>
    }

    private fun componentFactory18(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        val provider = scope.get(null, FeatureFlagProvider::class, null) as FeatureFlagProvider
        val logger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger
        return InfoBannerBlockTransformer(provider, logger)
    }

    private fun componentFactory17(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        // Returns the scope's StackBlockRenderer exposed as a BlockRenderer.
        return scope.get(null, StackBlockRenderer::class, null) as BlockRenderer<*>
    }

    private fun componentFactory16(p1: Any?, p2: Any?): Any {
        // Has no dependencies and creates a new renderer on each call.
        return RedesignedSocialBlockRenderer()
    }

    private fun componentFactory15(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        val parameters = p2 as DependencyParameters
        // The paywall argument must be the first caller-supplied parameter. The other seven
        // constructor arguments are fetched from the scope.
        val argument = parameters.elementAt(0, PaywallScreenArgument::class) as PaywallScreenArgument
        val offeringUseCase = scope.get(null, GetOfferingUseCase::class, null) as GetOfferingUseCase
        val placementKeyUseCase = scope.get(
            null,
            GetPlacementKeyFromBundleHrefUseCase::class,
            null
        ) as GetPlacementKeyFromBundleHrefUseCase
        val logger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger
        val analytics = scope.get(null, MonetizationAnalytics::class, null) as MonetizationAnalytics
        val restorePurchasesUseCase = scope.get(null, RestorePurchasesUseCase::class, null) as RestorePurchasesUseCase
        val trialUseCase = scope.get(null, IsSubscriptionTrialUseCase::class, null) as IsSubscriptionTrialUseCase
        val entitlementIdentifierUseCase = scope.get(
            null,
            GetEntitlementIdentifierUseCase::class,
            null
        ) as GetEntitlementIdentifierUseCase
        // Arguments are positional and follow the PaywallViewModel constructor's order.
        return PaywallViewModel(
            argument,
            offeringUseCase,
            placementKeyUseCase,
            logger,
            analytics,
            restorePurchasesUseCase,
            trialUseCase,
            entitlementIdentifierUseCase
        )
    }

    private fun componentFactory14(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        val logger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger
        return StackBlockTransformer(logger)
    }

    private fun componentFactory13(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        val parameters = p2 as DependencyParameters
        // This cast checks only that the value is a List. Element types are not checked at
        // runtime.
        val list = parameters.elementAt(0, List::class) as List<Nothing>
        val navigator = scope.get(null, INavigator::class, null) as INavigator
        val logger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger
        return SocialBlockViewModel(list, navigator, logger)
    }

    private fun componentFactory12(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        val parameters = p2 as DependencyParameters
        // The product id must be the first caller-supplied parameter. The twelve other
        // collaborators are fetched from the scope before construction.
        val id = parameters.elementAt(0, ProductId::class) as ProductId
        val nextPaymentDateUseCase = scope.get(null, GetNextPaymentDateUseCase::class, null) as GetNextPaymentDateUseCase
        val billingDataUseCase = scope.get(null, GetBillingDataUseCase::class, null) as GetBillingDataUseCase
        val subscriptionSourceUseCase = scope.get(
            null,
            GetSubscriptionSourceUseCase::class,
            null
        ) as GetSubscriptionSourceUseCase
        val subscriptionNameUseCase = scope.get(null, GetSubscriptionNameUseCase::class, null) as GetSubscriptionNameUseCase
        val repository = scope.get(null, CustomerInfoRepository::class, null) as CustomerInfoRepository
        val logger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger
        val subscriptionStateUseCase = scope.get(
            null,
            GetSubscriptionStateUseCase::class,
            null
        ) as GetSubscriptionStateUseCase
        val expirationDateUseCase = scope.get(
            null,
            GetSubscriptionExpirationDateUseCase::class,
            null
        ) as GetSubscriptionExpirationDateUseCase
        val analytics = scope.get(null, MonetizationAnalytics::class, null) as MonetizationAnalytics
        val restorePurchasesUseCase = scope.get(null, RestorePurchasesUseCase::class, null) as RestorePurchasesUseCase
        val grantedEntitlementUseCase = scope.get(
            null,
            IsGrantedEntitlementUseCase::class,
            null
        ) as IsGrantedEntitlementUseCase
        val accessUntilDateUseCase = scope.get(null, GetAccessUntilDateUseCase::class, null) as GetAccessUntilDateUseCase
        // Arguments are positional, so their order here must match the ManageSubscriptionViewModel
        // constructor exactly.
        return ManageSubscriptionViewModel(
            id,
            nextPaymentDateUseCase,
            billingDataUseCase,
            subscriptionSourceUseCase,
            subscriptionNameUseCase,
            repository,
            logger,
            subscriptionStateUseCase,
            expirationDateUseCase,
            analytics,
            restorePurchasesUseCase,
            grantedEntitlementUseCase,
            accessUntilDateUseCase
        )
    }

    private fun componentFactory11(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        // Wraps the shared block deserializer. Neither caller parameters nor the second argument
        // are used.
        val deserializeBlockUseCase = scope.get(null, DeserializeBlockUseCase::class, null) as DeserializeBlockUseCase
        return InfoBlockDeserializer(deserializeBlockUseCase)
    }

    private fun componentFactory10(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // startReplaceGroup and endReplaceGroup must stay paired around the shadow call so the
        // composer records it as one replaceable group under this fixed key. Each of the four
        // shadow builders uses its own distinct key.
        composer.startReplaceGroup(934024874)
        val modifier: Modifier = DesignSystemShadow.shadow(80.0f, composer)
        composer.endReplaceGroup()
        return modifier
    }

    private fun componentFactory9(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Follows the same group pattern as builder 10 with a different key, and passes 32.0f to
        // shadow.
        composer.startReplaceGroup(1704959613)
        val modifier: Modifier = DesignSystemShadow.shadow(32.0f, composer)
        composer.endReplaceGroup()
        return modifier
    }

    private fun componentFactory8(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Follows the same group pattern with its own key, and passes 8.0f to shadow.
        composer.startReplaceGroup(2086968432)
        val modifier: Modifier = DesignSystemShadow.shadow(8.0f, composer)
        composer.endReplaceGroup()
        return modifier
    }

    private fun componentFactory7(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Follows the same group pattern with its own key, and passes 0.0f to shadow.
        composer.startReplaceGroup(1123256128)
        val modifier: Modifier = DesignSystemShadow.shadow(0.0f, composer)
        composer.endReplaceGroup()
        return modifier
    }

    private fun componentFactory6(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        // The store receives the applicationContext of the scope's Android context, not that
        // context directly.
        val applicationContext: Context = ScopeContexts.androidContext(scope).applicationContext
        val logger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger
        val provider = scope.get(null, AeadProvider::class, null) as AeadProvider
        // aeadProvider is passed by name, while the context and logger are positional.
        return SecureDataStore(applicationContext, logger, aeadProvider = provider)
    }

    private fun componentFactory5(p1: Any?, p2: Any?): Any {
        // Has no dependencies and creates a new instance per call.
        return AppsFlyerDeferredDeepLink()
    }

    private fun componentFactory4(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        // Both listeners are fetched by their concrete classes and passed as AudioStreamListener
        // in this order: in-audio ads manager first, playback stream manager second. Either cast
        // fails if that class does not implement the interface.
        val list = listOf<AudioStreamListener>(
            scope.get(null, InAudioStreamAdsManager::class, null) as AudioStreamListener,
            scope.get(null, PlaybackStreamManager::class, null) as AudioStreamListener
        )
        return AudioStreamManagerImpl(list)
    }

    private fun componentFactory3(p1: Any?, p2: Any?): Any {
        // Returns the ArticleBlockTransformer object itself, so every call yields the same
        // instance rather than a new one.
        return ArticleBlockTransformer
    }

    private fun componentFactory2(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        // Reads radioSelection from the favourite_brands Api imported by simple name, not the
        // monetization Api used by builders 24 and 25.
        val radioSelection: RadioSelectionApi = (scope.get(null, Api::class, null) as Api).radioSelection
        val model = scope.get(null, SignInUserModel::class, null) as SignInUserModel
        val dependencies = scope.get(null, BlocksDependencies::class, null) as BlocksDependencies
        return NetworkBrandsRepository(radioSelection, model, dependencies)
    }

    private fun componentFactory1(p1: Any?, p2: Any?): Any {
        // Has no dependencies and creates a new updater per call.
        return MediaBrowserItemsUpdater()
    }

    private fun componentFactory0(p1: Any?, p2: Any?): Any {
        val scope = p1 as DependencyScope
        val parameters = p2 as DependencyParameters
        // The detail is read from the parameters first, yet the presenter takes analytics before
        // it. The constructor order therefore differs from the lookup order.
        val detail = parameters.elementAt(0, BrandSettingsDetail::class) as BrandSettingsDetail
        val analytics = scope.get(null, SettingsAnalytics::class, null) as SettingsAnalytics
        val model = scope.get(null, ILocalizationModel::class, null) as ILocalizationModel
        val preferences = scope.get(null, Preferences::class, null) as Preferences
        val retryHandler = scope.get(null, IRetryHandler::class, null) as IRetryHandler
        val errorHandler = scope.get(null, IErrorHandler::class, null) as IErrorHandler
        val subscriber = scope.get(null, PushNotificationSubscriber::class, null) as PushNotificationSubscriber
        val provider = scope.get(null, SchedulerProvider::class, null) as SchedulerProvider
        return BrandSettingsPresenter(
            analytics,
            detail,
            model,
            preferences,
            retryHandler,
            errorHandler,
            subscriber,
            provider
        )
    }

    private fun componentFactory(p1: Any?, p2: Any?): Any {
        // Serves as the default for any type outside 0 to 28 and ignores both arguments. The
        // Observable emits the sign-in gate reducer once and then completes.
        return Observable.just(EpisodeReducers.signInGateReducer())
    }
}
