/*
 * Supplies a PlaybarIntentResolver to Koin with no dependencies. Because it is registered as a
 * factory, each request constructs a new resolver.
 */
package com.global.collapsed.impl

import com.global.playbar.PlaybarIntentResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlaybarIntentResolverFactory : (Scope, ParametersHolder) -> PlaybarIntentResolver {

    override fun invoke(scope: Scope, params: ParametersHolder): PlaybarIntentResolver {
        return PlaybarIntentResolver()
    }
}
