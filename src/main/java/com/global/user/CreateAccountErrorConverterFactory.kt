/*
 * Builds a CreateAccountErrorConverter from resources, a Gson instance and the connectivity
 * wrapper for each lookup of ICreateAccountErrorConverter. GigyaRepositoryFactory and
 * GigyaEmailSignUpHandlerFactory both ask for that interface, so each object they build gets a new
 * converter from here.
 */
package com.global.user

import com.global.core.ConnectivityManagerWrapper
import com.global.corecontracts.IResourceProvider
import com.global.user.gigya.error.CreateAccountErrorConverter
import com.google.gson.Gson
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class CreateAccountErrorConverterFactory : Function2<DependencyScope, ParametersHolder, CreateAccountErrorConverter> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): CreateAccountErrorConverter {
        val resourceProvider = scope.get<IResourceProvider>()
        val gson = scope.get<Gson>()
        val connectivityManagerWrapper = scope.get<ConnectivityManagerWrapper>()
        return CreateAccountErrorConverter(resourceProvider, gson, connectivityManagerWrapper)
    }
}
