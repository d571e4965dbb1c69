package com.global.info_banner_block.impl

import unnamed.DiModule
import unnamed.ModuleDeclarations

// The module's declarations (the renderer factory) are applied right after it is created
val infoBlockModule = DiModule(false).also { ModuleDeclarations(11.toByte()).invoke(it) }
