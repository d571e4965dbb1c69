/*
 * Registers the singleton objects as the interface types that are injected elsewhere.
 */
package com.global.design_system.bottom_sheet

import org.koin.dsl.module

val bottomSheetModule = module {
    single<BottomSheetContainer> { BottomSheetState }
    single<Snackbar> { SnackbarImpl }
}
