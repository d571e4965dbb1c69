package com.global.design_system.theme

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

/**
 * Size class of the current window, from the configuration's width and height in dp.
 */
@Composable
fun currentWindowSizeClass(): WindowSizeClass {
    val configuration = LocalConfiguration.current
    return WindowSizeClass.compute(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
}

/**
 * In tooling previews the preview's configuration gives the size.
 */
@Composable
fun currentPreviewWindowSizeClass(): WindowSizeClass = currentWindowSizeClass()

@Composable
fun windowWidthSizeClass(): WindowWidthSizeClass = localWindowSizeClass.current.windowWidthSizeClass

@Composable
fun isWidthCompact(): Boolean = windowWidthSizeClass() == WindowWidthSizeClass.COMPACT

@Composable
fun isWidthMedium(): Boolean = windowWidthSizeClass() == WindowWidthSizeClass.MEDIUM

@Composable
fun isWidthExpanded(): Boolean = windowWidthSizeClass() == WindowWidthSizeClass.EXPANDED

@Composable
fun isLandscape(): Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Car screens: SMALL below 600dp of width, LARGE from 960dp, MEDIUM between.
 */
enum class AutomotiveSizeCategory { SMALL, MEDIUM, LARGE }

@Composable
fun currentAutomotiveSizeCategory(): AutomotiveSizeCategory {
    val width = LocalConfiguration.current.screenWidthDp
    return when {
        width < 600 -> AutomotiveSizeCategory.SMALL
        width < 960 -> AutomotiveSizeCategory.MEDIUM
        else -> AutomotiveSizeCategory.LARGE
    }
}
