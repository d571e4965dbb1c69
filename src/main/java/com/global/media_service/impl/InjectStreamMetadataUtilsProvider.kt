/*
 * Gets a StreamMetadataUtils from Koin each time it is called, so the lookup is put off until
 * first use. The OptIn allows access to Koin's internal scopeRegistry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.global.media_service.impl

import com.global.media_service.api.notification.StreamMetadataUtils

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectStreamMetadataUtilsProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> StreamMetadataUtils {

    /**
     * Scoped components resolve from their own scope, and others from the root scope, passing on
     * the qualifier and parameters.
     */
    override fun invoke() =
        (when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }).get<StreamMetadataUtils>(
            qualifier = qualifier,
            parameters = function,
        )
}
