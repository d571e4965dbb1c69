/*
 * Builds SocialSignInUseCase from the ISocialLoginHandler and UserAnalytics in the Koin scope,
 * ignoring parameters. UserAnalytics is the same type that AccountAccessAnalyticsImplFactory
 * resolves, and SignInViewModelFactory consumes the result.
 */
package com.global.account_access

import com.global.user.UserAnalytics
import com.global.user.social.ISocialLoginHandler
import com.global.user.social.SocialSignInUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class SocialSignInUseCaseFactory : (DependencyScope, ParametersHolder) -> SocialSignInUseCase {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): SocialSignInUseCase = SocialSignInUseCase(
        socialLoginHandler = scope.get(null, ISocialLoginHandler::class, null) as ISocialLoginHandler,
        analytics = scope.get(null, UserAnalytics::class, null) as UserAnalytics,
    )
}
