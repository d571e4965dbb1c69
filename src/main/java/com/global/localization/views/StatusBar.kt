package com.global.localization.views

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.global.design_system.theme.DesignSystemTheme

/** Whether the content under the status bar is light or dark. */
enum class StatusBarState { LIGHT, DARK }

/** The status bar colour and whether its icons are dark, for each state. */
val STATUS_BAR_CONFIG_BY_STATE: Map<StatusBarState, Pair<Color, Boolean>> = mapOf(
    StatusBarState.LIGHT to (Color.Transparent to true),
    StatusBarState.DARK to (Color.Transparent to false),
)

/** The status bar state of [activity]: dark in night mode, light otherwise. */
class StatusBarHelper(private val activity: Activity) {
    @Composable
    fun collectAsState(): State<StatusBarState> {
        val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return rememberUpdatedState(if (night) StatusBarState.DARK else StatusBarState.LIGHT)
    }
}

/** The theme of the station screens. */
@Composable
fun StationRadioTheme(content: @Composable () -> Unit) = DesignSystemTheme(content = content)

/** Applies [color] and the icon shade to the window's status bar. */
@Composable
fun StatusBarColorAndIcons(darkIcons: Boolean, color: Color) {
    val view = LocalView.current
    SideEffect {
        val window = (view.context as Activity).window
        @Suppress("DEPRECATION")
        window.statusBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkIcons
    }
}

/** Fades the view out, then takes it out of the layout. */
fun View.animateHide() {
    animate().alpha(0f).withEndAction { visibility = View.GONE }.start()
}
