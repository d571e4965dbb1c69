package com.global.guacamole

import org.koin.dsl.module

/**
 * Registered in the start list; no definitions of it survive.
 */
val utilsModule = module {
}
