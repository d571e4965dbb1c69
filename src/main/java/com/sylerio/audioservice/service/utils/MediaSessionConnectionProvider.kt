/*
 * Resolves a MediaSessionConnection from Koin for the given component. A KoinScopeComponent uses
 * its own scope lookup, and any other component uses the Koin instance's lookup; either way the
 * optional qualifier and parameter function are passed on.
 */
package com.sylerio.audioservice.service.utils

import com.global.media_service.MediaSessionConnection
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MediaSessionConnectionProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null
) : () -> MediaSessionConnection {

    override fun invoke(): MediaSessionConnection {
        return when (component) {
            is KoinScopeComponent -> component.a()
            else -> component.getKoin().a.b
        }.a(MediaSessionConnection::class, qualifier, function)
    }
}
