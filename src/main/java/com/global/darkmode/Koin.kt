package com.global.darkmode

import com.global.darkmode.ui.DarkModeViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val darkModeModule: Module = module {
    viewModelOf(::DarkModeViewModel)

    // Created at start, so the stored colour theme is applied before the first screen shows.
    single(createdAtStart = true) { ThemeChangeHandler(get()) }
}
