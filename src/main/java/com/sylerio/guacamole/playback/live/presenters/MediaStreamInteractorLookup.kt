/*
 * Resolves a MediaStreamInteractor from Koin each time it is invoked, so it can be stored as a
 * supplier that resolves lazily. If the component is a scope component, its own scope is used;
 * otherwise the root scope of its Koin instance is used. The stored qualifier and parameter
 * function are passed along. The file-level opt-in covers the internal Koin API used to reach the
 * root scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.sylerio.guacamole.playback.live.presenters

import com.global.playbar.playback.MediaStreamInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MediaStreamInteractorLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> MediaStreamInteractor {
    override fun invoke(): MediaStreamInteractor {
        val scope =
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
        return scope.get(MediaStreamInteractor::class, qualifier, function)
    }
}
