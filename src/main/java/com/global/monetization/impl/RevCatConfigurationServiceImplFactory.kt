/*
 * Builds RevCatConfigurationServiceImpl from the Android Context resolved by class in the calling
 * Koin scope. A Context definition must therefore be visible in that scope.
 */
package com.global.monetization.impl

import android.content.Context
import com.global.monetization.impl.platform.RevCatConfigurationServiceImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class RevCatConfigurationServiceImplFactory : Function2<DependencyScope, ParametersHolder, RevCatConfigurationServiceImpl> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): RevCatConfigurationServiceImpl =
        RevCatConfigurationServiceImpl(
            context = scope.get(null, Context::class, null) as Context,
        )
}
