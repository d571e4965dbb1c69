/*
 * Builds the EpisodeTrackInfoFactory for its single definition. It reads nothing from the scope or
 * the caller's parameters, so the one shared instance is created without dependencies.
 */
package com.global.myradio

import com.global.core.schedule.utils.EpisodeTrackInfoFactory

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class EpisodeTrackInfoFactoryDefinition: Function2<DependencyScope, ParametersHolder, EpisodeTrackInfoFactory> {

    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): EpisodeTrackInfoFactory {
        return EpisodeTrackInfoFactory()
    }

}
