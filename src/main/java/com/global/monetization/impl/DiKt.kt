package com.global.monetization.impl

import org.koin.core.module.Module

/**
 * Built once, when this file's top-level properties are first initialised; every reader shares the
 * same module instance.
 */
val monetizationModule: Module = run {
    // The declaration registers all of this module's definitions
    val declaration = ::declareMonetizationDefinitions
    val module = Module(false)
    declaration.invoke(module)
    module
}
