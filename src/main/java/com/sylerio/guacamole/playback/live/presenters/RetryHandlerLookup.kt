/*
 * Fetches an IRetryHandler from Koin on every call, so construction does no resolution. It looks
 * in the component's own scope when the component is a scope component, and otherwise in the root
 * scope of its Koin instance. The given qualifier and parameters are forwarded to the lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.sylerio.guacamole.playback.live.presenters

import com.global.corecontracts.error.rx3.IRetryHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class RetryHandlerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> IRetryHandler {
    override fun invoke(): IRetryHandler {
        val scope =
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
        return scope.get(IRetryHandler::class, qualifier, function)
    }
}
