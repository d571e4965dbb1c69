/*
 * Registers ShareActionHandler in Koin as a singleton ActionHandler2 named "Share".
 */
package com.global.action.share.impl

import com.global.action.api.ActionHandler2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val shareActionModule = module {
    single<ActionHandler2>(named("Share")) {
        // IShareContent is resolved with a parameter that is a lambda returning the Android
        // context rather than the context itself, so the context is read only when that lambda is
        // called.
        ShareActionHandler(
            // The share sheet is opened from the application context.
            shareContent = get { parametersOf({ androidContext() }) },
            blockActionAnalytics = get(),
            analyticsLogger = get(),
        )
    }
}
