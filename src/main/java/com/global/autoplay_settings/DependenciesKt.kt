/*
 * Koin module that builds AutoplaySettingsViewModel, resolving its one constructor argument from
 * Koin.
 */
package com.global.autoplay_settings

import com.global.autoplay_settings.ui.AutoplaySettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val autoplaySettingsModule = module {
	viewModel { AutoplaySettingsViewModel(get()) }
}
