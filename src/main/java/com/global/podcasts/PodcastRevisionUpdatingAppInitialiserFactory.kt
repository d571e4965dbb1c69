/*
 * Creates the startup initialiser for podcast revision updating; it takes nothing from the scope
 * or the parameters.
 */
package com.global.podcasts

import com.global.podcasts.sync.PodcastRevisionUpdatingAppInitialiser
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class PodcastRevisionUpdatingAppInitialiserFactory : (DependencyScope, ParametersHolder) -> PodcastRevisionUpdatingAppInitialiser {
    /**
     * Registered as a factory, so each lookup gets a new instance.
     */
    override fun invoke(scope: DependencyScope, parametersHolder: ParametersHolder): PodcastRevisionUpdatingAppInitialiser = PodcastRevisionUpdatingAppInitialiser()
}
