/*
 * Registers the download action handler with Koin as a single shared ActionHandler2.
 */
package com.global.action.download.impl

import com.global.action.api.ActionHandler2

import org.koin.core.qualifier.named
import org.koin.dsl.module

val downloadActionModule = module {
    // The "Download" qualifier tells this binding apart from any other ActionHandler2, and Koin
    // resolves all six constructor arguments.
    single<ActionHandler2>(qualifier = named("Download")) {
        DownloadActionHandler(get(), get(), get(), get(), get(), get())
    }
}
