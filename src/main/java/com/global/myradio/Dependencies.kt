package com.global.myradio

import org.koin.core.module.Module
import unnamed.ModuleDeclarationGroup

// The module's definitions are registered by its declaration lambda.
val myRadioModule = Module(false).apply {
    // Registers the group's declarations on this module inside apply, before the val is published.
    ModuleDeclarationGroup(21.toByte()).invoke(this)
}
