/*
 * Registers PlayActionHandler in Koin as a singleton ActionHandler2 named "PlayStream", with both
 * dependencies resolved from the container.
 */
package com.global.action.play.impl

import com.global.action.api.ActionHandler2
import org.koin.core.qualifier.named
import org.koin.dsl.module

val playActionModule = module {
    single<ActionHandler2>(named("PlayStream")) {
        PlayActionHandler(
            playMediaIdUseCase = get(),
            analyticsLogger = get(),
        )
    }
}
