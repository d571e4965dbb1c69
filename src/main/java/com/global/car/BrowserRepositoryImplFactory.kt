/*
 * Builds a BrowserRepositoryImpl from six dependencies looked up in the Koin scope. carModule
 * registers it as a factory, so each BrowserRepository lookup runs this code and creates a new
 * instance.
 */
package com.global.car

import com.global.analytics.api.AnalyticsLogger
import com.global.car.data.common.BrowserApi
import com.global.car.data.common.BrowserRepositoryImpl
import com.global.choose_audience.api.domain.GetAudienceIdHeaderValueUseCase
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.user.gigya.domain.GetGigyaIdUseCase
import com.global.user.models.SignInUserModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class BrowserRepositoryImplFactory : Function2<DependencyScope, ParametersHolder, BrowserRepositoryImpl> {

    override fun invoke(_scope: DependencyScope, _parameters: ParametersHolder): BrowserRepositoryImpl {
        // carModule defines BrowserApi as the browserApi property of the CarApi singleton, so this
        // lookup also builds CarApiImpl the first time it runs.
        val browserApi: BrowserApi = _scope.get(BrowserApi::class)
        val featureFlagProvider: FeatureFlagProvider = _scope.get(FeatureFlagProvider::class)
        val signInUserModel: SignInUserModel = _scope.get(SignInUserModel::class)
        val analyticsLogger: AnalyticsLogger = _scope.get(AnalyticsLogger::class)
        val getGigyaIdUseCase: GetGigyaIdUseCase = _scope.get(GetGigyaIdUseCase::class)
        val getAudienceIdHeaderValueUseCase: GetAudienceIdHeaderValueUseCase = _scope.get(GetAudienceIdHeaderValueUseCase::class)

        // Arguments are passed by position and must stay in the constructor's parameter order.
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
