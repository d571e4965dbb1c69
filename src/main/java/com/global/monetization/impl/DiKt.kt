package com.global.monetization.impl

import unnamed.DefinitionModule
import unnamed.ModuleDispatcher

/**
 * Built once, when this file's top-level properties are first initialised; every reader shares the
 * same module instance.
 */
val monetizationModule: DefinitionModule = run {
    // The dispatcher's declaration registers all of this module's definitions
    val declaration = ModuleDispatcher(12)
    val module = DefinitionModule(false)
    declaration.invoke(module)
    module
}
