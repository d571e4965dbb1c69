/*
 * Builds a ChangePasswordErrorConverter from the resource provider for each lookup.
 * GigyaChangePasswordHandlerSingle's single fetches one only once and keeps it for the container's
 * life.
 */
package com.global.user

import com.global.corecontracts.IResourceProvider
import com.global.user.gigya.error.ChangePasswordErrorConverter
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class ChangePasswordErrorConverterFactory : Function2<DependencyScope, ParametersHolder, ChangePasswordErrorConverter> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): ChangePasswordErrorConverter {
        val iResourceProvider = scope.get<IResourceProvider>()
        return ChangePasswordErrorConverter(iResourceProvider)
    }
}
