package com.global.stations_selector

import com.global.stations_selector.api.VisibleBrandHubStationInteractorImpl
import kotlin.jvm.functions.Function2
import unnamed.de7
import unnamed.st8

class VisibleBrandHubStationInteractorFactory :
    Function2<st8, de7, VisibleBrandHubStationInteractorImpl> {
    /**
     * Needs nothing from the scope: each call returns a new VisibleBrandHubStationInteractorImpl
     * built with no arguments.
     */
    override fun invoke(dependencyScope: st8, parametersHolder: de7):
        VisibleBrandHubStationInteractorImpl = VisibleBrandHubStationInteractorImpl()
}
