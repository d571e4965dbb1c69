/*
 * Wires PodcastRevisionUpdating to the library model, the revision store and the preferences taken
 * from the scope.
 */
package com.global.podcasts

import com.global.guacamole.storage.Preferences
import com.global.podcasts.api.PodcastLibraryModel
import com.global.podcasts.sync.PodcastRevisionUpdating
import com.global.subsync.revision.RevisionUpdatingStore
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class PodcastRevisionUpdatingFactory : (DependencyScope, ParametersHolder) -> PodcastRevisionUpdating {
    /**
     * PodcastLibraryModel resolves to the single subscription model in podcastsModule, so this
     * object shares that instance with every other consumer.
     */
    override fun invoke(scope: DependencyScope, parametersHolder: ParametersHolder): PodcastRevisionUpdating =
        PodcastRevisionUpdating(scope.get<PodcastLibraryModel>(),
            scope.get<RevisionUpdatingStore>(),
            scope.get<Preferences>())
}
