/*
 * Registers NavigateActionHandler in Koin as a singleton ActionHandler2 under the "Navigate"
 * qualifier, with all three dependencies resolved from the container.
 */
package com.global.action.navigation.impl

import com.global.action.api.ActionHandler2
import org.koin.core.qualifier.named
import org.koin.dsl.module

val navigationActionModule = module {
    single<ActionHandler2>(named("Navigate")) {
        NavigateActionHandler(
            navigator = get(),
            linkMapper = get(),
            analyticsLogger = get(),
        )
    }
}
