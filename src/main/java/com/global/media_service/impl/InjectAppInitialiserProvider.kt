/*
 * Works as a lazy provider that gets an AppInitialiser from Koin on each call. The OptIn allows
 * access to Koin's internal scopeRegistry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.global.media_service.impl

import com.global.guacamole.AppInitialiser

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectAppInitialiserProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> AppInitialiser {

    /**
     * Scoped components resolve from their own scope and others from the root scope. Both pass on
     * the qualifier and the optional parameters.
     */
    override fun invoke() =
        (when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }).get<AppInitialiser>(
            qualifier = qualifier,
            parameters = function,
        )
}
