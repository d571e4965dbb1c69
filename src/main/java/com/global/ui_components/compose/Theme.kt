/*
 * Builds a Material light palette from app color resources and offers a deprecated wrapper that
 * applies it through MaterialTheme.
 */
package com.global.ui_components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.global.player.R
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors

/**
 * Slots not set here, such as error and onPrimary, keep the lightColors defaults.
 */
@Composable
fun defaultColors(): Colors = lightColors(
    primary = colorResource(R.color.global_primary),
    primaryVariant = colorResource(R.color.global_dark),
    secondary = colorResource(R.color.global_secondary),
    background = colorResource(R.color.layout_pebble),
    surface = colorResource(R.color.layout_cloud),
    onBackground = colorResource(R.color.text_color),
    onSurface = colorResource(R.color.text_color),
)

@Deprecated(
    """We are now using theme from Activity which inherits from MaterialTheme.
    Using this @Composable function would introduce a extra theme to the composition which is not desired.
    see https://developer.android.com/jetpack/compose/themes#create""",
    ReplaceWith("MaterialTheme{content()}"),
)
/**
 * The colors default is evaluated at each call, so the resource colors resolve in the caller's
 * composition.
 */
@Composable
fun AppTheme(
    colors: Colors = defaultColors(),
    content: @Composable () -> Unit,
) = MaterialTheme(
    colors = colors,
    content = { content() },
)
