package com.global.guacamole

import com.global.guacamole.utils.time.TimeUtils
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Registered in the start list; no definitions of it survive. It holds the shared helpers of
 * com.global.guacamole.utils that the other modules' definitions ask for.
 */
val utilsModule = module {
    singleOf(::TimeUtils)
}
