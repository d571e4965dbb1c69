/*
 * Works as a lazy provider that gets a ConnectivityFlow from Koin on each call. The OptIn allows
 * access to Koin's internal scopeRegistry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.global.media_service.impl

import com.global.core.ConnectivityFlow

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectConnectivityFlowProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> ConnectivityFlow {

    /**
     * A KoinScopeComponent uses its own scope, and anything else falls back to the root scope. The
     * qualifier and parameters are passed through.
     */
    override fun invoke() =
        (when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }).get<ConnectivityFlow>(
            qualifier = qualifier,
            parameters = function,
        )
}
