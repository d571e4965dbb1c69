package com.global.myradio

import com.global.core.schedule.utils.EpisodeTrackInfoFactory

import unnamed.DependencyScope
import unnamed.ParametersHolder

class EpisodeTrackInfoFactoryDefinition: Function2<DependencyScope, ParametersHolder, EpisodeTrackInfoFactory> {

    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): EpisodeTrackInfoFactory {
        // Needs nothing from the scope and builds a new factory on every invocation.
        return EpisodeTrackInfoFactory()
    }

}
