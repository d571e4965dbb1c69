/*
 * Registers the handler in Koin as a singleton ActionHandler2 under the "AddToLibrary" qualifier,
 * resolving its four dependencies by type.
 */
package com.global.action.add_to_library.impl

import com.global.action.api.ActionHandler2
import org.koin.core.qualifier.named
import org.koin.dsl.module

val addToLibraryActionModule = module {
    single<ActionHandler2>(named("AddToLibrary")) {
        AddToLibraryActionHandler(get(), get(), get(), get())
    }
}
