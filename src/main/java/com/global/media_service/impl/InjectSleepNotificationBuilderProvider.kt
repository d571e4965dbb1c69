/*
 * Gets a SleepNotificationBuilder from Koin each time it is called, so the lookup is put off until
 * first use. The OptIn allows access to Koin's internal scopeRegistry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.global.media_service.impl

import com.global.media_service.api.notification.SleepNotificationBuilder

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectSleepNotificationBuilderProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> SleepNotificationBuilder {

    /**
     * A KoinScopeComponent resolves from its own scope, and other components resolve from the root
     * scope, with the qualifier and parameters.
     */
    override fun invoke() =
        (when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }).get<SleepNotificationBuilder>(
            qualifier = qualifier,
            parameters = function,
        )
}
