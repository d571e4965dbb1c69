package com.global.info_banner_block.impl

import org.koin.core.module.Module
import unnamed.ModuleDeclarations

// The module's declarations (the renderer factory) are applied right after it is created
val infoBlockModule = Module(false).also { ModuleDeclarations(11.toByte()).invoke(it) }
