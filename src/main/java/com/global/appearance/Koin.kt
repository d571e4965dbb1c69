/*
 * Koin module that provides a fresh instance of each appearance view model whenever one is
 * requested.
 */
package com.global.appearance

import com.global.appearance.ui.AppearanceViewModel
import com.global.appearance.ui.colourtheme.ColourThemeViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val appearanceModule: Module = module {
    factoryOf(::AppearanceViewModel)

    factoryOf(::ColourThemeViewModel)
}
