/*
 * Registers a Koin module that builds each TextSizeViewModel from the Preferences instance
 * resolved from the same container.
 */
package com.global.settings.text_size.di

import com.global.guacamole.storage.Preferences
import com.global.settings.text_size.ui.TextSizeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val textSizeModule = module {
	viewModel {
		val prefs = get<Preferences>()
		TextSizeViewModel(prefs)
	}
}
