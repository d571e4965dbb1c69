/*
 * Creates the single GigyaAppStartupInitialiser, which userModule also registers as an
 * ApplicationStartupInitialiser. It is built with no arguments, so scope and params are ignored.
 */
package com.global.user

import com.global.user.gigya.GigyaAppStartupInitialiser
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaAppStartupInitialiserSingle : Function2<DependencyScope, ParametersHolder, GigyaAppStartupInitialiser> {
    override fun invoke(
        scope: DependencyScope,
        params: ParametersHolder
    ): GigyaAppStartupInitialiser {
        return GigyaAppStartupInitialiser()
    }
}
