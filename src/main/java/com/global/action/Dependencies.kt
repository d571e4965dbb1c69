package com.global.action

import unnamed.DefinitionModule
import unnamed.ModuleRegistrar

// The action definitions are registered into a new module by the registrar
val actionModule: DefinitionModule = DefinitionModule(false).also { ModuleRegistrar(15).invoke(it) }
