/*
 * Hosts the autoplay settings screen. The activity draws edge to edge with a transparent dark
 * status bar and shows the Compose settings content under a top app bar. The view model is
 * resolved from Koin inside that content.
 */
package com.global.autoplay_settings.ui

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.design_system.theme.DesignSystemTheme
import com.global.ui_components.appbar.DrawTopAppBar
import org.koin.core.component.KoinComponent

class AutoplaySettingsActivity : BehaviorActivity(), KoinComponent {

	companion object {
		const val INITIAL_VALUE = 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Edge-to-edge is enabled before super.onCreate, so the transparent status bar style is in
		// place before any content is set.
		enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
		super.onCreate(savedInstanceState)

		// Drawn inside the design system's theme, under a top bar whose back arrow finishes.
		setContent {
			DesignSystemTheme {
				DrawTopAppBar(onBackClick = ::finish) { AutoplaySettingsContent() }
			}
		}
	}
}
