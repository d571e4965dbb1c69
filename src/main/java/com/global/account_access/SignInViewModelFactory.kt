/*
 * Assembles SignInViewModel from eleven dependencies, each looked up by class in the Koin scope
 * with null qualifier and parameters. The ParametersHolder passed in is not read. The module
 * registers this through a viewModel definition that forwards its scope and parameters here. Koin
 * throws if any of these types has no definition in the graph.
 */
package com.global.account_access

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.EmailSignInUseCase
import com.global.account_access.domain.GetGlobalIdConfigurationUseCase
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.account_access.ui.signin.SignInViewModel
import com.global.app_variant.AppVariantProvider
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.social.SocialSignInUseCase
import com.global.webviews.domain.InjectWebViewQueryParamsUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class SignInViewModelFactory : (DependencyScope, ParametersHolder) -> SignInViewModel {
    /**
     * EmailSignInUseCase, SocialSignInUseCase, GetGlobalIdConfigurationUseCase and
     * ShouldShowLocationPermissionUseCase are factory definitions in this module, so each view
     * model receives new instances of them. Analytics, by contrast, resolves to the shared
     * AccountAccessAnalyticsImpl single.
     */
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): SignInViewModel = SignInViewModel(
        analytics = scope.get(null, AccountAccessAnalytics::class, null) as AccountAccessAnalytics,
        emailSignInUseCase = scope.get(null, EmailSignInUseCase::class, null) as EmailSignInUseCase,
        gigyaToastMessageConverter = scope.get(null, GigyaToastMessageConverter::class, null) as GigyaToastMessageConverter,
        socialSignInUseCase = scope.get(null, SocialSignInUseCase::class, null) as SocialSignInUseCase,
        schedulerProvider = scope.get(null, SchedulerProvider::class, null) as SchedulerProvider,
        connectivityObservable = scope.get(null, IConnectivityObservable::class, null) as IConnectivityObservable,
        resourceProvider = scope.get(null, IResourceProvider::class, null) as IResourceProvider,
        getGlobalIdConfigurationUseCase = scope.get(null, GetGlobalIdConfigurationUseCase::class, null) as GetGlobalIdConfigurationUseCase,
        shouldShowLocationPermissionUseCase = scope.get(null, ShouldShowLocationPermissionUseCase::class, null) as ShouldShowLocationPermissionUseCase,
        injectWebViewQueryParamsUseCase = scope.get(null, InjectWebViewQueryParamsUseCase::class, null) as InjectWebViewQueryParamsUseCase,
        appVariantProvider = scope.get(null, AppVariantProvider::class, null) as AppVariantProvider,
    )
}
