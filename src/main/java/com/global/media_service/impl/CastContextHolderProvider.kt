package com.global.media_service.impl

import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier
import unnamed.CastContextHolder
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

/**
 * Defers the lookup: nothing is resolved until invoke, and each invoke asks the scope again with
 * the stored qualifier and parameters.
 */
class CastContextHolderProvider(val scope: DependencyScope, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<CastContextHolder> {

    override fun invoke() : CastContextHolder {
      return scope.get(kClass = CastContextHolder::class, qualifier = qualifier, parameters = parameters)
 }
}
