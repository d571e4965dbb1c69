/*
 * Builds a UserAgentProviderImpl from the Android Context found in the Koin scope. The parameters
 * are unused, and every call returns a new provider.
 */
package com.global.media_service.impl

import android.content.Context
import com.global.media_service.impl.utils.UserAgentProviderImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class UserAgentProviderFactory : Function2<DependencyScope, ParametersHolder, UserAgentProviderImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): UserAgentProviderImpl {
        return UserAgentProviderImpl(scope.get<Context>())
    }

}
