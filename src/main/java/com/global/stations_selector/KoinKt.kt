package com.global.stations_selector

import unnamed.KoinModuleDispatcher
import org.koin.core.module.Module

// The stations selector definitions are registered by the shared module declaration lambda.
val stationsSelectorModule: Module = Module(false).also { module -> KoinModuleDispatcher(5).invoke(module) }
