package com.global.stations_selector

import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.stations_selector.platform.Api
import kotlin.jvm.functions.Function2
import unnamed.de7
import unnamed.st8

class ApiImplFactory : Function2<st8, de7, Api.Impl> {
    /**
     * Api.Impl is built on the scope's BffApiFactory; null or another type throws at the cast.
     */
    override fun invoke(dependencyScope: st8, parametersHolder: de7): Api.Impl = Api.Impl(dependencyScope.f(null, BffApiFactory::class, null) as BffApiFactory)
}
