@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.global.media_service.impl

import com.global.car.api.util.MediaBrowserChildUpdates
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [MediaBrowserChildUpdates] injected into [MediaService], from the component's own scope
 * when it has one and from the root scope otherwise.
 */
internal class InjectMediaBrowserChildUpdates(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : () -> MediaBrowserChildUpdates {
    override fun invoke(): MediaBrowserChildUpdates {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(MediaBrowserChildUpdates::class, qualifier, parameters)
    }
}
