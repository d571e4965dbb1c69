package com.global.car

import com.global.analytics.api.AnalyticsLogger
import com.global.car.data.common.BrowserApi
import com.global.car.data.common.BrowserRepositoryImpl
import com.global.choose_audience.api.domain.GetAudienceIdHeaderValueUseCase
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.user.gigya.domain.GetGigyaIdUseCase
import com.global.user.models.SignInUserModel
import unnamed.DependencyScope
import unnamed.ParametersHolder

class BrowserRepositoryImplFactory : Function2<DependencyScope, ParametersHolder, BrowserRepositoryImpl> {

    /**
     * This is registered with factory, so every consumer gets its own BrowserRepositoryImpl rather
     * than a shared one.
     */
    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): BrowserRepositoryImpl {
        val browserApi: BrowserApi = _scope.get(null, BrowserApi::class, null)
        val featureFlagProvider: FeatureFlagProvider = _scope.get(null, FeatureFlagProvider::class, null)
        val signInUserModel: SignInUserModel = _scope.get(null, SignInUserModel::class, null)
        val analyticsLogger: AnalyticsLogger = _scope.get(null, AnalyticsLogger::class, null)
        // The Gigya ID, audience header and feature flag dependencies come from other feature
        // packages. Their definitions must be resolvable from this scope before this factory can
        // build.
        val getGigyaIdUseCase: GetGigyaIdUseCase = _scope.get(null, GetGigyaIdUseCase::class, null)
        val getAudienceIdHeaderValueUseCase: GetAudienceIdHeaderValueUseCase = _scope.get(null, GetAudienceIdHeaderValueUseCase::class, null)

        return BrowserRepositoryImpl(
            browserApi,
            featureFlagProvider,
            signInUserModel,
            analyticsLogger,
            getGigyaIdUseCase,
            getAudienceIdHeaderValueUseCase
        )
    }
}
