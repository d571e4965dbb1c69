/*
 * Builds an AccountInfoErrorConverter from the resource provider. userModule calls invoke on a new
 * instance of this class for each lookup of IAccountInfoErrorConverter, so every lookup gets a new
 * converter.
 */
package com.global.user

import com.global.corecontracts.IResourceProvider
import com.global.user.gigya.error.AccountInfoErrorConverter
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class AccountInfoErrorConverterFactory : Function2<DependencyScope, ParametersHolder, AccountInfoErrorConverter> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): AccountInfoErrorConverter {
        val iResourceProvider = scope.get<IResourceProvider>()
        return AccountInfoErrorConverter(iResourceProvider)
    }
}
