/*
 * Koin definition that builds Api.Impl on the BffApiFactory found in the resolving scope; the
 * module keeps one shared instance, also bound as Api.
 */
package com.global.stations_selector

import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.stations_selector.platform.Api
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApiImplFactory : Function2<Scope, ParametersHolder, Api.Impl> {
    override fun invoke(dependencyScope: Scope, parametersHolder: ParametersHolder): Api.Impl = Api.Impl(dependencyScope.get(BffApiFactory::class, null, null) as BffApiFactory)
}
