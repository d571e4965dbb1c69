package com.global.stations_selector

import unnamed.KoinModuleDispatcher
import unnamed.bi6

// The stations selector definitions are registered by the shared module declaration lambda.
val stationsSelectorModule: bi6 = bi6(false).also { module -> KoinModuleDispatcher(5).invoke(module) }
