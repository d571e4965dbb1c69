/*
 * Gets a MediaSessionConnectionMedia3 from Koin each time it is called, so the lookup is put off
 * until first use. The OptIn allows access to Koin's internal scopeRegistry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.global.media_service.impl

import com.global.media_service.api.MediaSessionConnectionMedia3

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectMediaSessionConnectionMedia3Provider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> MediaSessionConnectionMedia3 {

    /**
     * Scoped components resolve from their own scope, and others from the root scope, with the
     * given qualifier and optional parameters.
     */
    override fun invoke() =
        (when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }).get<MediaSessionConnectionMedia3>(
            qualifier = qualifier,
            parameters = function,
        )
}
