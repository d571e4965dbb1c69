package com.global.podcasts

import unnamed.DefinitionModule
import unnamed.KoinModuleInitializer

// Definitions of the podcast feature's dependencies, filled in by the initializer.
val podcastsModule: DefinitionModule = DefinitionModule(false).also { KoinModuleInitializer(29.toByte()).invoke(it) }
