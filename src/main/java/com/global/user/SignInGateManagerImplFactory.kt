/*
 * Builds a SignInGateManager.Impl on every lookup of SignInGateManager, from user preferences, the
 * feature flag provider and the global config interactor.
 */
package com.global.user

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.storage.UserPreferences
import com.global.user.utils.SignInGateManager
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class SignInGateManagerImplFactory : Function2<DependencyScope, ParametersHolder, SignInGateManager.Impl> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): SignInGateManager.Impl {
        val preferences =scope.get<UserPreferences>()
        val preferenceFeatureFlag = scope.get<FeatureFlagProvider>()
        val globalConfigInteractor = scope.get<GlobalConfigInteractor>()
        // Each call returns a new manager, so the one held by the UserAnalytics single is a
        // separate object from any other requester's.
        return  SignInGateManager.Impl(preferences, preferenceFeatureFlag, globalConfigInteractor)
    }
}
