@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.global.media_service.impl

import com.global.media_service.api.RequestChildrenUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [RequestChildrenUseCase] injected into [MediaService], from the component's own scope
 * when it has one and from the root scope otherwise.
 */
internal class InjectRequestChildrenUseCase(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : () -> RequestChildrenUseCase {
    override fun invoke(): RequestChildrenUseCase {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(RequestChildrenUseCase::class, qualifier, parameters)
    }
}
