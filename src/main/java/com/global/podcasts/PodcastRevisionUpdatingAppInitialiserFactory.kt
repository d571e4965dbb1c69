package com.global.podcasts

import com.global.podcasts.sync.PodcastRevisionUpdatingAppInitialiser
import unnamed.DependencyScope
import unnamed.ParametersHolder

/**
 * Needs nothing from the scope; every call builds a new instance regardless of the passed
 * parameters.
 */
class PodcastRevisionUpdatingAppInitialiserFactory : (DependencyScope, ParametersHolder) -> PodcastRevisionUpdatingAppInitialiser {
    override fun invoke(scope: DependencyScope, parametersHolder: ParametersHolder): PodcastRevisionUpdatingAppInitialiser = PodcastRevisionUpdatingAppInitialiser()
}
