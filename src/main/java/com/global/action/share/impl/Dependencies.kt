package com.global.action.share.impl

import com.global.action.api.ActionHandler2
import org.koin.core.qualifier.named
import org.koin.dsl.module

val shareActionModule = module {
    // Registered under the qualifier "Share", so lookups must use that exact name.
    single<ActionHandler2>(named("Share")) {
        ShareActionHandler(
            shareContent = get(),
            blockActionAnalytics = get(),
            analyticsLogger = get(),
        )
    }
}
