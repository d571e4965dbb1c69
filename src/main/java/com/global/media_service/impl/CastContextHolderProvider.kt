/*
 * Defers lookup of a CastPlayer. The scope, qualifier and parameter supplier are captured at
 * construction and handed to the scope each time the function is called.
 */
package com.global.media_service.impl

import org.koin.core.qualifier.Qualifier
import androidx.media3.cast.CastPlayer
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class CastContextHolderProvider(val scope: DependencyScope, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?) : () -> CastPlayer {

    override fun invoke() : CastPlayer {
      return scope.get(clazz = CastPlayer::class, qualifier = qualifier, parameters = parameters)
 }
}
