/*
 * Koin definition that builds Api.Impl from the BffApiFactory resolved in the calling scope; the
 * parameters holder is ignored.
 */
package com.global.search

import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.search.platform.Api


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ApiImplFactory : Function2<Scope, ParametersHolder, Api.Impl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Api.Impl {
        return Api.Impl(p1.get(BffApiFactory::class) as BffApiFactory)
    }
}
