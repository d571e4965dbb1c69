/*
 * Koin definition that builds VisibleBrandHubStationInteractorImpl with no dependencies; the
 * module keeps it as a single bound to VisibleBrandHubStationInteractor, so every consumer shares
 * one instance.
 */
package com.global.stations_selector

import com.global.stations_selector.api.VisibleBrandHubStationInteractorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VisibleBrandHubStationInteractorFactory :
    Function2<Scope, ParametersHolder, VisibleBrandHubStationInteractorImpl> {
    override fun invoke(dependencyScope: Scope, parametersHolder: ParametersHolder):
        VisibleBrandHubStationInteractorImpl = VisibleBrandHubStationInteractorImpl()
}
