@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.global.media_service.impl

import com.global.corecontracts.rx.rx3.SchedulerProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [SchedulerProvider] injected into [MediaService], from the component's own scope
 * when it has one and from the root scope otherwise.
 */
internal class InjectSchedulerProvider(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : () -> SchedulerProvider {
    override fun invoke(): SchedulerProvider {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(SchedulerProvider::class, qualifier, parameters)
    }
}
